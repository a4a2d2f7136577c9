/*
 * Implements the payment data source with blocking Retrofit calls. Each method builds a
 * PayServices proxy through ServiceGenerator, passes the token from getToken(), runs the call
 * synchronously with execute(), and hands the Response to a check helper from BaseTokenRepository.
 * Because execute() blocks the calling thread, these methods belong off the main thread, as the
 * loaders run them in loadInBackground. Network failures surface as IOException to the caller.
 */
package com.zalsator.store.model.paymodel;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;
import com.zalsator.store.model.paymodel.netmodel.PayServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 付款
 */

public class PayModuleRepository extends BaseTokenRepository implements PayModuleSource {

    public PayModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<PrePayInfoBean> prePayInfo(ReqPrePayInfo reqBean) throws IOException {
        PayServices payServices = ServiceGenerator.createService(PayServices.class);
        // The order id and payment type go to the service as two separate arguments, not as a
        // wrapped request body as in pay.
        Call<NetBeanWrapper<PrePayInfoBean>> call = payServices.prePayInfo(getToken(), reqBean.getId(),
                reqBean.getType());
        Response<NetBeanWrapper<PrePayInfoBean>> response = call.execute();
        NetBeanWrapper<PrePayInfoBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBeanWrapper<PayInfoBean> pay(ReqPay reqBean) throws IOException {
        // The request is wrapped in NetReqBeanWrapper before sending, so the service receives the
        // wrapper rather than the bare ReqPay.
        NetReqBeanWrapper<ReqPay> reqPay = new NetReqBeanWrapper<>(reqBean);
        PayServices payServices = ServiceGenerator.createService(PayServices.class);
        Call<NetBeanWrapper<PayInfoBean>> call = payServices.pay(getToken(), reqPay);
        Response<NetBeanWrapper<PayInfoBean>> response = call.execute();
        NetBeanWrapper<PayInfoBean> result = checkResponseBean(response);
        return result;
    }

    @Override
    public NetBaseWrapper updatePayResult(String id, String type) throws IOException {
        PayServices payServices = ServiceGenerator.createService(PayServices.class);
        Call<NetBaseWrapper> call = payServices.updatePayResult(getToken(), id, type);
        Response<NetBaseWrapper> response = call.execute();
        // checkResponseBase is used here instead of checkResponseBean because this call returns a
        // plain NetBaseWrapper with no typed data.
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }
}
