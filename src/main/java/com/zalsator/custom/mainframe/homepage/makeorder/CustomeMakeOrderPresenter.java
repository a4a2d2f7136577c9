/*
 * Runs the store lookup through the LoaderManager and turns its result into view callbacks.
 * loadStoreInfo puts the request into a Bundle and restarts loader STORE_LOADER. onCreateLoader
 * reads the request back, shows progress and builds the LoadStoreListLoader. onLoadFinished hides
 * progress, then passes the view the first store, null, or the network error message.
 */
package com.zalsator.custom.mainframe.homepage.makeorder;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.model.store.data.ReqStoreListBean;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.custom.model.store.loader.LoadStoreListLoader;
import com.zalsator.store.model.NetListBeanWrapper;

import java.util.List;

public class CustomeMakeOrderPresenter implements CustomeMakeOrderConstract.Presenter,LoaderManager.LoaderCallbacks {
    private CustomeMakeOrderConstract.View mView;
    private LoaderManager mLoaderManager;
    public static final int STORE_LOADER=1;

    public CustomeMakeOrderPresenter(CustomeMakeOrderConstract.View mView, LoaderManager mLoaderManager) {
        this.mView = mView;
        this.mLoaderManager = mLoaderManager;
        // The presenter registers itself with the view here, so the view needs no separate wiring.
        mView.setPresenter(this);

    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader=null;
        // Any other id leaves loader as null.
        if (id==STORE_LOADER){
            mView.setProgressIndicator(true);
            // The key must match the one loadStoreInfo writes.
            ReqStoreListBean reqStoreListBean=args.getParcelable("bundleData");
            loader=new LoadStoreListLoader(mView.getContext(),reqStoreListBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        if (loader.getId()==STORE_LOADER){
            mView.setProgressIndicator(false);
            NetListBeanWrapper<StoreListBean> result=(NetListBeanWrapper<StoreListBean>) data;
            // There are three outcomes. A network failure sends the error message. A usable list
            // sends its first element, so a list of two stores gives only the first. An empty or
            // unusable list sends null.
            if (result.isAllSuccess()){
                if (result.isDataListOK()){
                    List<StoreListBean> list=result.getList();
                    if (list.size()>0){
                        StoreListBean storeListBean=list.get(0);
                        mView.loadStoreInfoOK(storeListBean);
                    }else {
                        mView.loadStoreInfoOK(null);
                    }
                }else {
                    mView.loadStoreInfoOK(null);
                }


            }else {
                mView.showMsg(result.getNetErrMsg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadStoreInfo(ReqStoreListBean reqBean) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        // restartLoader drops any earlier load with this id, so a second tap runs a new query with
        // the new input instead of reusing the old result.
        mLoaderManager.restartLoader(STORE_LOADER,bundle,this);
    }
}
