/*
 * Final registration step: collects a password and its confirmation, checks them, and sends a
 * register request. The request is built from the phone, verification code and store scan code
 * passed in from the previous screen. The activity creates a RegisterPresenter on itself and takes
 * its callbacks through RegisterConstract.View. registerOK returns to the login screen, and
 * setProgressNoInterrupt shows or hides one reused busy dialog that onStop hides.
 */
package com.zalsator.custom.appendplug.register;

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
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.userinfo.data.ReqRegistBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.PasswordUtil;
import com.zalsator.store.util.ToastUtil;

/**
 * 注册输入密码页面
 */
public class RegisterInputPasswordActivity extends BaseToolBarTitleActivity implements RegisterConstract.View {

    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirm)
    EditText et_confirm;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private PasswordBundleBean passwordBundleBean;

    private MaterialDialog materialDialog;

    private RegisterConstract.Presenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_password);
        presenter = new RegisterPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.register);
        setBackBtnStatus(true);
        // "bundleData" holds the PasswordBundleBean from the verification-code screen, and
        // setPassword reads phone, code and scan code from it, so this screen expects to be
        // started with that extra.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            passwordBundleBean = bundle.getParcelable("bundleData");
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * 提交密码
     */
    @OnClick(R.id.btn_over)
    public void setPassword() {
        String passwordStr = et_password.getText().toString();
        String confirmStr = et_confirm.getText().toString();
        // The empty check returns early, so the format and match checks below always see two
        // non-empty strings.
        if (TextUtils.isEmpty(passwordStr) || TextUtils.isEmpty(confirmStr)) {//不能为空
            ToastUtil.showToast(this, getString(R.string.password_not_empty));
            return;
        }
        // Only the password is checked for format; the confirmation only has to equal it. For
        // example, a valid "abc12345" with confirmation "abc1234" gets the mismatch toast.
        if (!PasswordUtil.isPassWord(passwordStr)) {//密码格式不正确
            ToastUtil.showToast(this, getString(R.string.input_password_desc));
        } else if (!passwordStr.equals(confirmStr)) {//密码跟确认密码不相同
            ToastUtil.showToast(this, getString(R.string.verification_password_twice));
        } else {

            // This screen's password is combined with values the previous screen stored in the
            // bean; the scan code is an empty string when nothing was scanned.
            ReqRegistBean reqRegistBean = new ReqRegistBean();
            reqRegistBean.setPhone(passwordBundleBean.getPhone());//手机号
            reqRegistBean.setPassword(passwordStr);//密码
            reqRegistBean.setVcode(passwordBundleBean.getVerifyCode());
            reqRegistBean.setIcode(passwordBundleBean.getStoreScanCode());

            presenter.registerUser(reqRegistBean);
        }
    }

    @Override
    public void setProgressIndicator(boolean load) {

    }

    @Override
    public void setLoadFinish() {

    }

    @Override
    public void registerOK() {
        //注册成功 跳转登陆页面
        Intent intent = new Intent(this, LoginActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, if LoginActivity is already in the task, the screens
        // above it, including this registration flow, are finished and the existing login instance
        // receives the intent instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showMsg(String desc) {
        ToastUtil.showToast(this, desc);
    }

    @Override
    public void showMsg(int resId) {

    }

    @Override
    public void setPresenter(RegisterConstract.Presenter presenter) {

    }

    @Override
    public android.content.Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean isShow) {
        // The dialog is created on first use and reused afterwards. dismiss keeps it around for the
        // next show.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (isShow) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Hides the dialog, if it was ever created, once the activity is no longer visible; the
        // instance is kept for later reuse.
        if (materialDialog != null) {
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }
}
