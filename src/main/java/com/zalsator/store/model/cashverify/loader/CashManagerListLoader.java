/*
 * Loads one page of cash orders in the background using the filters in a ReqCashListBean,
 * returning the checked list wrapper or, on any Exception, a list wrapper carrying a localized
 * message chosen by exception type: timeout text for socket errors, IO text for other
 * IOExceptions, and default text for the rest.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;
import com.zalsator.store.model.cashverify.data.ReqCashListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CashManagerListLoader extends BaseSupportLoader<NetListBeanWrapper<CashVerifyBean>>
{
	private CashManagerModuleRepository repository;
	/**
	 * Only the reference is stored, so edits to the bean after construction change what the next
	 * load requests.
	 */
	private ReqCashListBean             reqBean;

	public CashManagerListLoader(Context context, ReqCashListBean reqBean)
	{
		super(context);
		repository = new CashManagerModuleRepository(context.getApplicationContext());
		this.reqBean = reqBean;
	}

	@Override
	public NetListBeanWrapper<CashVerifyBean> loadInBackground()
	{
		NetListBeanWrapper<CashVerifyBean> cashResult;

		try
		{
			cashResult = repository.loadCashOrders(reqBean);
		}
		catch (SocketTimeoutException | SocketException e)
		{
			e.printStackTrace();
			cashResult = new NetListBeanWrapper<>(true, getContext()
					.getString(R.string.exception_net_timeout));
		}
		catch (IOException e)
		{
			e.printStackTrace();
			cashResult = new NetListBeanWrapper<>(true,
			                                      getContext().getString(R.string.exception_io));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cashResult = new NetListBeanWrapper<>(true,
			                                      getContext().getString(R.string.exception_default));
		}

		return cashResult;
	}
}
