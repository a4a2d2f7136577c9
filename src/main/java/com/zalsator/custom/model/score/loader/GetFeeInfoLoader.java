/*
 * Runs the fee-info request in the background as a loader: loadInBackground passes the stored
 * request bean to a ScoreModuleRepository and returns the wrapper it gets back. A thrown exception
 * never escapes. Instead it becomes a wrapper built with true and a localized message: socket
 * errors get the timeout text, other I/O errors the I/O text, and anything else the default text.
 */
package com.zalsator.custom.model.score.loader;

import android.content.Context;

import com.zalsator.custom.R;
import com.zalsator.custom.model.score.ScoreModuleRepository;
import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.score.data.ReqGetFeeInfoBean;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Desc:获取手续费
 */

public class GetFeeInfoLoader extends BaseSupportLoader<NetBeanWrapper<FeeInfoBean>> {
    private ReqGetFeeInfoBean mReqBean;
    private ScoreModuleRepository repository;
    private Context mContext;

    public GetFeeInfoLoader(Context context, ReqGetFeeInfoBean reqBean) {
        super(context);
        mContext = context;
        // The repository gets the application context, while the loader's own context is passed to
        // the base class and used for message strings.
        repository = new ScoreModuleRepository(context.getApplicationContext());
        mReqBean = reqBean;
    }

    @Override
    public NetBeanWrapper<FeeInfoBean> loadInBackground() {
        NetBeanWrapper<FeeInfoBean> result;
        // Both socket exception types are IOException subclasses, so their catch must stay ahead
        // of the IOException catch or the compiler rejects it as unreachable.
        try {
            result = repository.getFeeInfo(mReqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }  catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
