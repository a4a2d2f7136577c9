/*
 * Loads the user's score information from the score module repository as a loader result. Socket,
 * I/O and any other exception is mapped to an error wrapper whose message comes from string
 * resources.
 */
package com.zalsator.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.MyScoreModuleRespository;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetMyScoreInfoLoader extends BaseSupportLoader<NetBeanWrapper<MyScoreBean>> {

    private MyScoreModuleRespository respository;

    public GetMyScoreInfoLoader(Context context) {
        super(context);
        // The application context keeps the repository from holding on to the caller's own
        // context.
        respository = new MyScoreModuleRespository(context.getApplicationContext());
    }

    @Override
    public NetBeanWrapper<MyScoreBean> loadInBackground() {
        NetBeanWrapper<MyScoreBean> result;
        try {
            result = respository.getMyScoreInfo();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Catches every remaining exception, including unchecked ones thrown by the
            // repository, and reports the default message.
            e.printStackTrace();
            result = new NetBeanWrapper<>(
                    true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
