/*
 * Turns a scanned code into a screen action by running one of two loaders through the activity's
 * LoaderManager. loadQRCodeContent and loadCustomerUser put their argument in a Bundle under
 * "bundleData" and restart a loader; onCreateLoader reads that key back to build the matching
 * loader. onLoadFinished sorts the result by loader id. It first checks for an auth-code error,
 * then calls the view once with a message, a scan result chosen by code type, or the create-order
 * screen.
 */
package com.zalsator.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.R;
import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeContentBean;
import com.zalsator.store.model.qrcode.loader.LoadQRCodeContentLoader;
import com.zalsator.store.model.userinfo.data.CustomerUser;
import com.zalsator.store.model.userinfo.loader.LoadCustomerUserLoader;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public class QRCodeScanPresenter implements QRCodeScanConstract.Presenter,
        LoaderManager.LoaderCallbacks<NetBeanWrapper>{

    /**
     * Loader ids; onCreateLoader and onLoadFinished both branch on them, so each kind of load
     * needs its own value.
     */
    private static final int LOAD_QRCODE = 1;
    private static final int LOAD_USERINFO=2;


    @NonNull
    private QRCodeScanConstract.View mView;
    @NonNull
    private LoaderManager mLoaderManager;


    public QRCodeScanPresenter(@NonNull QRCodeScanConstract.View view
            , @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers itself with the view, so the view holds this presenter as soon as the
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        Loader loader=null;
        // Any other id leaves loader null, and null is returned.
        if(id==LOAD_QRCODE){
            loader=new LoadQRCodeContentLoader(mView.getContext(),args.getString("bundleData"));
        }else if(id==LOAD_USERINFO){
            loader=new LoadCustomerUserLoader(mView.getContext(),args.getString("bundleData"));
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper> loader, NetBeanWrapper data) {
        // The auth-code dialog does not stop processing; the result still goes through the success
        // checks below.
        if (data.isAuthcodeError()){
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }

        if (loader.getId()==LOAD_QRCODE){
            // A failed request shows the wrapper's combined error text, while a successful request
            // with bad data shows a fixed resource message.
            if(!data.isAllSuccess()){
                mView.showMsg(data.getAllErrMSg());
            }else {
                if(!data.isDataOK()){
                    mView.showMsg(R.string.toast_qrcode_content_err);
                } else {
                    QRCodeContentBean qrCodeContentBean= (QRCodeContentBean) data.getData();

                    //根据type判断后返回id给view界面
                    if ("3".equals(qrCodeContentBean.getType()) && !Strings.isNullOrEmpty(qrCodeContentBean.getId())){
                        // Reached for type "3" with a non-empty id. For example, type "2" with id
                        // "u1" skips this branch and ends in scanCustomerResult("u1"), while a
                        // type outside "1"–"3" or an empty id ends in the type-error message.
                        mView.scanProdResult(qrCodeContentBean.getId());
                    }else if ("1".equals(qrCodeContentBean.getType()) && !Strings.isNullOrEmpty(qrCodeContentBean.getId())){
                        mView.scanStoreResult(qrCodeContentBean.getId());
                    }else if ("2".equals(qrCodeContentBean.getType()) && !Strings.isNullOrEmpty(qrCodeContentBean.getId())){
                        mView.scanCustomerResult(qrCodeContentBean.getId());
                    }else {
                        mView.showMsg(R.string.toast_qrcode_type_err);
                    }
                }
            }
        }else if(loader.getId()==LOAD_USERINFO){
            if(!data.isAllSuccess()){
                mView.showMsg(data.getAllErrMSg());
            }else{
                if(!data.isDataOK()){
                    mView.showMsg(R.string.toast_user_content_err);
                }else{
                   CustomerUser customerUser= (CustomerUser) data.getData();
                    mView.showCreateOrder(customerUser);
                }

            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper> loader) {
    }

    @Override
    public void loadQRCodeContent(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", id);
        // restartLoader drops any loader already running under this id and builds a new one from
        // the bundle, so a new request replaces a pending one instead of reusing an old result.
        mLoaderManager.restartLoader(LOAD_QRCODE,bundle,this);
    }

    @Override
    public void loadCustomerUser(String customerId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", customerId);
        mLoaderManager.restartLoader(LOAD_USERINFO,bundle,this);
    }
}
