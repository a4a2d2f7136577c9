/*
 * Common activity base that creates a BaseActivityPresenter and offers toasts, a reusable progress
 * dialog, an exit confirmation and an auth-code error dialog. It reports page start and end to
 * Umeng analytics on resume and pause. The presenter is built in onCreate and is used only by the
 * auth-error dialog's relogin button, which logs out before opening the login screen. onStop hides
 * the progress dialog, so a dialog shown before stopping is not visible on return.
 */
package com.zalsator.store.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.custom.util.AndroidActivitySkipUtil;
import com.zalsator.store.R;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.base.bean.DialogBean;
import com.zalsator.store.base.listener.ConfirmDialogListener;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity implements BaseActivityConstract.View {
    public static final String TAG = "BaseActivity";
    /**
     * One progress dialog per activity, created on first use and reused afterwards.
     */
    private MaterialDialog curNoInterruptDialog;
    /**
     * Built on the first auth error and shown again on later ones.
     */
    private AlertDialog authErrDialog;
    private BaseActivityConstract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's constructor calls setBasePresenter on this activity, which does nothing
        // here; the field is set from the constructor's result instead.
        presenter = new BaseActivityPresenter(this, getSupportLoaderManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the right (confirm) callback acts, finishing this activity; the left callback does
     * nothing.
     */
    public void showExitDialog() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_exit_app));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment customDialog = ConfirmDialogFragment.newInstance(dialogBean);
        customDialog.setConfirmDialogListener(new ConfirmDialogListener() {
            @Override
            public void onDialogLeftClick() {
            }

            @Override
            public void onDialogRightClick() {
                BaseActivity.this.finish();
            }
        });
        customDialog.show(getSupportFragmentManager(), BaseActivity.TAG);
    }

    public void showMsg(String text) {
        ToastUtil.showToast(this, text);
    }

    public void showMsg(int stringResId) {
        ToastUtil.showToast(this, stringResId);
    }

    /**
     * Shown with no title and not cancelable, so it stays up until hidenMaterialDialog or onStop
     * hides it.
     */
    public void showNoInterruptDialog(String text) {
        showMaterialDialog(null, text, false);
    }

    public void showNoInterruptDialog(int stringResId) {
        showNoInterruptDialog(getString(stringResId));
    }

    public void hidenMaterialDialog() {
        DialogUtils.hideIndeterminateProgress(curNoInterruptDialog);
    }

    /**
     * On reuse, the existing dialog gets the new content, cancelable flag and title. show is
     * skipped if the dialog is already visible, so repeated calls update the text without stacking
     * dialogs.
     */
    public void showMaterialDialog(String title, String content, boolean cancelable) {
        if (curNoInterruptDialog == null) {
            curNoInterruptDialog = DialogUtils.createDialogInstance(this, title, content, cancelable);
        } else {
            curNoInterruptDialog.setContent(content);
            curNoInterruptDialog.setCancelable(cancelable);
            curNoInterruptDialog.setTitle(title);
        }
        if (!curNoInterruptDialog.isShowing()) {
            curNoInterruptDialog.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hidenMaterialDialog();
    }

    @Override
    public void setBasePresenter(Object presenter) {
    }

    @Override
    public Activity getBaseActivity() {
        return this;
    }

    /**
     * The simple class name of the concrete subclass, used as the analytics page name here and by
     * fragments.
     */
    public String getActivityName() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getActivityName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getActivityName());
        MobclickAgent.onPause(this);
    }

    /**
     * msg is not used: the dialog always shows the fixed auth-code error text. A call made while
     * the dialog is showing returns early.
     */
    public void showAuthcodeErrDialog(String msg) {
        if (authErrDialog == null) {
            AlertDialog.Builder dialogBuilde = new AlertDialog.Builder(this);
            dialogBuilde.setMessage(R.string.authcode_err_desc);
            dialogBuilde.setNegativeButton(getString(R.string.relogin), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyApplication app = (MyApplication) getApplication();
                    TokenUserBean bean = app.getTokenUserBean();
                    // Logout is requested only when a user with a non-empty token exists, but the
                    // login screen opens in every case.
                    if (bean != null) {
                        String token = bean.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            presenter.logOut(token);
                        }
                    }
                    AndroidActivitySkipUtil.startLoginActivityByAuthcodeErr(BaseActivity.this);
                }
            });
            authErrDialog = dialogBuilde.create();
            // Not cancelable, so relogin is the only way out of the dialog.
            authErrDialog.setCancelable(false);
        } else {
            if (authErrDialog.isShowing()) {
                return;
            }
        }
        authErrDialog.show();
    }

}
