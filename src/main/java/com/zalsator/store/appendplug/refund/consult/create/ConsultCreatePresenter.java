/*
 * Runs the refund screen's network work as support-library loaders, one loader id per job, with
 * the input passed in a Bundle under "bundleData". Each public action restarts its loader, and
 * onCreateLoader shows progress and builds the matching loader. onLoadFinished hides progress,
 * casts the result by loader id and calls back into the view. Both upload paths end in
 * uploadImgsOK: one gets a bean per picture, the other one bean carrying a URL list. Refund and
 * negotiation submissions share one success callback, and any failure shows the combined error
 * message.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.zalsator.custom.model.imageupload.data.ImageUploadBean;
import com.zalsator.custom.model.imageupload.loader.UploadImageListLoader;
import com.zalsator.custom.model.imageupload.loader.UploadImgListLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;
import com.zalsator.store.model.refund.loader.GenerateRefundConsultLoader;
import com.zalsator.store.model.refund.loader.GenerateRefundLoader;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ConsultCreatePresenter implements ConsultCreateContract.Presenter, LoaderManager.LoaderCallbacks {
    /**
     * Loader ids that onCreateLoader and onLoadFinished branch on, so each must stay distinct.
     */
    private static final int UPLOAD_IMGS = 1;
    private static final int UPLOAD_IMGS_SECOND = 3;
    private static final int GENERATE_REFUND = 2;
    private static final int GENERATE_CONSULT = 4;
    private ConsultCreateContract.View mView;
    private LoaderManager mLoaderManager;

    public ConsultCreatePresenter(@NonNull ConsultCreateContract.View view, @NonNull LoaderManager loaderManager) {
        // Throws NullPointerException on a null view or loader manager, then registers itself with
        // the view.
        this.mView = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.mView.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Shown for every load and hidden again in onLoadFinished.
        mView.setProgressIndicator(true);
        Loader loader = null;
        // An id outside the four constants leaves the loader null.
        if (id == UPLOAD_IMGS) {
            ArrayList<String> list = args.getStringArrayList("bundleData");
            loader = new UploadImageListLoader(mView.getContext(), list);
        } else if (id == GENERATE_REFUND) {
            ReqGenerateRefund reqBean = args.getParcelable("bundleData");
            loader = new GenerateRefundLoader(mView.getContext(), reqBean);
        } else if (id == UPLOAD_IMGS_SECOND) {
            ArrayList<String> list = args.getStringArrayList("bundleData");
            loader = new UploadImgListLoader(mView.getContext(), list);
        } else if (id == GENERATE_CONSULT) {
            // The negotiation bean comes back through getSerializable because generateConsult
            // stores it with putSerializable, while the refund bean above uses the Parcelable
            // pair.
            ReqGenerateRefundConsult reqBean = (ReqGenerateRefundConsult) args.getSerializable("bundleData");
            loader = new GenerateRefundConsultLoader(mView.getContext(), reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        mView.setProgressIndicator(false);
        int id = loader.getId();
        if (id == UPLOAD_IMGS) {
            NetListBeanWrapper<ImageUploadBean> result = (NetListBeanWrapper<ImageUploadBean>) data;
            if (result.isAllSuccess()) {
                List<ImageUploadBean> imgList = result.getList();
                List<String> list = new ArrayList<>();
                // uploadImgsOK fires only when at least one bean came back; a null or empty list
                // just ends with progress hidden. Three beans yield three URLs in the same order.
                if (imgList != null && imgList.size() > 0) {
                    for (int i = 0; i < imgList.size(); i++) {
                        ImageUploadBean uploadBean = imgList.get(i);
                        list.add(uploadBean.getUrl());
                    }
                    mView.uploadImgsOK(list);
                }
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == GENERATE_REFUND || id == GENERATE_CONSULT) {
            NetBaseWrapper result = (NetBaseWrapper) data;
            if (result.isAllSuccess()) {
                mView.generateRefundConsultOK();
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        } else if (id == UPLOAD_IMGS_SECOND) {
            NetBeanWrapper<ImageUploadBean> result = (NetBeanWrapper<ImageUploadBean>) data;
            if (result.isAllSuccess()) {
                ImageUploadBean resultData = result.getData();
                // The URLs come from a single bean's getUrlList rather than from one bean per
                // picture.
                mView.uploadImgsOK(resultData.getUrlList());
            } else {
                mView.showMsg(result.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void uploadImgs(ArrayList<String> urls) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("bundleData", urls);
        // restartLoader drops any earlier loader with this id, so each call makes a fresh request
        // instead of redelivering the previous result.
        mLoaderManager.restartLoader(UPLOAD_IMGS, bundle, this);
    }

    @Override
    public void uploadImgList(ArrayList<String> urls) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("bundleData", urls);
        mLoaderManager.restartLoader(UPLOAD_IMGS_SECOND, bundle, this);
    }

    @Override
    public void generateRefundConsult(ReqGenerateRefund reqBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", reqBean);
        mLoaderManager.restartLoader(GENERATE_REFUND, bundle, this);
    }

    @Override
    public void generateConsult(ReqGenerateRefundConsult reqBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundleData", reqBean);
        mLoaderManager.restartLoader(GENERATE_CONSULT, bundle, this);
    }
}
