/*
 * Loads a QR code image through a single loader and feeds it to the view. loadQRCode restarts the
 * loader with no arguments. onCreateLoader turns the progress indicator on, and onLoadFinished
 * turns it off before checking the result, so the indicator is hidden whatever the outcome. A good
 * result passes the image URL to refreshData; a bad one shows a message.
 */
package com.zalsator.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.store.base.BaseActivity;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.qrcode.data.QRCodeBean;
import com.zalsator.store.model.qrcode.loader.LoadQRCodeLoader;
import com.zalsator.store.util.LogUtil;
import com.google.common.base.Preconditions;

/**显示二维码的presenter层
 */

public class QRCodeShowPresenter implements  QRCodeShowConstract.Presenter,
        LoaderManager.LoaderCallbacks<NetBeanWrapper<QRCodeBean>>{

    private static final int LOAD_QRCODE = 1;

    @NonNull
    private QRCodeShowConstract.View mView;
    @NonNull
    private LoaderManager mLoaderManager;


    public QRCodeShowPresenter(@NonNull QRCodeShowConstract.View view
            , @NonNull LoaderManager loaderManager) {
        mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        mView.setPresenter(this);
    }

    @Override
    public void loadQRCode() {
        // Null args are fine because onCreateLoader reads neither id nor args.
        mLoaderManager.restartLoader(LOAD_QRCODE,null,this);
    }

    @Override
    public Loader<NetBeanWrapper<QRCodeBean>> onCreateLoader(int id, Bundle args) {
        mView.setProgressIndicator(true);
        // The loader id is not checked; any id builds a LoadQRCodeLoader.
        LoadQRCodeLoader mLoader = new LoadQRCodeLoader(mView.getContext());
        return mLoader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<QRCodeBean>> loader, NetBeanWrapper<QRCodeBean> data) {
        mView.setProgressIndicator(false);

        // Passes the wrapper's network error code to LogUtil before any checks.
        LogUtil.showLog(data.getNetErrCode());

        // After the auth-code dialog, the result still goes through the checks below.
        if (data.isAuthcodeError()){
            if (mView.getContext() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) mView.getContext();
                activity.showAuthcodeErrDialog(data.getAllErrMSg());
            }
        }

        if(!data.isAllSuccess()){
            mView.showMsg(data.getAllErrMSg());
        }else{
            if(!data.isDataOK()){
                mView.showMsg("qrcode content bean is error");
            } else {
                QRCodeBean qrCodeBean=data.getData();
                // Only the image URL reaches the view; nothing else from QRCodeBean is used here.
                mView.refreshData(qrCodeBean.getImage());
            }

        }
    }
    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<QRCodeBean>> loader) {

    }
}
