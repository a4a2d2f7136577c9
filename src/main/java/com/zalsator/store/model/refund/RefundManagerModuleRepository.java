/*
 * Implements RefundManagerModuleSource for refunds and their consultations. Each method gets a
 * RefundManagerServices instance from ServiceGenerator, adds the token from BaseTokenRepository
 * and executes the call synchronously. It then passes the response to the base-class check that
 * fits the response shape. Read methods send their filters as separate arguments, while write
 * methods wrap the request bean in NetReqBeanWrapper and send that. The class declares no fields,
 * and every IOException propagates to the caller, so these methods must run off the UI thread.
 */
package com.zalsator.store.model.refund;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.model.refund.data.RefundDetailBean;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;
import com.zalsator.store.model.refund.data.ReqModifyRefund;
import com.zalsator.store.model.refund.data.ReqRefundAppeal;
import com.zalsator.store.model.refund.data.ReqRefundConsults;
import com.zalsator.store.model.refund.data.ReqRefundManagerListBean;
import com.zalsator.store.model.refund.netmodel.RefundManagerServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RefundManagerModuleRepository extends BaseTokenRepository implements RefundManagerModuleSource {

    public RefundManagerModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetListBeanWrapper<RefundItemBean> loadRefunds(ReqRefundManagerListBean reqBean) throws IOException {
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        // The list filter is unpacked field by field into the service call, so a null reqBean
        // fails with NullPointerException before any request is made.
        Call<NetListBeanWrapper<RefundItemBean>> call = refundManagerServices.loadRefunds(getToken(), reqBean.getStartTime(),reqBean.getEndTime(),
                reqBean.getStatus(),reqBean.getKeyWord(),reqBean.getPageSize(),reqBean.getPage());
        Response<NetListBeanWrapper<RefundItemBean>> response = call.execute();
        // List responses go through checkResponseList, single beans through checkResponseBean and
        // results without a payload bean through checkResponseBase.
        NetListBeanWrapper<RefundItemBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBeanWrapper<RefundDetailBean> reFundDetail(String id) throws IOException {
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        // The id is forwarded unchanged to the detail call.
        Call<NetBeanWrapper<RefundDetailBean>> call = refundManagerServices.reFundDetail(getToken(), id);
        Response<NetBeanWrapper<RefundDetailBean>> response = call.execute();
        NetBeanWrapper<RefundDetailBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBaseWrapper generateRefund(ReqGenerateRefund reqBean) throws IOException {
        // The request bean is wrapped before the call is built, so the service receives the
        // NetReqBeanWrapper rather than the bare bean.
        NetReqBeanWrapper<ReqGenerateRefund> reqGenerateRefund = new NetReqBeanWrapper<>(reqBean);
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        Call<NetBaseWrapper> call = refundManagerServices.generateRefund(getToken(), reqGenerateRefund);
        Response<NetBaseWrapper> response = call.execute();
        // execute() returns non-2xx responses normally and throws only on I/O failure; whatever
        // response comes back is handled by checkResponseBase.
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetListBeanWrapper<RefundConsultBean> loadRefundConsults(ReqRefundConsults reqBean) throws IOException {
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        // Consultations are paged per refund: the refund id, page size and page number are passed
        // as separate arguments.
        Call<NetListBeanWrapper<RefundConsultBean>> call = refundManagerServices.loadRefundConsults(getToken(), reqBean.getId(),reqBean.getPageSize(),reqBean.getPage());
        Response<NetListBeanWrapper<RefundConsultBean>> response = call.execute();
        NetListBeanWrapper<RefundConsultBean> result = checkResponseList(response);
        return result;
    }

    @Override
    public NetBaseWrapper generateRefundConsult(ReqGenerateRefundConsult reqBean) throws IOException {
        // Same wrap, execute and check sequence as generateRefund, applied to a consultation
        // request.
        NetReqBeanWrapper<ReqGenerateRefundConsult> reqGenerateRefundConsult = new NetReqBeanWrapper<>(reqBean);
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        Call<NetBaseWrapper> call = refundManagerServices.generateRefundConsult(getToken(), reqGenerateRefundConsult);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }
    @Override
    public NetBaseWrapper generateRefundAppeal(ReqRefundAppeal reqBean) throws IOException {
        // Same sequence again for an appeal: wrap the bean, execute synchronously, then return
        // what checkResponseBase gives.
        NetReqBeanWrapper<ReqRefundAppeal> reqRefundAppeal = new NetReqBeanWrapper<>(reqBean);
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        Call<NetBaseWrapper> call = refundManagerServices.generateRefundAppeal(getToken(), reqRefundAppeal);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

    @Override
    public NetBaseWrapper modifyRefundStatus(String id,ReqModifyRefund reqBean) throws IOException {
        NetReqBeanWrapper<ReqModifyRefund> reqModifyRefund = new NetReqBeanWrapper<>(reqBean);
        RefundManagerServices refundManagerServices = ServiceGenerator.createService(RefundManagerServices.class);
        // The service method called here is modifyOrderStatus, which takes the id separately from
        // the wrapped body.
        Call<NetBaseWrapper> call = refundManagerServices.modifyOrderStatus(getToken(),id ,reqModifyRefund);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }

}
