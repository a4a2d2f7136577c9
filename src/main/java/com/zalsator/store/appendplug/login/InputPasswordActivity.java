/*
 * Screen where the user enters a new password twice and, after local checks, asks the presenter to
 * submit it. The verification code, phone and type sent with it come from the PasswordBundleBean
 * passed under "bundleData". The presenter reports back through the View interface:
 * setProgressNoInterrupt shows or hides a reusable progress dialog, showMsg toasts the server's
 * error text, and passwordIsOK chooses the next screen from the bean's inner type.
 * ButterKnife.bind must run before initView, which reads the bound toolbar.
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
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.custom.mainframe.mine.setting.SettingActivity;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.base.BaseToolBarTitleActivity;
import com.zalsator.store.model.loginmodel.data.PasswordBundleBean;
import com.zalsator.store.model.loginmodel.data.ReqPasswordBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.PasswordUtil;
import com.zalsator.store.util.ToastUtil;

public class InputPasswordActivity extends BaseToolBarTitleActivity implements InputPasswordContract.View {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirm)
    EditText et_confirm;

    private InputPasswordContract.Presenter presenter;
    /**
     * Read from the intent extras in initView. setPassword and passwordIsOK both depend on it
     * having been set there.
     */
    private PasswordBundleBean passwordBundleBean;
    /**
     * Progress dialog that setProgressNoInterrupt creates on first use and onStop hides again.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_password);
        // The presenter's constructor calls back setPresenter, which does nothing here. Creating
        // the presenter before the views are bound therefore touches no view.
        presenter = new InputPasswordPresenter(this, getSupportLoaderManager());

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initToolbar(toolbar);
        setBackBtnStatus(true);

        Bundle bundle = getIntent().getExtras();
        if (null!=bundle){
            passwordBundleBean = bundle.getParcelable("bundleData");

            // A null or empty title leaves the toolbar title unchanged.
            if (!TextUtils.isEmpty(passwordBundleBean.getTitle())){
                setToolbarTitle(passwordBundleBean.getTitle());
            }
        }
    }

    @Override
    protected int getActionBarMenu() {
        return 0;
    }

    /**
     * Runs on a btn_over click. The checks run in order: both fields filled, then the password
     * passes PasswordUtil.isPassWord, then the two entries match. Each failed check shows its own
     * toast and stops.
     */
    @OnClick(R.id.btn_over)
    public void setPassword(){
        String password = et_password.getText().toString();
        String confirm = et_confirm.getText().toString();
        // For example, password "abc" with an empty confirmation stops here with the not-empty
        // toast, before any format check runs.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm)){

            if (PasswordUtil.isPassWord(password)){
                // Only the first entry is format-checked. Equality then guarantees that the
                // confirmation passes the same check.
                if (password.equals(confirm)) {
                    ReqPasswordBean reqPasswordBean = new ReqPasswordBean();
                    reqPasswordBean.setPassword(password);
                    // The verification code collected on an earlier screen travels in the bundle
                    // bean and is sent together with the new password.
                    reqPasswordBean.setVcode(passwordBundleBean.getVerifyCode());
                    presenter.modifyPassword(passwordBundleBean.getType(), passwordBundleBean.getPhone(), reqPasswordBean);
                } else {
                    ToastUtil.showToast(InputPasswordActivity.this, getString(R.string.verification_password_twice));
                }
            } else {
                ToastUtil.showToast(InputPasswordActivity.this, getString(R.string.input_password_desc));
            }

        } else {
            ToastUtil.showToast(this, getString(R.string.password_not_empty));
        }
    }

    @Override
    public void setProgressIndicator(boolean active) {

    }

    @Override
    public void setPresenter(InputPasswordContract.Presenter presenter) {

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
        // The dialog is created once, on first use, and reused for every show and dismiss.
        if (null == materialDialog) {
            materialDialog = DialogUtils.createDialogInstance(this, null, getString(R.string.is_doing));
        }
        if (show) {
            materialDialog.show();
        } else {
            materialDialog.dismiss();
        }
    }

    /**
     * Called by the presenter once the server accepts the password. It builds a single intent
     * whose target depends on the bean's inner type.
     */
    @Override
    public void passwordIsOK() {
        Intent intent = new Intent();
        // Inner type 1 goes back to settings, 2 to order payment info, and 3 to the main tabs with
        // 1 under "bundleData"; on the merchant side 5 goes to a new merchant login and 6 back to
        // the merchant settings. Any other value goes to the login screen.
        if (passwordBundleBean.getInnerType()==1){//修改密码
            intent.setClass(this, SettingActivity.class);
        } else if (passwordBundleBean.getInnerType()==2){//设置支付密码
            intent.setClass(this, OrderPayInfoActivity.class);
        } else if (passwordBundleBean.getInnerType()==3){//登入
            intent.setClass(this, MainFrameTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bundleData",1);
            intent.putExtras(bundle);
        } else if (passwordBundleBean.getInnerType()==5){//商家找回或修改登录密码
            intent.setClass(this, LoginActivity.class);
            // Starts a new task and clears the old one, so the login screen replaces the whole
            // back stack. The CLEAR_TOP and SINGLE_TOP flags added below also apply.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (passwordBundleBean.getInnerType()==6){//商家设置支付密码
            intent.setClass(this, com.zalsator.store.appendplug.mine.setting.SettingActivity.class);
        } else {
            intent.setClass(this, com.zalsator.custom.appendplug.login.LoginActivity.class);
        }
        // Applied to every branch. If the target activity is already in the stack, the activities
        // above it are closed and the existing instance receives the intent instead of a new one
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showMsg(int stringId) {

    }

    @Override
    public void showMsg(String msg) {
        // The presenter uses this to show the server's error text after a failed request.
        ToastUtil.showToast(this, msg);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress dialog so it is not left showing while the screen is stopped.
        DialogUtils.hideIndeterminateProgress(materialDialog);
    }
}
