/*
 * Fragment base with lazy loading. initDataIntoView runs only when the view exists (isPrepared,
 * set in onViewCreated and cleared in onDestroyView) and the fragment is visible (isVisible, from
 * setUserVisibleHint). Both events check both flags, so whichever arrives second triggers the
 * load; for example, a pager tab created off-screen loads only once it is swiped to. The class
 * also offers toasts, a reusable progress dialog that is hidden in onStop, and analytics page
 * events named after the host activity.
 */
package com.zalsator.store.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalsator.store.util.DialogUtils;
import com.zalsator.store.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 懒加载原理：
 * 1.fragment生命周期函数 onCreateView方法中创建好的View没有必要直接在该方法中向Activity或Fragment请求数据
 * 2.根据Fragment生命周期函数setUserVisibleHint定制的生命周期函数，执行本次懒加载
 * 3.同时满足前提条件可见性，布局是否加载完成
 * */
public abstract class BaseFragment extends Fragment {
    private MaterialDialog curNoInterruptDialog;

    /**
     * 标志Fragment是否已经初始化完成
     */
    private boolean isPrepared;

    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        // If the fragment is already visible, data loads now; otherwise the load waits for
        // setUserVisibleHint(true).
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }


    /**
     * 懒加载
     */
    private void lazyLoad() {

        // 同时满足isPrepared和isVisible
        if (!isPrepared || !isVisible) {
            return;
        }

        initDataIntoView();
    }

    /**
     * 根据Fragment的生命周期setUserVisibleHint 进行修改 boolean isVisible
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each switch to visible while the view exists calls initDataIntoView again, so subclasses
        // must tolerate repeated loads.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    private void onVisible() {
        lazyLoad();
    }

    /**
     * Fragment不可见时调用，默认不做处理
     */
    private void onInvisible() {
    }

    /**
     * Hook for subclasses; the default does nothing.
     */
    protected void initDataIntoView() {

    }

    public void showMsg(String text) {
        ToastUtil.showToast(getContext(), text);
    }

    public void showMsg(int stringResId) {
        ToastUtil.showToast(getContext(), stringResId);
    }

    public void showNoInterruptDialog(String text) {
        showMaterialDialog(null, text, false);
    }

    public void showNoInterruptDialog(int stringResId) {
        showNoInterruptDialog(getString(stringResId));
    }

    public void hidenMaterialDialog() {
        DialogUtils.hideIndeterminateProgress(curNoInterruptDialog);
    }

    public void showMaterialDialog(String title, String content, boolean cancelable) {
        if (curNoInterruptDialog == null) {
            // Uses getContext, so the fragment must be attached when the dialog is first created.
            curNoInterruptDialog = DialogUtils.createDialogInstance(getContext(), title, content, cancelable);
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
    public void onStop() {
        super.onStop();
        hidenMaterialDialog();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Assumes the host is a BaseActivity; any other host makes this cast throw. The page name
        // reported is the activity's, not the fragment's.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        MobclickAgent.onPageStart(baseActivity.getActivityName());
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseActivity baseActivity = (BaseActivity) getActivity();
        MobclickAgent.onPageEnd(baseActivity.getActivityName());
    }

}
