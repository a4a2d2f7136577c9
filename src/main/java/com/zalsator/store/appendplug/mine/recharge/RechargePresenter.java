/*
 * Drives the recharge screen through two loaders on the supplied LoaderManager: id 1 fetches the
 * user's info and id 2 submits a ReqPay payment request. getUserInfo and sendRechargReq only
 * restart a loader; onCreateLoader then turns on the matching progress display and builds the
 * loader, and onLoadFinished turns it off and pushes the outcome to the view. Both flows share one
 * result path: an authcode error first raises the activity's dialog, a failed call shows its error
 * text, a successful call without data shows the empty-data message, and a successful call with
 * data refreshes the view.
 */
package com.zalsator.store.appendplug.mine.recharge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.loader.PayLoader;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.google.common.base.Preconditions;

public class RechargePresenter implements RechargeConstract.Presenter,LoaderManager.LoaderCallbacks {

    /**
     * Loader ids that onCreateLoader and onLoadFinished branch on; an id matching neither makes
     * onCreateLoader return null.
     */
    private static final int LOAD_USER_INFO_TAG =1;
    private static final int SEND_PAY_INFO_TAG =2;
    private RechargeConstract.View mView;
    private LoaderManager mLoaderManager;


    /**
     * Rejects a null view or loader manager with NullPointerException, then registers itself as
     * the view's presenter so the view can call getUserInfo and sendRechargReq.
     */
    public  RechargePresenter(@NonNull RechargeConstract.View mView,
                              @NonNull LoaderManager mLoaderManager) {
        this.mView = Preconditions.checkNotNull(mView,"StreetViewConstract cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(mLoaderManager,"loaderManager cannot be null!");
        this.mView.setPresenter(this);
    }


    @Override
    public Loader<NetBeanWrapper<ProdDetailBean>> onCreateLoader(int id, Bundle bundle) {
        Loader mLoader = null;
        if(id ==LOAD_USER_INFO_TAG){
            mView.setProgressIndicator(true);
            mLoader = new GetUserInfoLoader(mView.getContext(),"");
        }else if(id==SEND_PAY_INFO_TAG){
            // The pay request uses the non-interruptible progress display; the ReqPay is read from
            // the "bundleData" key that sendRechargReq writes, so the two keys must stay the same.
            mView.setProgressNoInterrupt(true);
            ReqPay mReqPay = bundle.getParcelable("bundleData");
            mLoader = new PayLoader(mView.getContext(),mReqPay);
        }
        return mLoader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        NetBaseWrapper mNetBaseWrapper = (NetBaseWrapper) o;
        // Checked before the id branch, so the dialog appears for either request and the normal
        // handling below still runs; it is skipped when the view's context is not a BaseActivity.
        if(mNetBaseWrapper.isAuthcodeError()&&mView.getContext() instanceof BaseActivity){
            BaseActivity mBaseActivity = (BaseActivity) mView.getContext();
            mBaseActivity.showAuthcodeErrDialog(mNetBaseWrapper.getAllErrMSg());
        }
        if(loader.getId()==LOAD_USER_INFO_TAG){
            mView.setProgressIndicator(false);
            NetBeanWrapper<UserInfoBean> mNetBeanWrapper =(NetBeanWrapper<UserInfoBean>)o;
            if(mNetBeanWrapper.isAllSuccess()){
                if(mNetBeanWrapper.isDataOK()){
                    UserInfoBean mBean = mNetBeanWrapper.getData();
                    mView.refreshUserInfo(mBean);
                }else{
                    mView.showMsg(R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(mNetBeanWrapper.getAllErrMSg());
            }
        }else if(loader.getId()==SEND_PAY_INFO_TAG){
            mView.setProgressNoInterrupt(false);
            NetBeanWrapper<PayInfoBean> mNetBeanWrapper =(NetBeanWrapper<PayInfoBean>)o;
            if(mNetBeanWrapper.isAllSuccess()){
                if(mNetBeanWrapper.isDataOK()){
                    PayInfoBean mBean = mNetBeanWrapper.getData();
                    // The second argument is the wrapper's extra object cast to ReqPay, passed to
                    // the view next to the pay info.
                    mView.refreshRecharge(mBean,(ReqPay)mNetBeanWrapper.getExtraObj());
                    Log.e("payinfobean",mNetBeanWrapper.getData().toString());
                }else{
                    mView.showMsg(R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(mNetBeanWrapper.getAllErrMSg());
            }
        }

    }

    @Override
    public void getUserInfo() {
        Bundle mBundle = new Bundle();
        // restartLoader runs onCreateLoader again on each call, so every request is rebuilt
        // instead of returning the previous result; the empty bundle is never read.
        mLoaderManager.restartLoader(LOAD_USER_INFO_TAG,mBundle,RechargePresenter.this);
    }

    @Override
    public void sendRechargReq(ReqPay mReqPay) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("bundleData",mReqPay);
        mLoaderManager.restartLoader(SEND_PAY_INFO_TAG,mBundle,RechargePresenter.this);
    }
}
