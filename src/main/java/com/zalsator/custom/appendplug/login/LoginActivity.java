/*
 * Lets a customer sign in with a phone number and password, and decides where to go afterwards.
 * onCreate records an optional LOGIN_TAG extra, clears the application's token user bean, binds
 * the views and builds a LoginPresenter. The presenter is held only after setPresenter hands it
 * over. The LoginContract.View callbacks below are how results come back. When the tag is
 * "AUTHCODE_ERROR", a successful login and both back paths restart the main tab screen in a fresh
 * task. Otherwise a successful login returns RESULT_FROM_LOGIN to the caller, and back behaves
 * normally.
 */
package com.zalsator.custom.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.register.RegisterInputPhoneActivity;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.login.LoginContract;
import com.zalsator.store.appendplug.login.LoginPresenter;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Strings;

/**
 * 登录
 */

public class LoginActivity extends BaseToolBarTitleActivity implements LoginContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_passwd)
    EditText loginPasswd;
    /**
     * Created lazily by setProgressIndicator, so it stays null until that method is first called;
     * onStop checks for that.
     */
    private MaterialDialog materialDialog;
    /**
     * Assigned only in setPresenter, and login() dereferences it, so setPresenter must have run
     * before the login button is used.
     */
    private LoginContract.Presenter loginPresenter;
    /**
     * Stays empty unless the launching intent carried a non-empty LOGIN_TAG. Three methods compare
     * it with "AUTHCODE_ERROR" to pick the task-clearing exit.
     */
    private String AUTHCODE_ERR_TAG = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_login);
        Bundle extraData = getIntent().getExtras();
        if (extraData != null) {
            String tag = extraData.getString("LOGIN_TAG");
            if (!TextUtils.isEmpty(tag)) {
                AUTHCODE_ERR_TAG = tag;
            }
        }

        ButterKnife.bind(this);
        ((MyCApplication) getApplication()).setTokenUserBean(null);
        // The constructed presenter is not kept here; loginPresenter is filled only through
        // setPresenter.
        new LoginPresenter(this, getSupportLoaderManager());
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.login);
        setBackBtnStatus(true);
    }

    /**
     * Checks stop at the first failure: empty phone, then empty password, then phone format. For
     * example, an empty phone with an empty password shows only the phone message. A ReqUserBean
     * is built and sent to the presenter only when all three checks pass.
     */
    @OnClick(R.id.btn_login)
    public void login() {
        String phone = loginPhone.getText().toString();
        String passwd = loginPasswd.getText().toString();
        if (Strings.isNullOrEmpty(phone)) {
            showMsg(R.string.toast_err_phone_empty);
        } else if (Strings.isNullOrEmpty(passwd)) {
            showMsg(R.string.toast_err_passwd_empty);
        } else if (!CheckLogicUtil.isPhone(phone)) {
            showMsg(R.string.toast_err_phone_illage);
        } else {
            ReqUserBean reqUserBean = new ReqUserBean();
            reqUserBean.setPassword(passwd);
            reqUserBean.setPhone(phone);
            //用户类型 1：用户
            reqUserBean.setType("1");
            loginPresenter.loginClient(reqUserBean);
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.tv_new_register)
    public void registerNewUser() {
        Intent intent = new Intent(this, RegisterInputPhoneActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the phone input screen in forgot-password mode. The title and type "3" travel in a
     * PasswordBundleBean, parcelled under the "bundleData" key.
     */
    @OnClick(R.id.tv_forget_password)
    public void forgetPassword() {
        Intent intent = new Intent(this, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        PasswordBundleBean pwdBundleBean = new PasswordBundleBean();
        pwdBundleBean.setTitle(getString(R.string.find_password));
        //密码类型 3：忘记密码
        pwdBundleBean.setType("3");
        bundle.putParcelable("bundleData", pwdBundleBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setProgressIndicator(boolean status) {
        // The dialog is created on first use and reused afterwards; dismiss() closes its window and
        // the next show() opens it again.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.in_the_login));
        }
        if (status) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog exists only if setProgressIndicator ran, so a stop before any login attempt
        // skips the hide call.
        if (materialDialog != null) {
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }

    @Override
    public void showMainFramActivity() {
        // Under the AUTHCODE_ERROR tag, the whole task is replaced by the main screen. Otherwise
        // the caller receives RESULT_FROM_LOGIN and this screen closes.
        if ("AUTHCODE_ERROR".equals(AUTHCODE_ERR_TAG)) {
            clearTastAndGoMain();
        } else {
            setResult(Constants.RESULT_FROM_LOGIN);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the toolbar back button (onBackClick) follow the same tag
        // rule. Under AUTHCODE_ERROR, leaving by back always lands on a freshly started main
        // screen instead of the stack below.
        if ("AUTHCODE_ERROR".equals(AUTHCODE_ERR_TAG)) {
            clearTastAndGoMain();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onBackClick() {
        if ("AUTHCODE_ERROR".equals(AUTHCODE_ERR_TAG)) {
            clearTastAndGoMain();
        } else {
            super.onBackClick();
        }
    }

    /**
     * Shared exit for the three AUTHCODE_ERROR branches; after the main screen is started,
     * finish() also ends this activity.
     */
    public void clearTastAndGoMain() {
        Intent intent = new Intent(this, MainFrameTabActivity.class);
        //清空当前任务栈，以新任务启动主界面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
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
        ToastUtil.showToast(this,stringRes);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        loginPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
