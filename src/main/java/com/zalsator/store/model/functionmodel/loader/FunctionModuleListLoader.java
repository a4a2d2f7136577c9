/*
 * Fetches the function-module list on a loader's background thread and turns every failure into an
 * error wrapper, so callers always receive a NetListBeanWrapper. The repository is created once in
 * the constructor, and loadInBackground delegates to it. Each exception is printed and mapped to a
 * localized message by type.
 */
package com.zalsator.store.model.functionmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.functionmodel.FunctionModuleRepository;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**获取功能模块列表
 */
public class FunctionModuleListLoader extends BaseSupportLoader<NetListBeanWrapper<FunctionModuleBean>> {
    private FunctionModuleRepository functionModuleRepository;

    public FunctionModuleListLoader(Context context) {
        super(context);
        // The repository is built with the application context, not the caller's context.
        functionModuleRepository = new FunctionModuleRepository(context.getApplicationContext());
    }

    @Override
    public NetListBeanWrapper<FunctionModuleBean> loadInBackground() {
        NetListBeanWrapper<FunctionModuleBean> functionList;
        // The specific socket exceptions are caught before IOException, which is their superclass.
        // Otherwise the broader clause would catch them first and the timeout message would never
        // be used.
        try {
            functionList = functionModuleRepository.getFunctionList();
        }catch (SocketTimeoutException e){
            e.printStackTrace();
            functionList= new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));

        }catch (SocketException e) {
            e.printStackTrace();
            functionList= new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e) {
            e.printStackTrace();
            // IOException that is not a socket exception gets the generic IO message.
            functionList= new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            // This is the fallback for any exception that is not IO, including runtime exceptions
            // raised while checking the response.
            functionList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return functionList;
    }
}
