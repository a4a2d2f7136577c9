/*
 * Runs the two network loads for the account screen through a LoaderManager and routes each result
 * to the view. getTechnicalSupport and getUserInfo restart a loader under their own id, and
 * onCreateLoader builds the matching loader. onLoadFinished dispatches on that id to loadSuccess
 * or loadUserInfoSuccess, or reports an error.
 */
package com.zalsator.store.mainFrame.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetTechnicalSupportLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class MinePresenter implements MineConstract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper> {
	/**
	 * Loader ids: 1 for support info and 2 for user info; both callbacks branch on these, so the
	 * two must differ.
	 */
	private static final int LOADER_TAG = 1;
	
	private static final int LOAD_USER_INFO_TAG = 2;
	private MineConstract.View mView;
	private LoaderManager mLoaderManager;

	public MinePresenter(@NonNull MineConstract.View homeView, @NonNull LoaderManager loaderManager) {
		mView = Preconditions.checkNotNull(homeView, "homeView cannot be null!");
		mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
		mView.setPresenter(this);
	}

	@Override
	public void onLoadFinished(Loader<NetBeanWrapper> loader, NetBeanWrapper data) {
		mView.loadFinished();
		// An auth-code error raises a dialog when the view's context is a BaseActivity, but the
		// handling below still runs for the same result.
		if (data.isAuthcodeError()) {
			// 显示授权码错误
			if (mView.getContext() instanceof BaseActivity) {
				BaseActivity activity = (BaseActivity) mView.getContext();
				activity.showAuthcodeErrDialog(data.getAllErrMSg());
			}
		}
		int id = loader.getId();
		if (id == LOADER_TAG) {
			NetBeanWrapper<SupportInfoBean> result = (NetBeanWrapper<SupportInfoBean>) data;
			// Each load has three outcomes: full success with data goes to the view, success with
			// empty data shows a toast, and anything else passes the combined error text to
			// showErrMsg.
			if (data.isAllSuccess()) {
				if (data.isDataOK()) {
					SupportInfoBean bean = result.getData();
					mView.loadSuccess(bean);
				} else {
					ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
				}
			} else {
				String allErrMSg = data.getAllErrMSg();
				mView.showErrMsg(allErrMSg);
			}
		} else if (id == LOAD_USER_INFO_TAG) {
			NetBeanWrapper<UserInfoBean> result = (NetBeanWrapper<UserInfoBean>) data;
			if (data.isAllSuccess()) {
				if (data.isDataOK()) {
					UserInfoBean bean = result.getData();
					mView.loadUserInfoSuccess(bean);
				} else {
					ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
				}
			} else {
				String allErrMSg = data.getAllErrMSg();
				mView.showErrMsg(allErrMSg);
			}
		}
		
	}

	@Override
	public void getTechnicalSupport() {
		Bundle bundle = new Bundle();
		// restartLoader drops any earlier loader with this id, so each call starts a fresh
		// request.
		mLoaderManager.restartLoader(LOADER_TAG, bundle, this);
	}
	
	//获取用户基本信息
	@Override
	public void getUserInfo(String userId) {
		Bundle bundle = new Bundle();
		// The id travels under bundleData and is read back in onCreateLoader.
		bundle.putString("bundleData", userId);
		mLoaderManager.restartLoader(LOAD_USER_INFO_TAG, bundle, this);
	}

	@Override
	public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
		Loader loader = null;
		if (id == LOADER_TAG) {
			// 获取客服电话
			loader = new GetTechnicalSupportLoader(mView.getContext());
		} else if (id == LOAD_USER_INFO_TAG) {
			// 获取用户基本信息
			String userId = args.getString("bundleData");
			loader = new GetUserInfoLoader(mView.getContext(), userId);
		}
		// Null for any id other than the two above.
		return loader;
	}

	@Override
	public void onLoaderReset(Loader<NetBeanWrapper> loader) {

	}


}
