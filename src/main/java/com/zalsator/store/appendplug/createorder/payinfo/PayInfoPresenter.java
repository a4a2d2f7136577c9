/*
 * Runs the two network calls of the order payment screen through the support LoaderManager and
 * reports the results to the View. loadPayInfo and confirmPay put their request in a Bundle under
 * "bundleData" and restart the loader with id 1 or 2; restarting replaces any load already running
 * under that id. onCreateLoader turns the id into a PrePayInfoLoader or PayLoader and switches on
 * the matching busy indicator. onLoadFinished switches that indicator off and routes the
 * NetBeanWrapper result to refreshData, showPaySuccess, the no-balance path or an error message.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.paymodel.loader.PayLoader;
import com.zalsator.store.model.paymodel.loader.PrePayInfoLoader;
import com.zalsator.store.util.ToastUtil;
import com.zalsator.store.util.Constants;
import com.google.common.base.Preconditions;

public class PayInfoPresenter implements OrderPayContract.Presenter, LoaderManager.LoaderCallbacks<NetBeanWrapper> {

  /**
   * These ids tie each request to its loader type in onCreateLoader and to its branch in
   * onLoadFinished.
   */
  private static final int LOAD_PAY_INFO    = 1;
  private static final int LOAD_CONFIRM_PAY = 2;
  private OrderPayContract.View mView;
  private              LoaderManager mLoaderManager;

  /**
   * Both arguments must be non-null or checkNotNull throws NullPointerException; the presenter
   * then registers itself with the view.
   */
  public PayInfoPresenter(@NonNull OrderPayContract.View view, @NonNull LoaderManager loaderManager) {
    mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
    mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
    mView.setPresenter(this);
  }

  @Override
  public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
    // An id other than the two known ones returns a null loader.
    Loader<NetBeanWrapper> loader = null;
    if (id == LOAD_PAY_INFO) {
      mView.setProgressIndicator(true);
      // Reads the key that loadPayInfo wrote.
      ReqPrePayInfo reqPrePayInfo = args.getParcelable("bundleData");
      loader = new PrePayInfoLoader(mView.getContext(), reqPrePayInfo);
    } else if (id == LOAD_CONFIRM_PAY) {
      mView.setLoadingBalancePay(true);
      ReqPay reqPay = args.getParcelable("bundleData");
      loader = new PayLoader(mView.getContext(), reqPay);
    }
    return loader;
  }

  @Override
  public void onLoadFinished(Loader<NetBeanWrapper> loader, NetBeanWrapper data) {
    // The auth-code dialog is shown only when the view's context is a BaseActivity. Processing
    // continues below either way, so the busy indicator is still reset.
    if (data.isAuthcodeError() && mView.getContext() instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) mView.getContext();
      activity.showAuthcodeErrDialog(data.getAllErrMSg());
    }
    // Any id other than LOAD_PAY_INFO is treated as the result of a payment.
    if (loader.getId() == LOAD_PAY_INFO) {
      mView.setProgressIndicator(false);
      // A successful call with no usable data gives the require_data_is_empty toast, and a failed
      // call shows the network error message.
      if (data.isAllSuccess()) {
        if (data.isDataOK()) {
          PrePayInfoBean payInfoBean = (PrePayInfoBean) data.getData();
          mView.refreshData(payInfoBean);
        } else {
          ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
        }
      } else {
        mView.showMsg(data.getNetErrMsg());
      }
    } else {
      mView.setLoadingBalancePay(false);
      if (data.isAllSuccess()) {
        if (data.isDataOK()) {
          // The view receives the ReqPay stored as the wrapper's extra object, not the response
          // data.
          mView.showPaySuccess((ReqPay) data.getExtraObj());
        } else {
          ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
        }
      } else if (Constants.PAY_FALIURE_ERROR_COOD.equals(data.getNetErrCode())) {
        mView.showPayFailNoBalance();
      } else {
        mView.showMsg(data.getAllErrMSg());
      }
    }
  }

  /**
   * The presenter keeps no reference to loader results, so there is nothing to clear here.
   */
  @Override
  public void onLoaderReset(Loader<NetBeanWrapper> loader) {

  }

  @Override
  public void loadPayInfo(ReqPrePayInfo reqPrePayInfo) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("bundleData", reqPrePayInfo);
    // The Bundle key must match the one onCreateLoader reads.
    mLoaderManager.restartLoader(LOAD_PAY_INFO, bundle, this);
  }

  @Override
  public void confirmPay(ReqPay payBean) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("bundleData", payBean);
    // Reuses the "bundleData" key with its own loader id, so onCreateLoader reads a ReqPay here
    // instead of a ReqPrePayInfo.
    mLoaderManager.restartLoader(LOAD_CONFIRM_PAY, bundle, this);
  }
}
