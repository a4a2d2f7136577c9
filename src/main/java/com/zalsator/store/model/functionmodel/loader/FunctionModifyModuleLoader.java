/*
 * Runs a module status change on a loader's background thread and always returns a wrapper instead
 * of throwing. The constructor captures the module id and request bean, and loadInBackground
 * passes them to the repository. Each exception is logged and turned into an error wrapper that
 * carries a localized message.
 */
package com.zalsator.store.model.functionmodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.functionmodel.FunctionModuleRepository;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/** 修改功能模块状态
 */
public class FunctionModifyModuleLoader extends BaseSupportLoader<NetBaseWrapper> {
    private FunctionModuleRepository functionModuleRepository;
    private String funcID;
    private ReqFuncStatusBean reqBean;

    public FunctionModifyModuleLoader(Context context, String funcID, ReqFuncStatusBean reqBean) {
        super(context);
        // The repository gets the application context rather than the caller's context.
        functionModuleRepository = new FunctionModuleRepository(context.getApplicationContext());
        this.funcID = funcID;
        this.reqBean = reqBean;
    }

    @Override
    public NetBaseWrapper loadInBackground() {
        NetBaseWrapper result;
        // Catch order matters because SocketTimeoutException and SocketException are both
        // subclasses of IOException; if they were caught after IOException, the timeout message
        // would be unreachable. Both map to the same timeout string.
        try {
            result = functionModuleRepository.modifyFunctionStatus(funcID, reqBean);
        }catch (SocketTimeoutException e){
            e.printStackTrace();
            result= new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));

        }catch (SocketException e) {
            e.printStackTrace();
            result= new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e) {
            e.printStackTrace();
            // Any other IOException, such as a failed read of the response, gets the generic IO
            // message.
            result= new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            // Exceptions that are not IO errors, including runtime exceptions from the repository
            // or its response checks, get the default message.
            result= new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
