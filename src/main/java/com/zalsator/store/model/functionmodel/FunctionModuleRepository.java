/*
 * Backs the function-module screens with two blocking network calls: one fetches the module list
 * and one changes a single module's status. Each method builds a Retrofit proxy through
 * ServiceGenerator, sends the token from the base repository, and runs the call synchronously. It
 * then passes the raw response to the base class checks and returns the resulting wrapper. Because
 * execute() blocks the calling thread, these methods are meant to run off the main thread, as the
 * loaders here do.
 */
package com.zalsator.store.model.functionmodel;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.functionmodel.data.FunctionModuleBean;
import com.zalsator.store.model.functionmodel.data.ReqFuncStatusBean;
import com.zalsator.store.model.functionmodel.netmodel.FunctionModuleNetService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/** 功能模块仓库
 */
public class FunctionModuleRepository extends BaseTokenRepository implements FunctionModuleSource{
    public FunctionModuleRepository(Context context) {
        super(context);
    }


    @Override
    public NetListBeanWrapper<FunctionModuleBean> getFunctionList() throws IOException {
        // A new service proxy is created on each call, so nothing is cached between requests.
        FunctionModuleNetService functionService = ServiceGenerator.createService(FunctionModuleNetService.class);
        Call<NetListBeanWrapper<FunctionModuleBean>> call = functionService.getFunctionModules(getToken());
        Response<NetListBeanWrapper<FunctionModuleBean>> response = call.execute();
        // IOException from execute() propagates to the caller, and checkResponseList converts a
        // completed response into the list wrapper.
        NetListBeanWrapper<FunctionModuleBean> funResult = checkResponseList(response);
        return funResult;
    }

    @Override
    public NetBaseWrapper modifyFunctionStatus(String functionID, ReqFuncStatusBean reqBean) throws IOException{
        // The status bean is wrapped in the request envelope that the service method declares as
        // its body.
        NetReqBeanWrapper<ReqFuncStatusBean> reqWrapper = new NetReqBeanWrapper<>(reqBean);
        FunctionModuleNetService functionService = ServiceGenerator.createService(FunctionModuleNetService.class);
        Call<NetBaseWrapper> call = functionService.modifyFunctionStatus(getToken(), functionID, reqWrapper);
        Response<NetBaseWrapper> response = call.execute();
        NetBaseWrapper result = checkResponseBase(response);
        return result;
    }
}
