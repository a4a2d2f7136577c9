/*
 * Changes the status of one cash order in the background by sending the order id in the path and
 * the bean as the body, returning only the base wrapper from the server. Exceptions are mapped to
 * localized messages the same way as the other cash loaders.
 */
package com.zalsator.store.model.cashverify.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.cashverify.CashManagerModuleRepository;
import com.zalsator.store.model.cashverify.data.CashVerifyBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ModifyCashOrderLoader extends BaseSupportLoader<NetBaseWrapper>
{
	private CashManagerModuleRepository repository;
	private CashVerifyBean              reqBean;
	/**
	 * Passed straight into the request path; Retrofit rejects a null value, which ends in the
	 * default message branch.
	 */
	private String                      reqId;

	public ModifyCashOrderLoader(Context context, String id, CashVerifyBean reqBean)
	{
		super(context);
		repository = new CashManagerModuleRepository(context.getApplicationContext());
		this.reqBean = reqBean;
		reqId = id;
	}

	@Override
	public NetBaseWrapper loadInBackground()
	{
		NetBaseWrapper cashResult;

		try
		{
			cashResult = repository.modifyCashOrderStatus(reqId, reqBean);
		}
		catch (SocketTimeoutException | SocketException e)
		{
			e.printStackTrace();
			// NetBeanWrapper is built here because it is assignable to the declared NetBaseWrapper
			// result type.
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
