/*
 * Fetches the detail of one refund by id and returns it as a NetBeanWrapper of RefundDetailBean.
 * When the repository throws, loadInBackground substitutes an error wrapper whose message reflects
 * the kind of failure.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.RefundDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

// 退款管理详情
public class RefundManagerDetailLoader extends BaseSupportLoader<NetBeanWrapper<RefundDetailBean>> {
    private RefundManagerModuleRepository repository;
    /**
     * Refund id supplied by the caller and passed straight to the repository without any check, so
     * a null or empty id reaches it as given.
     */
    private String reqId;

    public RefundManagerDetailLoader(Context context, String id) {
        super(context);
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.reqId = id;
    }

    @Override
    public NetBeanWrapper<RefundDetailBean> loadInBackground() {
        NetBeanWrapper<RefundDetailBean> refundDetailResult;
        try {
            refundDetailResult = repository.reFundDetail(reqId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Socket timeouts and socket errors both map to exception_net_timeout, so the
            // IOException branch below sees only the remaining I/O failures.
            refundDetailResult = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            refundDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            refundDetailResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return refundDetailResult;
    }
}
