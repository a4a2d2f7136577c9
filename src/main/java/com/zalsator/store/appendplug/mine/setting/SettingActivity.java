/*
 * Settings screen wired to SettingPresenter: on creation it fills the list, then asks the
 * presenter for support info whose URL is kept for the third row. Row taps open the
 * password-change flow in InputPhoneActivity for the first two rows, or the stored URL in a
 * browser for the third. Logout goes through a confirm dialog and passes the current token to the
 * presenter. On success the app restarts at LoginActivity in a fresh task. The presenter is
 * created before initView runs, because initView calls it.
 */
package com.zalsator.store.appendplug.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.ExplorerUtil;

public class SettingActivity extends BaseToolBarTitleActivity implements AdapterView.OnItemClickListener, SettingConstract.View {
    @BindView(R.id.listview)
    ListView listView;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_logout)
    Button btn_logout;
    /**
     * Created in onCreate from this view and the support loader manager; its constructor calls
     * setPresenter, which does nothing here.
     */
    private SettingPresenter presenter;

    /**
     * Support page URL taken from loadSuccess; it stays null until that load succeeds.
     */
    private String url;

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        presenter = new SettingPresenter(this, getSupportLoaderManager());

        // Binding has to follow setContentView, because the fields are looked up in the content
        // view set there.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.setting);
        setBackBtnStatus(true);

        listView.setAdapter(new SettingAdapter(this));
        listView.setOnItemClickListener(this);
        presenter.getAboutUs();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only positions 0 to 2 react; any other position is ignored. Both password entries open
        // the same screen. Only the title, the type and the inner type differ: "2" and 5 for the
        // login password, "5" and 6 for the pay password.
        if (position == 0) {
            Intent intent = new Intent();
            intent.setClass(this, InputPhoneActivity.class);
            Bundle bundle = new Bundle();
            PasswordBundleBean bean = new PasswordBundleBean();
            bean.setTitle(getString(R.string.change_login_password));
            bean.setType("2");
            bean.setInnerType(5);
            bundle.putParcelable("bundleData", bean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (position == 1) {
            Intent intent = new Intent();
            intent.setClass(this, InputPhoneActivity.class);
            Bundle bundle = new Bundle();
            PasswordBundleBean bean = new PasswordBundleBean();
            bean.setTitle(getString(R.string.change_pay_password));
            bean.setType("5");
            bean.setInnerType(6);
            bundle.putParcelable("bundleData", bean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (position == 2) {
            // TextUtils.isEmpty covers both null and empty, so no browser opens before the URL has
            // loaded or when the server sent none.
            if (!TextUtils.isEmpty(url))
                ExplorerUtil.jumpExplorer(this, url);

        }
    }

    //退出登录
    @OnClick(R.id.btn_logout)
    public void logOut() {
        // Only the title line and the two button labels are set; left is cancel, right is confirm.
        final DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_confirm_log_out));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));

        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(dialogBean);
        fragment.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {

            }

            @Override
            public void onDialogRightClick() {
                // The token is read when the user confirms, from the application's current user
                // bean; if getTokenUserBean returns null, this line throws before any request is
                // sent.
                MyApplication application = (MyApplication) getApplication();
                String token = application.getTokenUserBean().getToken();
                presenter.logOut(token);
            }
        });
        fragment.show(getSupportFragmentManager(), "logout");
    }

    @Override
    public void setPresenter(SettingConstract.Presenter presenter) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadFinished() {

    }

    @Override
    public void loadSuccess(SupportInfoBean bean) {
        // The presenter calls this only when the request succeeded and the data checked out; the
        // URL is kept for the third row.
        url = bean.getUrl();
    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void logOutOK() {
        Intent intent = new Intent(this,LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task before LoginActivity starts,
        // so Back cannot return to settings or any other screen from the logged-in session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Supplies the context the presenter uses to build its loaders and show toasts.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
