/*
 * Loads negotiation records described by a ReqRefundConsults and returns them as a
 * NetListBeanWrapper of RefundConsultBean. The query is fixed at construction; loadInBackground
 * asks the repository for the records and, on any Exception, builds a list wrapper that carries
 * only the error flag and a localized message.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.RefundConsultBean;
import com.zalsator.store.model.refund.data.ReqRefundConsults;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

// 退款管理的退款协商列表
public class RefundManagerConsultListLoader extends BaseSupportLoader<NetListBeanWrapper<RefundConsultBean>> {
    private RefundManagerModuleRepository repository;
    /**
     * Query for the negotiation list; it is never reassigned, so every load of this instance asks
     * for the same records.
     */
    private ReqRefundConsults reqBean;

    public RefundManagerConsultListLoader(Context context, ReqRefundConsults reqBean) {
        super(context);
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<RefundConsultBean> loadInBackground() {
        NetListBeanWrapper<RefundConsultBean> refundConsultResult;
        try {
            refundConsultResult = repository.loadRefundConsults(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Errors also use the list wrapper type, so the loader's result is a
            // NetListBeanWrapper on both the success and the failure paths.
            refundConsultResult = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            refundConsultResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            refundConsultResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return refundConsultResult;
    }
}
