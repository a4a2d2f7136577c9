/*
 * Creates a refund application from one ReqGenerateRefund and yields a NetBaseWrapper. The request
 * is fixed at construction and sent by loadInBackground through a repository built for this
 * loader.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.ReqGenerateRefund;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GenerateRefundLoader extends BaseSupportLoader<NetBaseWrapper> {
    private RefundManagerModuleRepository repository;
    private ReqGenerateRefund reqBean;

    public GenerateRefundLoader(Context context, ReqGenerateRefund reqGenerateRefund) {
        super(context);
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqGenerateRefund;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper refundConsultResult;
        try {
            // reqBean is never reassigned after construction, so every load of this instance sends
            // the same request.
            refundConsultResult = repository.generateRefund(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Timeouts and other socket failures share the exception_net_timeout message because
            // the multi-catch gives them a single branch.
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Last resort for any remaining Exception, including runtime exceptions raised inside
            // the repository.
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return refundConsultResult;
    }
}
