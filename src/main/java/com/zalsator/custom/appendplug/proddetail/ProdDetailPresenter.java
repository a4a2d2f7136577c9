/*
 * Runs the product detail and add-to-cart network requests through the activity's LoaderManager
 * and turns their results into calls on the view. Each public request method packs its argument
 * into a Bundle under "bundleData" and restarts the loader for its id. onCreateLoader shows the
 * matching progress UI and builds the loader, and onLoadFinished hides it and reports success or
 * failure. The view must expose a Context, since loaders are created with it and error strings are
 * read through it.
 */
package com.zalsator.custom.appendplug.proddetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.cart.data.ReqAddProd;
import com.zalsator.custom.model.cart.loader.AddProdToCartLoader;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.model.prodmanager.loader.ProdDetailLoader;
import com.google.common.base.Preconditions;

public class ProdDetailPresenter implements ProdDetailConstract.Presenter, LoaderManager.LoaderCallbacks{
    /**
     * Loader ids; onCreateLoader and onLoadFinished branch on them, so each must stay unique
     * within this LoaderManager.
     */
    private static final int LOAD_PROD_DETAIL = 0x01;
    private static final int ADD_PROD_TO_SHOP_CART = 0x02;

    @NonNull private ProdDetailConstract.View mView;
    private LoaderManager mLoaderManager;

    /**
     * Both arguments are checked for null, then the presenter registers itself with the view, so
     * the view holds it as soon as construction returns.
     */
    public ProdDetailPresenter(@NonNull ProdDetailConstract.View view, @NonNull LoaderManager loaderManager){
        this.mView = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");

        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        this.mView.setPresenter(this);
    }


    @Override
    public Loader<NetBeanWrapper<ProdDetailBean>> onCreateLoader(int id, Bundle args) {
        Loader loader = null;
        // The detail request uses the full progress indicator and the cart request uses the
        // non-blocking one; each is switched off in onLoadFinished for the same id. Any other id
        // yields a null loader.
        if (id == LOAD_PROD_DETAIL){
            mView.setProgressIndicator(true);
            // args must carry the id string under "bundleData", where loadProdInfo puts it.
            String prodID = args.getString("bundleData");
            loader = new ProdDetailLoader(mView.getContext(), prodID);
        } else if (id == ADD_PROD_TO_SHOP_CART){
            mView.setProgressNoInterrupt(true);
            ReqAddProd reqAddProd = args.getParcelable("bundleData");
            loader = new AddProdToCartLoader(mView.getContext(), reqAddProd);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        NetBaseWrapper baseWrapper = (NetBaseWrapper)data;
        // Checked for both requests before the per-id handling, which still runs afterwards. The
        // dialog appears only when the view's context is a BaseActivity.
        if (baseWrapper.isAuthcodeError()) {
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(baseWrapper.getAllErrMSg());
            }
        }
        // On full success with usable data, the view switches to the content and fills it. Success
        // without data, or any failure, switches to the no-data state and shows either the
        // empty-data string or the combined server errors.
        if (loader.getId() == LOAD_PROD_DETAIL){
            mView.setProgressIndicator(false);
            NetBeanWrapper<ProdDetailBean> storeDetail = (NetBeanWrapper<ProdDetailBean>) data;
            if (storeDetail.isAllSuccess()) {
                if (storeDetail.isDataOK()) {
                    mView.convertList();
                    mView.refreshProdInfo(storeDetail.getData());
                } else {
                    mView.convertNoData();
                    mView.showMsg(mView.getContext().getString(R.string.require_data_is_empty));
                }
            } else {
                mView.convertNoData();
                mView.showMsg(storeDetail.getAllErrMSg());
            }
        } else if (loader.getId() == ADD_PROD_TO_SHOP_CART){
            mView.setProgressNoInterrupt(false);
            // Only success matters here; the response body is not read.
            NetBaseWrapper addPTOC = (NetBaseWrapper)data;
            if (addPTOC.isAllSuccess()) {
                mView.refreshAddShoppingCart();
            } else {
                mView.showMsg(addPTOC.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void loadProdInfo(String prodID) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", prodID);
        // restartLoader replaces an earlier detail load still in progress, so only the latest
        // product id delivers a result.
        mLoaderManager.restartLoader(LOAD_PROD_DETAIL, bundle, this);
    }

    @Override
    public void addShoppingCart(ReqAddProd reqAddProd) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqAddProd);
        // Restarted the same way, so a repeat tap before the first add finishes leaves only the
        // newer request reporting back.
        mLoaderManager.restartLoader(ADD_PROD_TO_SHOP_CART, bundle, this);
    }

}
