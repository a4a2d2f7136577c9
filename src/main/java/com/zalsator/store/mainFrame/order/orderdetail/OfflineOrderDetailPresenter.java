/*
 * Loads one offline order's detail through the support LoaderManager and reports the outcome to
 * the view. loadData packs the order id into a Bundle and restarts the loader, and onCreateLoader
 * reads the id back to build an OrderOfflineDetailLoader. onLoadFinished stops the progress
 * indicator and then routes the result by its success flags. The constructor registers the
 * presenter with its view, so the view cannot start a load before construction ends.
 */
package com.zalsator.store.mainFrame.order.orderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.loader.OrderOfflineDetailLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class OfflineOrderDetailPresenter implements OfflineOrderDetailContract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper<OrderOfflineDetailBean>> {


  /**
   * Loader id; each restart under this id replaces any earlier detail load.
   */
  private static final int LOAD_REFRESH_DETAIL = 1;

  @NonNull
  private OfflineOrderDetailContract.View mView;

  @NonNull
  private LoaderManager mLoaderManager;

  public OfflineOrderDetailPresenter(@NonNull OfflineOrderDetailContract.View view, @NonNull LoaderManager loaderManager) {
    mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
    mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
    mView.setPresenter(this);
  }

  @Override
  public Loader<NetBeanWrapper<OrderOfflineDetailBean>> onCreateLoader(int id, Bundle args) {
    // This key must match the one loadData writes, or the order id read here is null.
    String orderID = args.getString("bundleData");
    Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader = new OrderOfflineDetailLoader(mView.getContext(), orderID);
    return loader;
  }

  @Override
  public void onLoadFinished(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader, NetBeanWrapper<OrderOfflineDetailBean> data) {
    mView.setProgressIndicator(false);
    // An auth code error opens the activity's dialog only when the view's context is a
    // BaseActivity, and the result is still checked below.
    if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mView.getContext();
      activity.showAuthcodeErrDialog(data.getAllErrMSg());
    }
    if (data.isAllSuccess()) {
      if (data.isDataOK()) {
        mView.refreshData(data.getData());
      } else {
        // A successful response with no usable data shows a toast, and the view is left unchanged.
        ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
      }
    } else {
      mView.showMsg(data.getNetErrMsg());
    }

  }

  @Override
  public void onLoaderReset(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader) {

  }


  @Override
  public void loadData(String orderId) {
    Bundle bundle = new Bundle();
    bundle.putString("bundleData", orderId);
    mLoaderManager.restartLoader(LOAD_REFRESH_DETAIL, bundle, this);
  }
}
