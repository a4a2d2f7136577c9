/*
 * Starts a refund negotiation from one ReqGenerateRefundConsult and yields a NetBaseWrapper.
 * loadInBackground passes the stored request to a repository created for this loader and turns
 * failures into an error wrapper instead of letting them propagate.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.ReqGenerateRefundConsult;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

// 发起退款协商
public class GenerateRefundConsultLoader extends BaseSupportLoader<NetBaseWrapper> {
    private RefundManagerModuleRepository repository;
    private ReqGenerateRefundConsult reqBean;

    public GenerateRefundConsultLoader(Context context, ReqGenerateRefundConsult reqGenerateRefundConsult) {
        super(context);
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqGenerateRefundConsult;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper refundConsultResult;
        try {
            // The repository call is the only step that can throw; whatever it returns, including
            // a server-side error wrapper, is returned unchanged.
            refundConsultResult = repository.generateRefundConsult(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // The first argument true is the same flag the timeout and I/O branches pass; the
            // three branches differ only in their message resource.
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return refundConsultResult;
    }
}
