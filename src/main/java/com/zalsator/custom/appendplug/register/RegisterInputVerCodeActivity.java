/*
 * Middle registration step: using the PasswordBundleBean from the phone screen, it requests a
 * verification code on open and restarts a countdown on the get-code button for each request. A
 * store code can be filled in from the QR scanner, and the typed code is sent for checking. When
 * InputVerificationCodePresenter reports success, the code and scan code are added to the same
 * bean and passed on to the password screen. setProgressNoInterrupt shares one busy dialog, which
 * onStop hides.
 */
package com.zalsator.custom.appendplug.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.store.appendplug.login.InputVerificationCodeContract;
import com.zalsator.store.appendplug.login.InputVerificationCodePresenter;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.MyCountTimer;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;

/**
 * 注册输入验证码页面
 */
public class RegisterInputVerCodeActivity extends BaseToolBarTitleActivity implements InputVerificationCodeContract.View {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;//二维码扫描
    @BindView(R.id.et_input_scan_code)
    TextView et_input_scan_code;
    @BindView(R.id.btn_getcode)
    Button btn_getcode;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private PasswordBundleBean passwordBundleBean;

    private InputVerificationCodePresenter presenter;

    private MyCountTimer timeCount;//倒计时器

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_get_verification_code);
        // Views are bound before initView, which hands btn_getcode to the timer and writes
        // tv_desc.
        ButterKnife.bind(this);
        presenter = new InputVerificationCodePresenter(this, getSupportLoaderManager());
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.register);
        setBackBtnStatus(true);
        // MyCountTimer is given the button and two colours; getCode starts it each time a code is
        // requested.
        timeCount = new MyCountTimer(btn_getcode, ContextCompat.getColor(this, R.color.main_tab_text_normal), ContextCompat.getColor(this, R.color.app_text_color_light));
        Bundle bundle = getIntent().getExtras();
        // The code is requested automatically only when extras were passed; tv_desc shows the
        // bean's phone between the two title strings.
        if (bundle != null) {
            passwordBundleBean = bundle.getParcelable("bundleData");
            tv_desc.setText(getString(R.string.input_verification_code_title1) + passwordBundleBean.getPhone() + getString(R.string.input_verification_code_title2));
            getCode();
        }

    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_getcode)
    public void getCode() {
        // Phone and type come from the bean; the type is "6" when this screen is opened from the
        // phone screen.
        ReqUserBean reqBean = new ReqUserBean();
        reqBean.setPhone(passwordBundleBean.getPhone());
        reqBean.setType(passwordBundleBean.getType());
        presenter.getVerificationCode(reqBean);

        // The countdown starts as soon as the request is handed to the presenter, without waiting
        // for its reply.
        timeCount.start();
    }

    /**
     * 扫描二维码
     */
    @OnClick(R.id.iv_scan)
    public void goScanQRCode() {
        Bundle bundle = new Bundle();
        bundle.putInt("SCAN_TAG", Constants.SCAN_FROM_REGISTER);//商家的扫码标识
        Intent intent = new Intent(this, ScanQRCodeActivity.class);
        intent.putExtras(bundle);
        // The result is picked up in onActivityResult, which matches on the result code only, not
        // on this request code.
        startActivityForResult(intent, Constants.REQUEST_FROM_REGISTGER);
    }


    /**
     * 下一步
     */
    @OnClick(R.id.btn_go_password)
    public void goSetPassword() {
        String verificationCodeStr = et_input.getText().toString();
        // Only emptiness is checked here; whether the code is correct is decided by the presenter,
        // which answers with verifyCodeSuccess or verifyCodeError.
        if (TextUtils.isEmpty(verificationCodeStr)) {//不能为空
            ToastUtil.showToast(this, getString(R.string.verification_code_not_empty));
        } else {//校验验证码是否正确
            ReqUserBean reqUserBean = new ReqUserBean();
            reqUserBean.setPhone(passwordBundleBean.getPhone());
            reqUserBean.setType(passwordBundleBean.getType());
            reqUserBean.setCode(verificationCodeStr);
            presenter.isVerificationCodeOK(reqUserBean);
        }
    }

    @Override
    public void setProgressIndicator(boolean load) {

    }

    @Override
    public void setLoadFinish() {

    }

    @Override
    public void verifyCodeSuccess() {
        // The code is read from the field again when the reply arrives, not kept from the request.
        String verificationCodeStr = et_input.getText().toString();
        String scanCodeStr = et_input_scan_code.getText().toString();

        // The store scan code is optional; without a scan, it is passed on as an empty string.
        if (TextUtils.isEmpty(scanCodeStr)) {
            scanCodeStr = "";
        }
        Intent intent = new Intent(this, RegisterInputPasswordActivity.class);
        Bundle bundle = new Bundle();
        // The same bean from the phone screen is extended here, so the password screen receives
        // phone, type, code and store code together.
        passwordBundleBean.setVerifyCode(verificationCodeStr);
        passwordBundleBean.setStoreScanCode(scanCodeStr);
        bundle.putParcelable("bundleData", passwordBundleBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void verifyCodeError() {
        ToastUtil.showToast(this, getString(R.string.verification_code_error));
    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String desc) {
        ToastUtil.showToast(this, desc);
    }

    @Override
    public void showMsg(int resId) {

    }

    @Override
    public void setPresenter(InputVerificationCodeContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 扫码结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FROM_SCAN is handled, with the scanned text read from "bundleData"; any
        // other result leaves the scan field as it was.
        if (resultCode == Constants.RESULT_FROM_SCAN) {
            Bundle bundle = data.getExtras();
            String qrcode = bundle.getString("bundleData");
            et_input_scan_code.setText(qrcode);
        }
    }

    @Override
    public void setProgressNoInterrupt(boolean isShow) {
        // The dialog is created on first use and reused afterwards. dismiss keeps it for the next
        // show.
        if (materialDialog == null) {
            // One dialog is created on first use and reused for every later show or dismiss.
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
        // Hides the dialog when the activity stops; the instance is kept for reuse.
        if (materialDialog != null) {
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }
}
