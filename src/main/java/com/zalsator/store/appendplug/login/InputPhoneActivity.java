/*
 * Screen where the user enters or confirms a phone number before a verification code is requested.
 * The PasswordBundleBean from the intent decides whether the field is editable: for types "1" and
 * "3" the user types a number, and otherwise the logged-in user's phone is filled in and locked. A
 * btn_getcode click checks the number locally, then asks the presenter whether it belongs to an
 * account. phoneExist forwards the bean, now carrying the phone, to InputVerificationCodeActivity,
 * while phoneNotExist shows a toast.
 */
package com.zalsator.store.appendplug.login;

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
import com.zalsator.store.R;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqUserBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.util.CheckLogicUtil;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Strings;

public class InputPhoneActivity extends BaseToolBarTitleActivity implements InputPhoneContract.View {

    @BindView(R.id.my_toolbar) Toolbar toolbar;
    @BindView(R.id.et_input) EditText et_input;

    private InputPhonePresenter presenter;
    /**
     * Read in initView. phoneExist later sets the phone on it and forwards it to the next screen.
     */
    private PasswordBundleBean passwordBundleBean;
    private MaterialDialog materialDialog;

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
        setBackBtnStatus(true);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            passwordBundleBean = bundle.getParcelable("bundleData");
            if (!TextUtils.isEmpty(passwordBundleBean.getTitle())) {
                setToolbarTitle(passwordBundleBean.getTitle());
            }

            String type = passwordBundleBean.getType();
            // Types "1" and "3" let the user type any number. For example, with type "2" the field
            // shows the phone of the user held by MyApplication and cannot be edited.
            if ("1".equals(type) || "3".equals(type)) {
                et_input.setEnabled(true);
            } else {
                MyApplication application = (MyApplication) getApplication();
                String phone = application.getTokenUserBean().getUser().getPhone();
                et_input.setText(phone);
                et_input.setEnabled(false);
            }
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    @OnClick(R.id.btn_getcode)
    public void goGetCode() {
        String phone = et_input.getText().toString();
        if (Strings.isNullOrEmpty(phone)) {
            this.showMsg(R.string.toast_err_phone_empty);
            return;
        }
        if (!CheckLogicUtil.isPhone(phone)) {
            this.showMsg(R.string.toast_err_phone_illage);
            return;
        }

        ReqUserBean reqLoginBean = new ReqUserBean();
        // The number is sent to the existence check as the bean's login value.
        reqLoginBean.setLogin(phone);
        presenter.isPhoneExist(reqLoginBean);
    }

    @Override
    public void setProgressIndicator(boolean active) {
        if (null == materialDialog) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.getting_verification_code));
        }
        if (active) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(InputPhoneContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setLoadFinish() {

    }

    @Override
    public void setProgressNoInterrupt(boolean show) {

    }

    @Override
    public void phoneExist() {
        // Reads the field again when the result arrives, rather than keeping the value that was
        // checked.
        String phone = et_input.getText().toString();
        Intent intent = new Intent(this, InputVerificationCodeActivity.class);
        passwordBundleBean.setPhone(phone);

        Bundle bundle = new Bundle();
        // Forwarded under the same "bundleData" key this screen read it from.
        bundle.putParcelable("bundleData", passwordBundleBean);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void phoneNotExist() {
        ToastUtil.showToast(InputPhoneActivity.this, getString(R.string.this_num_not_member));
    }

    @Override
    public void showMsg(int stringId) {
        ToastUtil.showToast(this, getString(stringId));
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void getTechnicalSupportOK(SupportInfoBean supportInfoBean) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog so it does not stay visible while the screen is stopped.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
