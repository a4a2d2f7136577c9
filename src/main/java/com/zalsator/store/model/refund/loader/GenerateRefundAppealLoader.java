/*
 * Submits a refund appeal for one ReqRefundAppeal and yields the server's NetBaseWrapper. The
 * constructor stores the request and a repository; loadInBackground makes the call and replaces
 * any thrown Exception with an error wrapper whose message depends on the exception type.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.ReqRefundAppeal;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

// 发起退款仲裁
public class GenerateRefundAppealLoader extends BaseSupportLoader<NetBaseWrapper> {
    private RefundManagerModuleRepository repository;
    private ReqRefundAppeal reqBean;

    public GenerateRefundAppealLoader(Context context, ReqRefundAppeal reqRefundAppeal) {
        super(context);
        // Handed the application context, so the repository does not hold on to the caller's own
        // context.
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqRefundAppeal;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper refundConsultResult;
        try {
            refundConsultResult = repository.generateRefundAppeal(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            refundConsultResult = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return refundConsultResult;
    }
}
