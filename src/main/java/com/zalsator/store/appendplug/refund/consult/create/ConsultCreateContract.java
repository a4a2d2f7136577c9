/*
 * Pairs the refund screen's callbacks with the presenter's actions. The view asks for image
 * uploads and request submission, and the presenter answers through uploadImgsOK,
 * generateRefundConsultOK, showMsg and setProgressIndicator.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.base.MyBaseView;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;

import java.util.ArrayList;
import java.util.List;

public interface ConsultCreateContract {
    interface View extends MyBaseView<Presenter> {

        void generateRefundConsultOK();

        void loadFinished();

        void setProgressIndicator(boolean status);

        void showMsg(String message);

        void showMsg(int message);

        void uploadImgsOK(List<String> urls);
    }

    interface Presenter extends MyBasePresenter {

        /**
         * Both upload methods take local file paths. They differ in the loader the presenter
         * starts and the shape of the result it parses.
         */
        void uploadImgs(ArrayList<String> urls);

        void uploadImgList(ArrayList<String> urls);

        void generateRefundConsult(ReqGenerateRefund reqBean);

        void generateConsult(ReqGenerateRefundConsult reqBean);
    }
}
