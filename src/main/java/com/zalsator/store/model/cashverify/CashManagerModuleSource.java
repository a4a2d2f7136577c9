/*
 * Declares the four blocking cash operations that CashManagerModuleRepository performs; each
 * returns a server wrapper and may throw IOException when the request cannot complete.
 */
package com.zalsator.store.model.cashverify;

import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;

import java.io.IOException;

public interface CashManagerModuleSource
{
	NetListBeanWrapper<CashVerifyBean> loadCashOrders(ReqCashListBean reqBean) throws IOException;

	NetBeanWrapper<CashVerifyBean> generateCashOrder(CashVerifyBean reqBean) throws IOException;

	/**
	 * Returns only the base wrapper, with no bean, for a status change.
	 */
	NetBaseWrapper modifyCashOrderStatus(String id, CashVerifyBean reqBean) throws IOException;

	NetBeanWrapper<CashInfoBean> cashInfo() throws IOException;
}
