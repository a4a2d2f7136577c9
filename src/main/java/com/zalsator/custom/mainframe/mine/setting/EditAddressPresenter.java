/*
 * Runs three background requests for the address editing screen through a LoaderManager and
 * reports each result to the view. Each public request method packs its arguments into a Bundle
 * and restarts a loader under its own id. onCreateLoader builds the matching loader from that
 * Bundle, and onLoadFinished dispatches on the loader id to update the view. The add and modify
 * requests show a progress indicator when their loader is created and hide it when the result
 * arrives; the division request does not touch it.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.model.address.data.LocalAdDivBean;
import com.zalsator.custom.model.address.data.ReqAddAddress;
import com.zalsator.custom.model.address.loader.AddAddressLoader;
import com.zalsator.custom.model.address.loader.LoadLocalAdDivLoader;
import com.zalsator.custom.model.address.loader.ModifyAddressLoader;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.google.common.base.Preconditions;

public class EditAddressPresenter implements EditAddressConstract.Presenter, LoaderManager.LoaderCallbacks {
  private final EditAddressConstract.View mView;
  private LoaderManager mLoaderManager;
  /**
   * Loader ids; each request restarts only its own id, so a new request of one kind replaces a
   * pending one of that kind without touching the others.
   */
  private static final int GET_LOCAL_AD_DIV = 1;
  private static final int MODIFY_ADDRESS = 2;
  private static final int ADD_ADDRESS = 3;

  public EditAddressPresenter(@NonNull EditAddressConstract.View view, @NonNull LoaderManager loaderManager) {
    mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
    mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
    // The view is handed this presenter as soon as it is constructed.
    mView.setPresenter(this); // 传递presenter
  }

  @Override
  public Loader onCreateLoader(int id, Bundle args) {
    Loader loader = null;
    if (id == GET_LOCAL_AD_DIV) {
      loader = new LoadLocalAdDivLoader(mView.getContext());
    }else if (id == MODIFY_ADDRESS) {
      mView.setProgressNoInterrupt(true);
      // Keys must match those written by modifyAddress: the address id under "bundleData" and the
      // request under "bundleDataSecond".
      String addressId = args.getString("bundleData");
      ReqAddAddress reqBean = args.getParcelable("bundleDataSecond");
      loader = new ModifyAddressLoader(mView.getContext(), addressId, reqBean);
    }else if (id == ADD_ADDRESS) {
      mView.setProgressNoInterrupt(true);
      // For an add, the request sits under "bundleData", the key that holds the address id in a
      // modify.
      ReqAddAddress reqBean = args.getParcelable("bundleData");
      loader = new AddAddressLoader(mView.getContext(), reqBean);
    }
    // An id other than the three constants yields null.
    return loader;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    // Every result is first read as a NetBaseWrapper, so an auth-code error shows the dialog for
    // any request, and processing by id still continues afterwards.
    NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
    if (netBaseWrapper.isAuthcodeError()) {
      // The dialog appears only when the view's context is a BaseActivity; otherwise the auth-code
      // error gets no special handling.
      if (mView.getContext() instanceof BaseActivity) {
        BaseActivity activity = (BaseActivity) mView.getContext();
        activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
      }
    }
    int id = loader.getId();
    if (id == GET_LOCAL_AD_DIV) {
      NetBeanWrapper<LocalAdDivBean> result = (NetBeanWrapper<LocalAdDivBean>) data;
      // The division request tests isNetSuccess, while add and modify test isAllSuccess.
      if (result.isNetSuccess()) {
        LocalAdDivBean bean = result.getData();
        mView.getLocalAdDiv(bean);
      }else{
        mView.showMsg(result.getAllErrMSg());
      }
    } else if (id == MODIFY_ADDRESS) {
      // Progress is hidden before either outcome is reported, undoing the call made in
      // onCreateLoader.
      mView.setProgressNoInterrupt(false);
      NetBaseWrapper result = (NetBaseWrapper) data;
      if (result.isAllSuccess()) {
        mView.modifyAddrOK();
      }else{
        mView.showMsg(result.getAllErrMSg());
      }
    } else if (id == ADD_ADDRESS) {
      mView.setProgressNoInterrupt(false);
      NetBaseWrapper result = (NetBaseWrapper) data;
      if (result.isAllSuccess()) {
        mView.addAddrOK();
      }else{
        mView.showMsg(result.getAllErrMSg());
      }
    }

  }

  @Override
  public void onLoaderReset(Loader loader) {

  }

  @Override
  public void loadLoacalAdDiv() {
    Bundle bundle = new Bundle();
    // The Bundle stays empty because the division loader takes no arguments.
    mLoaderManager.restartLoader(GET_LOCAL_AD_DIV, bundle, this);
  }

  @Override
  public void modifyAddress(String id, ReqAddAddress reqBean) {
    Bundle bundle = new Bundle();
    bundle.putString("bundleData", id);
    bundle.putParcelable("bundleDataSecond", reqBean);
    mLoaderManager.restartLoader(MODIFY_ADDRESS, bundle, this);
  }

  @Override
  public void addAddress(ReqAddAddress reqBean) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("bundleData", reqBean);
    mLoaderManager.restartLoader(ADD_ADDRESS, bundle, this);
  }
}
