/*
 * Runs the shopping cart screen's three background requests through the LoaderManager: loading the
 * cart, changing a product's quantity and deleting products. It then hands each result back to the
 * view. Each request method restarts the loader for its id and passes its bean in a Bundle.
 * onCreateLoader reads the id back, turns on the matching progress indicator and builds the
 * loader. onLoadFinished turns that indicator off and routes the result by the same id. The view
 * and loader manager are held for the presenter's whole life.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartDelBundleBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartModifyBundleBean;
import com.zalsator.store.model.shoppingcart.data.ShoppingCartStoreBean;
import com.zalsator.store.model.shoppingcart.loader.DelProdInShoppingCartLoader;
import com.zalsator.store.model.shoppingcart.loader.LoadShoppingCartLoader;
import com.zalsator.store.model.shoppingcart.loader.ModifyPNumInShoppingCartLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public class ShoppingCartPresenter implements ShoppingCartContract.Presenter, LoaderManager.LoaderCallbacks {

    private ShoppingCartContract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * Loader ids. Each kind of request always reuses one id, so a new request of a kind replaces
     * any earlier one of that kind instead of running beside it.
     */
    private final static int LOAD_SHOPPING_CART_LIST = 41;
    private final static int LOAD_SHOPPING_CART_MODIFY_COUNT = 42;
    private final static int LOAD_SHOPPING_CART_DEL = 43;

    public ShoppingCartPresenter(@NonNull ShoppingCartContract.View view, @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers this presenter with the view, so the view's refreshList, modifyProdNum and
        // delProds calls reach it.
        mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {

        Loader loader = null;

        // The list load reads no args. Modify and delete read their bean from the key
        // "bundleData", which must match the key written in modifyProdNum and delProds. The list
        // shows the full progress indicator, while the other two use the no-interrupt one. Any
        // other id returns a null loader.
        if(id == LOAD_SHOPPING_CART_LIST){
            mView.setProgressIndicator(true);
            loader = new LoadShoppingCartLoader(mView.getContext());
        }else if(id == LOAD_SHOPPING_CART_MODIFY_COUNT){
            mView.setProgressNoInterrupt(true);
            ShoppingCartModifyBundleBean shoppingCartModifyBundleBean = args.getParcelable("bundleData");
            loader = new ModifyPNumInShoppingCartLoader(mView.getContext(),shoppingCartModifyBundleBean);
        }else if(id == LOAD_SHOPPING_CART_DEL){
            mView.setProgressNoInterrupt(true);
            ShoppingCartDelBundleBean shoppingCartDelBundleBean = args.getParcelable("bundleData");
            loader = new DelProdInShoppingCartLoader(mView.getContext(), shoppingCartDelBundleBean);
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

        // Every result is read as a NetBaseWrapper first, so the auth check below runs for all
        // three ids.
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper)data;

        // The auth dialog does not end processing: the id-specific branch below still runs
        // afterwards. The dialog is shown only when the view's context is a BaseActivity.
        if (netBaseWrapper.isAuthcodeError()) {
            // 认证错误的弹窗提示
            // 1.当前Activity是BaseActivity
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity)mView.getContext();
                activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
            }
        }

        // The same id decides which indicator to switch off, matching the one onCreateLoader
        // switched on.
        if(loader.getId() == LOAD_SHOPPING_CART_LIST){

            mView.setProgressIndicator(false);
            NetListBeanWrapper<ShoppingCartStoreBean> shoppingCartList = (NetListBeanWrapper<ShoppingCartStoreBean>) data;

            if (shoppingCartList.isAllSuccess()) {
                // A successful but empty list shows a toast and clears the shown list.
                if(shoppingCartList.isDataListOK()) {
                    mView.refreshList(shoppingCartList.getList());
                }else{
                    mView.refreshList(new ArrayList<ShoppingCartStoreBean>());
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(shoppingCartList.getAllErrMSg());
            }
        }else if(loader.getId() == LOAD_SHOPPING_CART_MODIFY_COUNT || loader.getId() == LOAD_SHOPPING_CART_DEL){
            mView.setProgressNoInterrupt(false);
            NetBaseWrapper baseWrapper = (NetBaseWrapper)data;

            // On success the wrapper's extra object is cast to the request bean type for that id.
            // The modify and delete loaders must therefore put a bean of that type there. The view
            // then patches its shown list rather than reloading the cart.
            if (baseWrapper.isAllSuccess()) {

                if(loader.getId() == LOAD_SHOPPING_CART_MODIFY_COUNT){
                    ShoppingCartModifyBundleBean shoppingCartModifyBundleBean = (ShoppingCartModifyBundleBean) baseWrapper.getExtraObj();
                    mView.updateProdNum(shoppingCartModifyBundleBean);
                }else{
                    ShoppingCartDelBundleBean delReqBean = (ShoppingCartDelBundleBean) baseWrapper.getExtraObj();
                    mView.deleteProds(delReqBean);
                }
            }else{
                mView.showMsg(baseWrapper.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void refreshList() {
        // Null args are fine because onCreateLoader never reads args for the list id.
        mLoaderManager.restartLoader(LOAD_SHOPPING_CART_LIST, null, this);
    }

    @Override
    public void modifyProdNum(ShoppingCartModifyBundleBean shoppingCartModifyBundleBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", shoppingCartModifyBundleBean);

        // restartLoader drops any quantity change still pending under this id and starts this one.
        mLoaderManager.restartLoader(LOAD_SHOPPING_CART_MODIFY_COUNT, bundle, this);
    }


    @Override
    public void delProds(ShoppingCartDelBundleBean shoppingCartDelBundleBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", shoppingCartDelBundleBean);
        // Like modifyProdNum: the bean travels as a Parcelable under "bundleData", and an earlier
        // delete under this id is replaced.
        mLoaderManager.restartLoader(LOAD_SHOPPING_CART_DEL, bundle, this);
    }
}
