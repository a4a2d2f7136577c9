/*
 * Contract for the "my points" data layer: the points summary, a paged points-detail list,
 * technical-support and about-us info, and point transfers. Every method declares IOException, so
 * an implementation may do blocking network I/O and callers must handle failures.
 */
package com.zalsator.store.model.minemodel.myscoremodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;

/**
 * getTechnicalSupport and getAboutUs both return SupportInfoBean, so the two screens share one
 * data shape.
 */
public interface MyScoreModuleSource {
    /**
     * 我的积分详情
     *
     * @return
     */
    NetBeanWrapper<MyScoreBean> getMyScoreInfo() throws IOException;


    /**
     * 积分明细
     *
     * @return
     */
    NetListBeanWrapper<MyScoreListBean> getMyScoreList(MyScoreListReqBean reqBean) throws IOException;



    /**
     * 技术支持
     * @return
     * @throws IOException
     */
    NetBeanWrapper<SupportInfoBean> getTechnicalSupport() throws IOException;

    /**
     * 关于我们
     * @return
     */
    NetBeanWrapper<SupportInfoBean> getAboutUs() throws IOException;

    /**
     * 积分转账
     * @param reqBean 入参
     */
    NetBaseWrapper transferPoint(ReqTransferPoint reqBean) throws IOException;

}
