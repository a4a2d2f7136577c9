/*
 * Loads the refund list for a ReqRefundManagerListBean query and returns a NetListBeanWrapper of
 * RefundItemBean. loadInBackground forwards the query to a repository created for this loader,
 * passes its result through, and turns any Exception into an error list wrapper whose message
 * depends on the exception type.
 */
package com.zalsator.store.model.refund.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.refund.RefundManagerModuleRepository;
import com.zalsator.store.model.refund.data.RefundItemBean;
import com.zalsator.store.model.refund.data.ReqRefundManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

// 退款管理列表信息
public class RefundManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<RefundItemBean>> {
    private RefundManagerModuleRepository repository;
    private ReqRefundManagerListBean reqBean;

    public RefundManagerListLoader(Context context, ReqRefundManagerListBean reqBean) {
        super(context);
        repository = new RefundManagerModuleRepository(context.getApplicationContext());
        this.reqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<RefundItemBean> loadInBackground() {
        NetListBeanWrapper<RefundItemBean> refundResult;
        try {
            refundResult = repository.loadRefunds(reqBean);
        } catch (SocketTimeoutException | SocketException e) {
            // printStackTrace only logs the exception and does not rethrow it, so the caller
            // learns of the failure only through the returned wrapper.
            e.printStackTrace();
            refundResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            refundResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions that are neither socket nor I/O failures fall through to the generic
            // exception_default message.
            refundResult = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return refundResult;
    }
}
