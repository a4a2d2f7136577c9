/*
 * Login screen. It checks that phone and password are filled in, then hands a ReqUserBean to
 * LoginPresenter, which runs the request as a loader and calls back setProgressIndicator, showMsg
 * or showMainFramActivity. A successful login opens MainFrameTabActivity and finishes this screen,
 * so Back does not return to it. The forgotten-password link starts InputPhoneActivity with a
 * PasswordBundleBean titled for password recovery. The progress dialog is created on first use and
 * handed to DialogUtils when the activity stops.
 */
package com.zalsator.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Strings;

public class LoginActivity extends BaseToolBarTitleActivity implements LoginContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.login_phone)
    EditText loginPhone;

    @BindView(R.id.login_passwd)
    EditText loginPasswd;

    private LoginContract.Presenter loginPresenter;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The presenter's constructor calls setPresenter, which stores the same instance in
        // loginPresenter again.
        loginPresenter = new LoginPresenter(this,
                getSupportLoaderManager());
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.login);
        setBackBtnStatus(false);
    }

    @OnClick(R.id.btn_login)
    public void login() {
        String phone;
        String passwd;
        phone = loginPhone.getText().toString();
        passwd = loginPasswd.getText().toString();

        // Phone is checked before password, so when both are empty only the phone message appears.
        // A value made only of spaces passes this check.
        if (Strings.isNullOrEmpty(phone)) {
            showMsg(R.string.toast_err_phone_empty);
        } else if (Strings.isNullOrEmpty(passwd)) {
            showMsg(R.string.toast_err_passwd_empty);
        } else {
            ReqUserBean userBean = new ReqUserBean();
            userBean.setPassword(passwd);
            userBean.setPhone(phone);
            // Same type value "1" that forgetPassword puts in its bean.
            userBean.setType("1");
            loginPresenter.loginClient(userBean);
        }

    }

    @OnClick(R.id.tv_forget_password)
    public void forgetPassword(){
        Intent intent = new Intent(this, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        PasswordBundleBean bean = new PasswordBundleBean();
        bean.setTitle(getString(R.string.find_password));
        bean.setType("1");
        bean.setInnerType(5);
        // Passed under "bundleData", the key the verification screen also reads its bean from.
        bundle.putParcelable("bundleData", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @Override
    public void setProgressIndicator(boolean active) {
        // Built on first use and reused. dismiss() leaves it ready to show again.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.in_the_login));
        }
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hands the dialog to DialogUtils on leaving; it is still null here if no login was ever
        // started.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMainFramActivity() {
        Intent intent_Login = new Intent(LoginActivity.this, MainFrameTabActivity.class);
        startActivity(intent_Login);
        // Removes the login screen from the back stack once the main frame is open.
        finish();
    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMsg(int stringRes) {
        ToastUtil.showToast(this, stringRes);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // Replaces the presenter with the one supplied, which the LoginPresenter constructor does
        // with itself.
        loginPresenter = presenter;
    }
}
