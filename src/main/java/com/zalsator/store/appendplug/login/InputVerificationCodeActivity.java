/*
 * Screen that asks the server to send a verification code to a phone number, runs a countdown on
 * the request button, and checks the code the user types. Its starting data is a
 * PasswordBundleBean read from the launching intent under "bundleData". The phone and type from
 * that bean go into both kinds of request. InputVerificationCodePresenter runs the requests as
 * loaders and answers through verifyCodeSuccess, verifyCodeError, showMsg and
 * setProgressNoInterrupt. When the code is accepted, the same bean, now carrying the typed code,
 * is handed on to InputPasswordActivity.
 */
package com.zalsator.store.appendplug.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.R;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.MyCountTimer;
import com.zalsator.store.util.ToastUtil;

public class InputVerificationCodeActivity extends BaseToolBarTitleActivity implements InputVerificationCodeContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_getcode)
    Button btn_getcode;

    @BindView(R.id.et_input)
    EditText et_input;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Drives the countdown on btn_getcode with the two colors given in initView. It is started
     * after each code request.
     */
    private MyCountTimer timeCount;

    private InputVerificationCodePresenter presenter;

    /**
     * Set only from the intent extras in initView. getCode and goSetPassword read phone and type
     * from it, and verifyCodeSuccess writes the accepted code into it before forwarding it.
     */
    private PasswordBundleBean passwordBundleBean;

    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_verification_code);
        ButterKnife.bind(this);
        // The loader manager lets the presenter run its network requests as loaders owned by this
        // activity.
        presenter = new InputVerificationCodePresenter(this,
                getSupportLoaderManager());
        // Must come after bind and presenter creation, because initView may call getCode, which
        // uses both the bound button and the presenter.
        initView();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);
        this.timeCount = new MyCountTimer(btn_getcode, ContextCompat.getColor(this,R.color.main_tab_text_normal),
                ContextCompat.getColor(this,R.color.app_text_color_light));
        Bundle bundle = getIntent().getExtras();
        // A code is requested on arrival only when the intent carries extras. The toolbar title is
        // replaced only when the bean holds a non-empty title.
        if(bundle != null){
            passwordBundleBean = bundle.getParcelable("bundleData");
            if(!TextUtils.isEmpty(passwordBundleBean.getTitle())) {
                setToolbarTitle(passwordBundleBean.getTitle());
            }
            // The phone number is placed between two string resources, so the message reads
            // title1, then the phone, then title2.
            tv_desc.setText(getString(R.string.input_verification_code_title1)+passwordBundleBean.getPhone()+getString(R.string.input_verification_code_title2));
            getCode();
        }
    }

    @OnClick(R.id.btn_getcode)
    public void getCode() {
        ReqUserBean bean = new ReqUserBean();
        bean.setPhone(passwordBundleBean.getPhone());
        bean.setType(passwordBundleBean.getType());
        presenter.getVerificationCode(bean);
        timeCount.start();
    }

    @OnClick(R.id.btn_go_password)
    public void goSetPassword(){
        String codeString = et_input.getText().toString();
        // An empty field stops here with a toast, and nothing is sent to the server.
        if(TextUtils.isEmpty(codeString)){
            ToastUtil.showToast(this,getString(R.string.verification_code_not_empty));
        }else{
            ReqUserBean bean = new ReqUserBean();
            bean.setType(passwordBundleBean.getType());
            bean.setCode(codeString);
            bean.setPhone(passwordBundleBean.getPhone());
            // The answer arrives later through verifyCodeSuccess, verifyCodeError or showMsg, with
            // the progress dialog shown while it is pending.
            presenter.isVerificationCodeOK(bean);
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void setLoadFinish() {

    }

    @Override
    public void showErrorFrag() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int stringRes) {

    }

    @Override
    public void setPresenter(InputVerificationCodeContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean active) {
        // The dialog is built once and reused. dismiss() keeps it so the next show() works.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    public void verifyCodeSuccess() {
        // Reads the field again when the server's answer arrives, so the forwarded code is
        // whatever the field holds at that moment.
        String codeString = et_input.getText().toString();
        Intent intent = new Intent(this, InputPasswordActivity.class);
        Bundle bundle = new Bundle();
        passwordBundleBean.setVerifyCode(codeString);
        bundle.putParcelable("bundleData",passwordBundleBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void verifyCodeError() {
        ToastUtil.showToast(this,getString(R.string.verification_code_error));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes the dialog to DialogUtils when the screen stops, so it is not left up while
        // another activity is in front.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }

}
