/*
 * Fetches the store cash summary in the background and converts every Exception from the call into
 * a wrapper holding a localized message, so failures reach the loader callbacks as data rather
 * than as thrown exceptions.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CashInfoLoader extends BaseSupportLoader<NetBeanWrapper<CashInfoBean>>
{
	private CashManagerModuleRepository repository;

	public CashInfoLoader(Context context)
	{
		super(context);
		// Stores the application context, so the repository does not keep the caller's context
		// alive.
		repository = new CashManagerModuleRepository(context.getApplicationContext());
	}

	@Override
	public NetBeanWrapper<CashInfoBean> loadInBackground()
	{
		NetBeanWrapper<CashInfoBean> cashResult;

		try
		{
			cashResult = repository.cashInfo();
		}
		catch (SocketTimeoutException | SocketException e)
		{
			e.printStackTrace();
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
