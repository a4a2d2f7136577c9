/*
 * Fetches technical support info through the score module repository when the loader loads. Each
 * exception class maps to its own string resource, and the error wrapper is returned in place of
 * the exception.
 */
package com.zalsator.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.MyScoreModuleRespository;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetTechnicalSupportLoader extends BaseSupportLoader<NetBeanWrapper<SupportInfoBean>> {

    private MyScoreModuleRespository respository;

    public GetTechnicalSupportLoader(Context context) {
        super(context);
        // Built from the application context so the repository does not keep the caller's own
        // context, such as an Activity, reachable.
        this.respository = new MyScoreModuleRespository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> loadInBackground() {
        NetBeanWrapper<SupportInfoBean> result;
        try {
            result = respository.getTechnicalSupport();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Anything not caught above, including unchecked exceptions, gets the default message.
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
