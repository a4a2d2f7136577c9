/*
 * Fetches the about-us support info through the score module repository during the loader's
 * background load. Network, I/O and any other exception becomes an error wrapper with a localized
 * message, so callers check the wrapper instead of catching.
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

public class GetAboutUsLoader extends BaseSupportLoader<NetBeanWrapper<SupportInfoBean>> {
    private MyScoreModuleRespository respository;

    public GetAboutUsLoader(Context context) {
        super(context);
        // The repository gets the application context so it does not keep a short-lived context,
        // such as an Activity, reachable.
        respository = new MyScoreModuleRespository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> loadInBackground() {
        NetBeanWrapper<SupportInfoBean> result;
        try {
            result = respository.getAboutUs();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
