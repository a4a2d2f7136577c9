/*
 * Submits one new cash order in the background and returns the server's checked bean wrapper.
 * Every Exception is turned into a bean wrapper with a localized message, picked in the order
 * socket timeout or socket error, other IOException, then anything else.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GenerateCashOrderLoader extends BaseSupportLoader<NetBeanWrapper<CashVerifyBean>>
{
	private CashManagerModuleRepository repository;
	/**
	 * Sent as the wrapped POST body each time the loader runs, so repeated loads post the same
	 * order again.
	 */
	private CashVerifyBean              reqBean;

	public GenerateCashOrderLoader(Context context, CashVerifyBean reqBean)
	{
		super(context);
		repository = new CashManagerModuleRepository(context.getApplicationContext());
		this.reqBean = reqBean;
	}

	@Override
	public NetBeanWrapper<CashVerifyBean> loadInBackground()
	{
		NetBeanWrapper<CashVerifyBean> cashResult;

		try
		{
			cashResult = repository.generateCashOrder(reqBean);
		}
		catch (SocketTimeoutException | SocketException e)
		{
			e.printStackTrace();
			// Replaces the missing server answer with the timeout message so the callback still
			// receives a non-null result.
			cashResult = new NetBeanWrapper<>(true, getContext()
					.getString(R.string.exception_net_timeout));
		}
		catch (IOException e)
		{
			e.printStackTrace();
			cashResult = new NetBeanWrapper<>(true,
			                                  getContext().getString(R.string.exception_io));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			cashResult = new NetBeanWrapper<>(true,
			                                  getContext().getString(R.string.exception_default));
		}

		return cashResult;
	}
}
