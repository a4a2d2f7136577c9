/*
 * Fetches pages of the store list through Android support loaders and pushes the results into the
 * view, using either a GPS-based loader or a plain one. Each request method puts the request bean
 * into a Bundle under "bundleData" and restarts a loader. The loader id encodes both the mode
 * (refresh or load more) and the GPS variant. onCreateLoader builds the matching loader from that
 * id and bundle, and onLoadFinished routes the result by the same id. The progress indicator is
 * switched on when a loader is created and off when it finishes.
 */
package com.zalsator.custom.mainframe.streetview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.model.store.loader.LoadStoreListLoader;
import com.zalsator.custom.model.store.loader.LoadStoreListNeedGpsLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class StreetViewListPresenter implements StreetViewListConstract.Presenter
        , LoaderManager.LoaderCallbacks<NetListBeanWrapper<StoreListBean>> {
    /**
     * The GPS ids are 321 and 322 and the no-GPS ids are 323 and 324; onCreateLoader and
     * onLoadFinished both test these exact values, so a new id must be added to both.
     */
    private static final int LOAD_STORE_REFRESH = 321;
    private static final int LOAD_STORE_LOAD_MORE = 322;
    private static final int LOAD_STORE_REFRESH_NOGPS = 323;
    private static final int LOAD_STORE_LOAD_MORE_NOGPS = 324;
    private  StreetViewListConstract.View mView;
    private LoaderManager mLoaderManager;

    public StreetViewListPresenter(@NonNull StreetViewListConstract.View view
            , @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The presenter registers itself with the view during construction, so the view holds it
        // before any request method can run.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<StoreListBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        Loader<NetListBeanWrapper<StoreListBean>> loader = null;
        // Refresh and load more of one variant use the same loader class; only the request bean in
        // args differs. args must be non-null and hold "bundleData", which every request method
        // here supplies.
        if (id == LOAD_STORE_REFRESH || id == LOAD_STORE_LOAD_MORE) {
            ReqStoreListBean bean = args.getParcelable("bundleData");
            loader = new LoadStoreListNeedGpsLoader(mView.getContext(), bean);
        } else if (id == LOAD_STORE_REFRESH_NOGPS || id == LOAD_STORE_LOAD_MORE_NOGPS) {
            ReqStoreListBean bean = args.getParcelable("bundleData");
            loader = new LoadStoreListLoader(mView.getContext(), bean);
        }
        // An id outside the four constants yields null.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<StoreListBean>> loader, NetListBeanWrapper<StoreListBean> data) {
        mView.setProgressIndicator(false);
        // When the call fails, the combined error text is shown; a successful call with an
        // unusable list only toasts the empty-data message; neither branch touches the list.
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                if (loader.getId() == LOAD_STORE_REFRESH || loader.getId() == LOAD_STORE_REFRESH_NOGPS) {
                    // A refresh replaces the list and passes the wrapper's extra object cast to
                    // ReqStoreListBean, which throws ClassCastException if it holds any other
                    // type.
                    mView.refreshData(data.getList(), (ReqStoreListBean)data.getExtraObj());
                } else if (loader.getId() == LOAD_STORE_LOAD_MORE || loader.getId() == LOAD_STORE_LOAD_MORE_NOGPS) {
                    mView.loadMoreData(data.getList());
                }
            } else {
                ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
            }
        } else {
            mView.showMsg(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<StoreListBean>> loader) {

    }
    @Override
    public void refreshStoreList(ReqStoreListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // Destroying the GPS load-more loader first means its callback is no longer delivered, so
        // a late page cannot be appended after this refresh replaces the list.
        mLoaderManager.destroyLoader(LOAD_STORE_LOAD_MORE);
        mLoaderManager.restartLoader(LOAD_STORE_REFRESH, bundle, this);
    }
    @Override
    public void loadMoreSotreList(ReqStoreListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        // restartLoader discards any earlier loader with this id, so only the newest load-more
        // request delivers a page.
        mLoaderManager.restartLoader(LOAD_STORE_LOAD_MORE, bundle, this);
    }
    @Override
    public void refreshStoreListNoGps(ReqStoreListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.destroyLoader(LOAD_STORE_LOAD_MORE_NOGPS);
        mLoaderManager.restartLoader(LOAD_STORE_REFRESH_NOGPS, bundle, this);
    }
    @Override
    public void loadMoreSotreListNoGps(ReqStoreListBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(LOAD_STORE_LOAD_MORE_NOGPS, bundle, this);
    }
}
