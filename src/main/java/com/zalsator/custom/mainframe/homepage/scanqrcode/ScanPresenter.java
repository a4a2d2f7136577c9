/*
 * Turns each screen request into an Android Loader run and routes its network result back to the
 * View. Every public request method puts its argument under the "bundleData" key and restarts the
 * loader whose id names the request. onCreateLoader reads that same key to build the matching
 * loader. onLoadFinished then switches on the loader id and calls the View's success callback,
 * shows an empty-data toast, or shows an error message. The order, fee and transfer requests show
 * a blocking progress dialog from loader creation until their result arrives. No per-request state
 * is kept; only the View and the LoaderManager are held.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.R;
import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.score.data.ReqGetFeeInfoBean;
import com.zalsator.custom.model.score.loader.GetFeeInfoLoader;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.custom.model.store.loader.LoadStoreDetailLoader;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.loginmodel.loader.GetUserInfoLoader;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.zalsator.store.model.minemodel.myscoremodel.loader.GetMyScoreInfoLoader;
import com.zalsator.store.model.minemodel.myscoremodel.loader.TransferMyScoreLoader;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.orderofflinemanager.loader.GenerateOfflineOrderLoader;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.paymodel.loader.PrePayInfoLoader;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;
import com.zalsator.store.model.prodmanager.loader.ProdDetailLoader;
import com.zalsator.store.util.ToastUtil;
import com.google.common.base.Preconditions;

public class ScanPresenter implements ScanConstruct.Presenter,LoaderManager.LoaderCallbacks{
    /**
     * Loader ids. Each one is also the value onLoadFinished switches on, so all of them must stay
     * distinct within this LoaderManager.
     */
    public static final int LOAD_STORE_DETAIL = 1;
    public static final int CREATE_ORDER = 2;   //创建订单
    public static final int GET_PAY_INFO = 3;   //获取支付信息
    public static final int LOAD_PROD_DETAIL = 4;   //获取商品信息
    public static final int GET_SCORE_INFO = 5; //获取积分信息
    public static final int GET_OTHER_INFO = 6; //获取其他用户信息
    public static final int GET_SCORE_FEE_INFO = 7; //获取转账手续费信息
    public static final int TRANSFER_SCORE = 8; //转账

    /**
     * Receives every result callback and supplies the Context used for loaders, toasts and the
     * progress dialog.
     */
    private ScanConstruct.View mView;
    /**
     * Every request goes through restartLoader on this manager.
     */
    private LoaderManager mLoaderManager;


    public ScanPresenter(ScanConstruct.View view,LoaderManager loaderManager) {
        // A null view or manager fails here with a NullPointerException, before the presenter
        // registers itself.
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Hands the view a reference to this presenter; a view may ignore it and keep the
        // constructor's result instead.
        mView.setPresenter(this);
    }


    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Stays null for any id not matched below, so an unknown id yields no loader.
        Loader loader = null;
        if(id==LOAD_STORE_DETAIL){  //获取商户信息
            // This key must match the one written by loadStoreDetail and the other request
            // methods.
            String storeID = args.getString("bundleData");
            loader = new LoadStoreDetailLoader(mView.getContext(),storeID);
        }else if(id==CREATE_ORDER){ //创建订单
            // The dialog is raised when the loader is built, so it shows on every restart;
            // onLoadFinished hides it for this id.
            mView.setProgressNoInterrupt(true);
            ReqGenerateOfflineOrder reqBean = args.getParcelable("bundleData");
            loader = new GenerateOfflineOrderLoader(mView.getContext(),reqBean);
        }else if(id==GET_PAY_INFO){ //获取支付信息
            ReqPrePayInfo reqBean = args.getParcelable("bundleData");
            loader = new PrePayInfoLoader(mView.getContext(),reqBean);
        }else if(id==LOAD_PROD_DETAIL){ //获取商品信息
            String prodId = args.getString("bundleData");
            loader = new ProdDetailLoader(mView.getContext(),prodId);
        }else if(id==GET_SCORE_INFO){   //获取积分信息
            // Needs no arguments; the empty bundle passed by getScoreInfo is never read.
            loader = new GetMyScoreInfoLoader(mView.getContext());
        }else if(id==GET_OTHER_INFO){ //获取其他用户信息
            String userId = args.getString("bundleData");
            loader = new GetUserInfoLoader(mView.getContext(),userId);
        }else if(id==GET_SCORE_FEE_INFO){   //获取转账手续费信息
            mView.setProgressNoInterrupt(true);
            ReqGetFeeInfoBean reqBean = args.getParcelable("bundleData");
            loader = new GetFeeInfoLoader(mView.getContext(),reqBean);
        }else if(id==TRANSFER_SCORE){ //积分转账
            mView.setProgressNoInterrupt(true);
            ReqTransferPoint reqBean = args.getParcelable("bundleData");
            loader = new TransferMyScoreLoader(mView.getContext(),reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Runs for every finished loader before any branch, so the view can end its general
        // loading state whatever the outcome.
        mView.loadFinished();
        /************authCode err**************/
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // The auth-code dialog is shown only when the view's Context is a BaseActivity. Processing
        // still falls through to the id-specific branch below.
        if(netBaseWrapper.isAuthcodeError() && mView.getContext() instanceof BaseActivity){
            BaseActivity activity = (BaseActivity) mView.getContext();
            activity.showAuthcodeErrDialog(netBaseWrapper.getAllErrMSg());
        }
        /*************************************/

        int id = loader.getId();
        // Each branch follows the same pattern. An overall failure shows the combined error text.
        // Success with no usable data shows the generic empty-data toast. Otherwise the data goes
        // to the view's matching callback.
        if (id==LOAD_STORE_DETAIL){
            NetBeanWrapper<StoreDetailBean> result = (NetBeanWrapper<StoreDetailBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.loadStoreDetailOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==CREATE_ORDER){ //创建订单
            // Hides the dialog raised in onCreateLoader before reporting, so it closes on failure
            // as well as on success.
            mView.setProgressNoInterrupt(false);
            NetBeanWrapper<OrderOfflineDetailBean> result = (NetBeanWrapper<OrderOfflineDetailBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.createOrderOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==GET_PAY_INFO){ //获取预付款需要的信息
            NetBeanWrapper<PrePayInfoBean> result = (NetBeanWrapper<PrePayInfoBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.getPayInfoOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==LOAD_PROD_DETAIL){ //获取商品详情
            NetBeanWrapper<ProdDetailBean> result = (NetBeanWrapper<ProdDetailBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.loadProdDetailOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==GET_SCORE_INFO){   //获取积分信息
            NetBeanWrapper<MyScoreBean> result = (NetBeanWrapper<MyScoreBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.loadScoreInfoOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==GET_OTHER_INFO){   //获取其他用户信息
            NetBeanWrapper<UserInfoBean> result = (NetBeanWrapper<UserInfoBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.loadOtherInfoOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==GET_SCORE_FEE_INFO){   //获取转账摘取的手续费
            mView.setProgressNoInterrupt(false);
            NetBeanWrapper<FeeInfoBean> result = (NetBeanWrapper<FeeInfoBean>) data;
            if(result.isAllSuccess()){
                if(result.isDataOK()){
                    mView.getScoreFeeInfoOK(result.getData());
                }else{
                    ToastUtil.showToast(mView.getContext(), R.string.require_data_is_empty);
                }
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }else if(id==TRANSFER_SCORE){   //最终转账请求
            mView.setProgressNoInterrupt(false);
            // The transfer carries no payload, so only the overall success flag is checked and
            // there is no empty-data case.
            NetBaseWrapper result = (NetBaseWrapper) data;
            if(result.isAllSuccess()){
                mView.transferScoreOK();
            }else{
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    /**
     * Nothing to release here, because results go straight to the view and are never cached in the
     * presenter.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadStoreDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",id);
        // restartLoader discards any loader running under this id and builds a new one with this
        // bundle. A repeated call therefore replaces the earlier request rather than returning a
        // cached result.
        mLoaderManager.restartLoader(LOAD_STORE_DETAIL,bundle,this);
    }

    @Override
    public void createOrder(ReqGenerateOfflineOrder reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        // The request travels as a Parcelable so onCreateLoader can read it back with
        // getParcelable under the same key.
        mLoaderManager.restartLoader(CREATE_ORDER,bundle,this);
    }

    @Override
    public void getPayInfo(ReqPrePayInfo reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        mLoaderManager.restartLoader(GET_PAY_INFO,bundle,this);
    }

    @Override
    public void loadProdDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",id);
        mLoaderManager.restartLoader(LOAD_PROD_DETAIL,bundle,this);
    }

    @Override
    public void getScoreInfo() {
        Bundle bundle = new Bundle();
        // The bundle is left empty because onCreateLoader reads nothing for this id.
        mLoaderManager.restartLoader(GET_SCORE_INFO,bundle,this);
    }

    @Override
    public void getOtherUserInfo(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData",id);
        mLoaderManager.restartLoader(GET_OTHER_INFO,bundle,this);
    }

    @Override
    public void getFeeInfo(ReqGetFeeInfoBean reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        mLoaderManager.restartLoader(GET_SCORE_FEE_INFO,bundle,this);
    }

    @Override
    public void transferScore(ReqTransferPoint reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqBean);
        mLoaderManager.restartLoader(TRANSFER_SCORE,bundle,this);
    }
}
