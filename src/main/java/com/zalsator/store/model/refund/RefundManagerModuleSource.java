/*
 * Contract for the refund data layer: listing and detailing refunds, creating refunds,
 * consultations and appeals, and changing a refund's status. Lists come back as
 * NetListBeanWrapper, a single refund as NetBeanWrapper and write operations as NetBaseWrapper.
 * Every method declares IOException, leaving callers to turn network failures into messages.
 */
package com.zalsator.store.model.refund;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.model.refund.data.RefundDetailBean;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;
import com.zalsator.store.model.refund.data.ReqModifyRefund;
import com.zalsator.store.model.refund.data.ReqRefundAppeal;
import com.zalsator.store.model.refund.data.ReqRefundConsults;
import com.zalsator.store.model.refund.data.ReqRefundManagerListBean;

import java.io.IOException;

public interface RefundManagerModuleSource {
    NetListBeanWrapper<RefundItemBean> loadRefunds(ReqRefundManagerListBean req) throws IOException;


    NetBeanWrapper<RefundDetailBean> reFundDetail(String id) throws IOException;

    NetBaseWrapper generateRefund(ReqGenerateRefund req) throws IOException;

    NetListBeanWrapper<RefundConsultBean> loadRefundConsults(ReqRefundConsults req) throws IOException;

    NetBaseWrapper generateRefundConsult(ReqGenerateRefundConsult req) throws IOException;
    NetBaseWrapper generateRefundAppeal(ReqRefundAppeal req) throws IOException;
    /**
     * The id names the refund to change, and req is the request body sent with it.
     */
    NetBaseWrapper modifyRefundStatus(String id, ReqModifyRefund req) throws IOException;
}
