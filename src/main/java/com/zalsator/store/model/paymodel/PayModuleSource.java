/*
 * Declares the three payment operations: fetching pre-payment info, submitting a payment, and
 * reporting a payment result. Each returns a response wrapper and may throw IOException;
 * PayModuleRepository implements them.
 */
package com.zalsator.store.model.paymodel;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.paymodel.data.PayInfoBean;
import com.zalsator.store.model.paymodel.data.PrePayInfoBean;
import com.zalsator.store.model.paymodel.data.ReqPay;
import com.zalsator.store.model.paymodel.data.ReqPrePayInfo;

import java.io.IOException;

/**
 * 订单支付
 */

public interface PayModuleSource {

    NetBeanWrapper<PrePayInfoBean> prePayInfo(ReqPrePayInfo reqBean) throws IOException;

    NetBeanWrapper<PayInfoBean> pay(ReqPay reqBean) throws IOException;

    NetBaseWrapper updatePayResult(String id, String type) throws IOException;
}
