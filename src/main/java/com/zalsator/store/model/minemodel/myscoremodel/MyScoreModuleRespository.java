/*
 * Implements the point-module data source with blocking Retrofit calls. Every method follows the
 * same path: get a MyScoreService from ServiceGenerator, call the matching endpoint, run it with
 * execute(), and hand the Retrofit response to an inherited check method. Whatever that check
 * returns is passed back unchanged. The token-bearing calls read the token from the inherited
 * getToken(); the support and about-us calls send none. Because execute() blocks until the server
 * answers, callers should run these methods off Android's UI thread.
 */
package com.zalsator.store.model.minemodel.myscoremodel;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBaseWrapper;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.NetReqBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.zalsator.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.zalsator.store.model.minemodel.myscoremodel.netmodel.MyScoreService;

import java.io.IOException;

import retrofit2.Call;

public class MyScoreModuleRespository extends BaseTokenRepository implements MyScoreModuleSource {

    /**
     * The context is only forwarded to BaseTokenRepository; this class keeps no fields of its own.
     */
    public MyScoreModuleRespository(Context context) {
        super(context);
    }


    @Override
    public NetBeanWrapper<MyScoreBean> getMyScoreInfo() throws IOException {
        // A service is obtained afresh on every call, and nothing is cached in this class.
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // The token is fetched through getToken() at call time and sent with the request.
        Call<NetBeanWrapper<MyScoreBean>> beanCall = myScoreService.getMyScoreInfo(getToken());
        // execute() performs the request synchronously on the calling thread. A network or I/O
        // failure is thrown to the caller as IOException, not caught here.
        retrofit2.Response<NetBeanWrapper<MyScoreBean>> response = beanCall.execute();
        // The raw response goes to the inherited checkResponseBean, and its result is returned as
        // is.
        NetBeanWrapper<MyScoreBean> wrapper = checkResponseBean(response);
        return wrapper;
    }

    @Override
    public NetListBeanWrapper<MyScoreListBean> getMyScoreList(MyScoreListReqBean reqBean) throws IOException {
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // The query values are passed in this order: type, start time, end time, page size, page.
        // reqBean must be non-null, since its getters are called directly.
        Call<NetListBeanWrapper<MyScoreListBean>> beanCall = myScoreService.getScoreList(getToken(), reqBean.getType(), reqBean.getStartTime(), reqBean.getEndTime(), reqBean.getPageSize(), reqBean.getPage());
        retrofit2.Response<NetListBeanWrapper<MyScoreListBean>> response = beanCall.execute();
        // Paged results use the list-wrapper check, checkResponseList, instead of the single-bean
        // one.
        NetListBeanWrapper<MyScoreListBean> wrapper = checkResponseList(response);
        return wrapper;
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> getTechnicalSupport() throws IOException {
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // No token is passed, so this request goes out without the user's credentials.
        Call<NetBeanWrapper<SupportInfoBean>> beanCall = myScoreService.getTechnicalSupport();
        retrofit2.Response<NetBeanWrapper<SupportInfoBean>> response = beanCall.execute();
        NetBeanWrapper<SupportInfoBean> wrapper = checkResponseBean(response);
        return wrapper;
    }

    @Override
    public NetBeanWrapper<SupportInfoBean> getAboutUs() throws IOException {
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // Like technical support, about-us is fetched without a token and returns the same
        // SupportInfoBean type.
        Call<NetBeanWrapper<SupportInfoBean>> beanCall = myScoreService.getAboutUs();
        retrofit2.Response<NetBeanWrapper<SupportInfoBean>> response = beanCall.execute();
        NetBeanWrapper<SupportInfoBean> wrapper = checkResponseBean(response);
        return wrapper;
    }

    @Override
    public NetBaseWrapper transferPoint(ReqTransferPoint reqBean) throws IOException {
        MyScoreService myScoreService = ServiceGenerator.createService(MyScoreService.class);
        // The request bean is wrapped in NetReqBeanWrapper before it is sent as the body.
        NetReqBeanWrapper<ReqTransferPoint> reqBeanWrapper = new NetReqBeanWrapper<ReqTransferPoint>(reqBean);
        Call<NetBaseWrapper> beanCall = myScoreService.transferPoint(getToken(), reqBeanWrapper);
        retrofit2.Response<NetBaseWrapper> response = beanCall.execute();
        // The base-wrapper check is used because this response carries no typed payload.
        NetBaseWrapper wrapper = checkResponseBase(response);
        return wrapper;
    }

}
