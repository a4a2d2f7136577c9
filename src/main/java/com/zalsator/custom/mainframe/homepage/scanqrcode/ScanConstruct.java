/*
 * Defines the view–presenter contract for the scan screens. View lists the callbacks a screen
 * implements to receive results, and Presenter lists the requests the screen can make. Each of the
 * eight Presenter requests pairs by name with a success callback on View: loadStoreDetail with
 * loadStoreDetailOK, getScoreInfo with loadScoreInfoOK, getFeeInfo with getScoreFeeInfoOK,
 * transferScore with transferScoreOK, and so on. A screen calls a request and later receives the
 * data through the matching callback.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.score.data.ReqGetFeeInfoBean;
import com.zalsator.custom.model.store.data.StoreDetailBean;
import com.zalsator.store.base.MyBaseAllLoadMoreView;
import com.zalsator.store.base.MyBasePresenter;
import com.zalsator.store.model.loginmodel.data.UserInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.zalsator.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.zalsator.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.prodmanager.data.ProdDetailBean;

public class ScanConstruct {

    /**
     * Extends the shared load-more view base, typed to this contract's Presenter. A screen that
     * handles only some scan kinds can leave the other callbacks empty.
     */
    interface View extends MyBaseAllLoadMoreView<Presenter> {

        /**
         * The two overloads let a message arrive either as a string resource id or as ready-made
         * text.
         */
        void showMsg(int resId);

        void showMsg(String msg);

        //加载门店信息成功(店铺扫描)
        void loadStoreDetailOK(StoreDetailBean data);

        //生成离线订单成功(店铺)
        void createOrderOK(OrderOfflineDetailBean data);

        //获取支付信息成功
        void getPayInfoOK(PrePayInfoBean data);

        //加载商品详情信息成功(商品扫描)
        void loadProdDetailOK(ProdDetailBean data);

        //加载积分信息成功
        void loadScoreInfoOK(MyScoreBean data);

        //加载他人信息成功(客户扫描)
        void loadOtherInfoOK(UserInfoBean data);

        //获取转让积分手续费成功
        void getScoreFeeInfoOK(FeeInfoBean data);

        //转让积分成功
        void transferScoreOK();

        void loadFinished();

    }

    /**
     * The requests that take a String carry an id. The others take a request bean, except
     * getScoreInfo, which takes nothing.
     */
    interface Presenter extends MyBasePresenter {
        //加载门店信息(店铺扫描)
        void loadStoreDetail(String id);

        //生成离线订单(店铺)
        void createOrder(ReqGenerateOfflineOrder reqBean);

        //获取支付信息
        void getPayInfo(ReqPrePayInfo reqBean);

        //加载商品详情信息(商品扫描)
        void loadProdDetail(String id);

        //加载积分信息
        void getScoreInfo();

        //加载他人信息(客户扫描)
        void getOtherUserInfo(String id);

        //获取转让积分手续费
        void getFeeInfo(ReqGetFeeInfoBean reqBean);

        //转让客户积分
        void transferScore(ReqTransferPoint reqBean);

    }
}
