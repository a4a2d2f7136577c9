/*
 * Runs each cash-order and store-cash request synchronously on the calling thread through a
 * CashServices proxy from ServiceGenerator, attaching the token from getToken() as a header. Every
 * method follows the same path: build the proxy, create the Call, block on execute(), then hand
 * the Response to the matching check helper of BaseTokenRepository and return what it gives back.
 * IOException from execute() is not caught here, so the loaders that call these methods decide how
 * failures are reported.
 */
package com.zalsator.store.model.cashverify;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.cashverify.data.CashInfoBean;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;
import com.zalsator.store.model.cashverify.netmodel.CashServices;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class CashManagerModuleRepository extends BaseTokenRepository implements CashManagerModuleSource
{
	/**
	 * The loaders pass the application context, which is handed unchanged to BaseTokenRepository.
	 */
	public CashManagerModuleRepository(Context context)
	{
		super(context);
	}

	@Override
	public NetListBeanWrapper<CashVerifyBean> loadCashOrders(ReqCashListBean reqBean) throws
			IOException
	{
		CashServices cashServices = ServiceGenerator.createService(CashServices.class);
		// Arguments are positional, so their order must follow the CashServices parameters: start
		// time, end time, status, keyword, page size, page, type.
		Call<NetListBeanWrapper<CashVerifyBean>> call = cashServices
				.loadCashOrders(getToken(),
				                reqBean.getStartTime(),
				                reqBean.getEndTime(),
				                reqBean.getStatus(),
				                reqBean.getKeyWord(),
				                reqBean.getPageSize(),
				                reqBean.getPage(),
				                reqBean.getType());
		// execute() blocks until the response arrives or an IOException is thrown, so these
		// methods must run off the main thread, as the loaders do in loadInBackground.
		Response<NetListBeanWrapper<CashVerifyBean>> response = call.execute();

		NetListBeanWrapper<CashVerifyBean> result = checkResponseList(response);

		return result;
	}

	@Override
	public NetBeanWrapper<CashVerifyBean> generateCashOrder(CashVerifyBean reqBean) throws
			IOException
	{
		NetReqBeanWrapper<CashVerifyBean> reqCashOrder = new NetReqBeanWrapper<>(reqBean);

		CashServices cashServices = ServiceGenerator.createService(CashServices.class);
		Call<NetBeanWrapper<CashVerifyBean>> call = cashServices
				.generateCashOrder(getToken(), reqCashOrder);
		Response<NetBeanWrapper<CashVerifyBean>> response = call.execute();

		NetBeanWrapper<CashVerifyBean> result = checkResponseBean(response);

		return result;
	}

	@Override
	public NetBaseWrapper modifyCashOrderStatus(String id, CashVerifyBean reqBean) throws
			IOException
	{
		NetReqBeanWrapper<CashVerifyBean> reqCashStatus = new NetReqBeanWrapper<>(reqBean);

		CashServices cashServices = ServiceGenerator.createService(CashServices.class);
		// The id travels in the URL path while the bean travels wrapped as the request body.
		Call<NetBaseWrapper> call = cashServices
				.modifyCashOrderStatus(getToken(), id, reqCashStatus);
		Response<NetBaseWrapper> response = call.execute();

		NetBaseWrapper result = checkResponseBase(response);

		return result;
	}

	@Override
	public NetBeanWrapper<CashInfoBean> cashInfo() throws IOException
	{
		CashServices cashServices = ServiceGenerator.createService(CashServices.class);
		Call<NetBeanWrapper<CashInfoBean>> call = cashServices.cashInfo(getToken());
		Response<NetBeanWrapper<CashInfoBean>> response = call.execute();

		NetBeanWrapper<CashInfoBean> result = checkResponseBean(response);

		return result;
	}
}
