/*
 * Drives the settings screen: a four-item list, a logout button shown only while a token user is
 * stored, and an about-us entry. Items 0 and 1 open the phone-input screen for changing the login
 * or pay password, and item 2 opens the address list. Item 3 opens an about page using a URL from
 * the support info. Items 0 to 2 require login; without it the login screen opens for a result,
 * and returning refreshes the logout button. Logging out asks for confirmation, passes the token
 * to the presenter, clears the stored user and closes the screen.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.mine.setting.SettingConstract;
import com.zalsator.store.appendplug.mine.setting.SettingPresenter;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseToolBarTitleActivity implements AdapterView.OnItemClickListener,
  SettingConstract.View {
  @BindView(R.id.listview)
  ListView listView;
  /**
   * Created in onCreate from this activity and the support loader manager; setPresenter keeps
   * nothing, so this field is the only reference used.
   */
  private SettingPresenter presenter;
  /**
   * Null until loadSuccess stores a bean; while null, tapping the about-us item does nothing.
   */
  private SupportInfoBean aboutUs;
  @BindView(R.id.btn_logout)
  Button btn_logout;
  @BindView(R.id.my_toolbar)
  Toolbar toolbar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.c_activity_setting);
    // Binding has to come before initView, which uses toolbar, listView and btn_logout.
    ButterKnife.bind(this); // 绑定当前activity
    presenter = new SettingPresenter(this, getSupportLoaderManager());
    initView();
  }

  private void initView() {
    initToolbar(toolbar);
    setToolbarTitle(R.string.setting);
    setBackBtnStatus(true);
    SettingAdapter adapter = new SettingAdapter(this);
    // The order of these strings fixes the positions onItemClick tests: 0 login password, 1 pay
    // password, 2 address, 3 about us.
    List<String> list = new ArrayList<String>();
    list.add(getString(R.string.change_login_password));
    list.add(getString(R.string.change_pay_password));
    list.add(getString(R.string.my_address));
    list.add(getString(R.string.about_us));
    adapter.setList(list);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
    // Sets the logout button's initial visibility from the current login state.
    showLogOut();
    // Requests support info; the about-us item only works once loadSuccess has stored the result.
    presenter.getAboutUs();
  }

  @Override
  protected int getActionBarMenu() {
    return 0;
  }

  public boolean isLogin() {
    // Logged in means the application holds a non-null token user bean.
    MyApplication application = (MyApplication) getApplication();
    if (application.getTokenUserBean() != null) {
      return true;
    }
    return false;
  }

  public void showLogOut() {
    if (isLogin()) {
      btn_logout.setVisibility(View.VISIBLE);
    } else {
      btn_logout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.btn_logout)
  public void logOut() {
    DialogBean dialogBean = new DialogBean();
    dialogBean.setTitle1(getString(R.string.is_confirm_log_out));
    dialogBean.setLeftText(getString(R.string.dialog_cancel));
    dialogBean.setRightText(getString(R.string.dialog_confirm));
    ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(dialogBean);
    fragment.setConfirmDialogListener(new ConfirmDialogListener() {

      @Override
      public void onDialogRightClick() {
        MyCApplication application = (MyCApplication) getApplication();
        // The token is read before the user bean is cleared two lines below, since it is
        // unreachable afterwards.
        String token = application.getTokenUserBean().getToken();
        presenter.logOut(token);
        // Clearing the stored user makes isLogin return false from now on; finish then closes the
        // settings screen.
        application.setTokenUserBean(null);
        finish();
      }

      @Override
      public void onDialogLeftClick() {

      }
    });
    fragment.show(getSupportFragmentManager(), "logout");
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (position == 0) {
      if (isLogin()) {
        Intent intent = new Intent(this, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        PasswordBundleBean bean = new PasswordBundleBean();
        bean.setTitle(getString(R.string.change_login_password));
        // The login-password case sends type "4" and inner type 3, while the pay-password case
        // below sends "5" and 1, with the matching title.
        bean.setType("4");
        bean.setInnerType(3);
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
      }else{
        showLoginActivityForResult();
      }
    } else if (position == 1) {
      if (isLogin()) {
        Intent intent = new Intent(this, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        PasswordBundleBean bean = new PasswordBundleBean();
        bean.setTitle(getString(R.string.change_pay_password));
        bean.setType("5");
        bean.setInnerType(1);
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
      }else{
        showLoginActivityForResult();
      }
    } else if (position == 2) {
      if (isLogin()) {
        Intent intent = new Intent(this, AddressListActivity.class);
        startActivity(intent);
      }else{
        showLoginActivityForResult();
      }
    } else if (position == 3) {
      // Without loaded support info there is no URL, so the tap is ignored.
      if (aboutUs != null) {
        String url = aboutUs.getUrl_user();
        Intent intent = new Intent(this, AboutUsHtmlActivity.class);
        intent.putExtra("bundleData", url);
        startActivity(intent);
      }
    }
  }

  public void showLoginActivityForResult() {
    Intent intent = new Intent(this, LoginActivity.class);
    // The request code lets onActivityResult recognise the return from the login screen.
    startActivityForResult(intent, Constants.REQUEST_TO_LOGIN);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Constants.REQUEST_TO_LOGIN) {
      // Refreshed for any result code, because showLogOut reads the current login state rather
      // than the result.
      showLogOut();
    }
  }

  @Override
  public void loadStart() {

  }

  @Override
  public void loadFinished() {

  }

  @Override
  public void loadSuccess(SupportInfoBean bean) {
    // Only stored here; loadStart, loadFinished, showErrMsg and logOutOK do nothing.
    aboutUs = bean;
  }

  @Override
  public void showErrMsg(String msg) {

  }

  @Override
  public void logOutOK() {

  }

  @Override
  public void setPresenter(SettingConstract.Presenter presenter) {

  }

  @Override
  public Context getContext() {
    // Returns the activity itself as the view's context.
    return this;
  }
}
