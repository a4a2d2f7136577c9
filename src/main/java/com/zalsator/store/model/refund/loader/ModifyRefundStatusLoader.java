/*
 * Changes the status of one refund. loadInBackground sends the stored refund id together with a
 * ReqModifyRefund through the repository and returns its NetBaseWrapper, or an error wrapper with
 * a localized message when an Exception is thrown.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.ReqModifyRefund;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

// 修改退款申请状态
public class ModifyRefundStatusLoader extends BaseSupportLoader<NetBaseWrapper> {
    private RefundManagerModuleRepository repository;
    /**
     * Identifies the refund to update; it is kept apart from the request body and passed to the
     * repository as its own argument.
     */
    private String refundId;
    private ReqModifyRefund reqModifyRefund;

    public ModifyRefundStatusLoader(Context context, String refundId, ReqModifyRefund reqModifyRefund) {
        super(context);
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.refundId = refundId;
        this.reqModifyRefund = reqModifyRefund;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        try {
            // The id is passed first and the body second, which is the order the repository method
            // takes them.
            result = repository.modifyRefundStatus(refundId, reqModifyRefund);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            // Reached for I/O failures other than the socket cases handled above.
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
