/*
 * First registration step: takes a phone number, requires the agreement box to be ticked, and asks
 * the presenter whether the number is already registered. On "not registered" it opens the
 * verification-code screen with a PasswordBundleBean carrying the phone and type "6". The
 * presenter also fetches support info, whose registration-rule address is kept in supportUrl and
 * opened by tapping the rule text. Both InputPhonePresenter calls report back through
 * InputPhoneContract.View, and setProgressIndicator manages one reused busy dialog that onStop
 * hides.
 */
package com.zalsator.custom.appendplug.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.R;
import com.zalsator.store.appendplug.login.InputPhoneContract;
import com.zalsator.store.appendplug.login.InputPhonePresenter;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Strings;

/**
 * 注册输入手机号
 */
public class RegisterInputPhoneActivity extends BaseToolBarTitleActivity implements InputPhoneContract.View {


    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.btn_getcode)
    Button btn_getcode;

    @BindView(R.id.ll_agreement_content)
    LinearLayout ll_agreement_content;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private InputPhonePresenter presenter;

    private MaterialDialog materialDialog;

    /**
     * Stays null until getTechnicalSupportOK runs; seeBBTRule does nothing while it is null or
     * empty.
     */
    private String supportUrl;//注册协议地址

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        presenter = new InputPhonePresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitle(R.string.register);
        setBackBtnStatus(true);
        // The agreement row in the activity_find_password layout is made visible here for
        // registration.
        ll_agreement_content.setVisibility(View.VISIBLE);
        // The box starts ticked and the get-code button enabled, which is the same paired state
        // that agreeAgreement keeps them in.
        iv_check.setSelected(true);
        btn_getcode.setEnabled(true);

        // Requested once when the screen opens; until the reply arrives, the rule link does
        // nothing.
        presenter.getTechnicalSupport();
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * 勾选协议
     */
    @OnClick(R.id.iv_check)
    public void agreeAgreement() {
        // Flips the tick and sets the button to match, so a code can only be requested while the
        // agreement is ticked.
        if (iv_check.isSelected()) {//已经勾选的话取消勾选
            iv_check.setSelected(false);
            btn_getcode.setEnabled(false);
        } else {
            iv_check.setSelected(true);
            btn_getcode.setEnabled(true);
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_getcode)
    public void goGetCode() {
        String phoneStr = et_input.getText().toString();
        // Checks run in order: first empty, then format via CheckLogicUtil.isPhone. Only a number
        // that passes both reaches the server check.
        if (Strings.isNullOrEmpty(phoneStr)) {//手机号为空
            showMsg(R.string.toast_err_phone_empty);
        } else if (!CheckLogicUtil.isPhone(phoneStr)) {//手机号不合法
            showMsg(R.string.toast_err_phone_illage);
        } else {
            ReqUserBean reqBean = new ReqUserBean();
            // The number goes into the login field of the request; the presenter answers through
            // phoneExist or phoneNotExist.
            reqBean.setLogin(phoneStr);
            presenter.isPhoneExist(reqBean);
        }
    }

    /**
     * 查看注册协议
     */
    @OnClick(R.id.tv_rule)
    public void seeBBTRule() {
        // RegisterRuleActivity receives the address under "bundleData" and is opened only once the
        // address has arrived.
        if (!TextUtils.isEmpty(supportUrl)) {
            Intent intent = new Intent(this, RegisterRuleActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("bundleData", supportUrl);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setProgressIndicator(boolean load) {
        // One dialog is created on first use and then shown or dismissed on each call.
        if (materialDialog == null) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (load) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (materialDialog != null) {
            DialogUtils.hideIndeterminateProgress(materialDialog);
        }
    }

    @Override
    public void setLoadFinish() {

    }


    @Override
    public void phoneExist() {
        ToastUtil.showToast(this, getString(R.string.this_num_is_member));
    }

    @Override
    public void phoneNotExist() {
        // The phone is read from the field again when the reply arrives, not kept from the
        // request.
        String phoneStr = et_input.getText().toString();

        Intent intent = new Intent(this, RegisterInputVerCodeActivity.class);
        Bundle bundle = new Bundle();
        PasswordBundleBean passwordBundleBean = new PasswordBundleBean();
        passwordBundleBean.setPhone(phoneStr);
        //获取类型 6：注册
        passwordBundleBean.setType("6");
        bundle.putParcelable("bundleData", passwordBundleBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showMsg(String desc) {
        ToastUtil.showToast(this, desc);
    }

    @Override
    public void showMsg(int resId) {
        ToastUtil.showToast(this, resId);
    }

    @Override
    public void getTechnicalSupportOK(SupportInfoBean supportInfoBean) {
        // Only the registration-rule address is kept from the support info.
        supportUrl = supportInfoBean.getRegistRule();
    }

    @Override
    public void setPresenter(InputPhoneContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setProgressNoInterrupt(boolean isShow) {

    }

}
