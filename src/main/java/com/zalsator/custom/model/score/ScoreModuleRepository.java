/*
 * Fetches fee information for an amount and a type from the server. getFeeInfo builds the service,
 * sends the token with the request bean's fields, blocks on execute and returns the checked
 * response, so it must run off the main thread.
 */
package com.zalsator.custom.model.score;

import android.content.Context;

import com.zalsator.custom.model.score.data.FeeInfoBean;
import com.zalsator.custom.model.score.data.ReqGetFeeInfoBean;
import com.zalsator.custom.model.score.netmodel.ScoreServices;
import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ScoreModuleRepository extends BaseTokenRepository implements ScoreModuleSource {

    public ScoreModuleRepository( Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<FeeInfoBean> getFeeInfo(ReqGetFeeInfoBean bean) throws IOException {
        ScoreServices scoreServices = ServiceGenerator.createService(ScoreServices.class);
        // Only the bean's amount and type are passed, in that order, after the token.
        Call<NetBeanWrapper<FeeInfoBean>> call = scoreServices.getFeeInfo(getToken(),
                bean.getAmount(),
                bean.getType());
        Response<NetBeanWrapper<FeeInfoBean>> response = call.execute();
        NetBeanWrapper<FeeInfoBean> result = checkResponseBean(response);
        return result;
    }
}
