/*
 * Loads one page of score change records for the filter held in a request bean. It delegates to
 * the score module repository and maps failures to an error list wrapper with a localized message.
 */
package com.zalsator.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.minemodel.myscoremodel.MyScoreModuleRespository;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.zalsator.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class GetMyScoreListLoader extends BaseSupportLoader<NetListBeanWrapper<MyScoreListBean>> {

    private MyScoreModuleRespository respository;
    /**
     * Set once in the constructor and passed unchanged to the repository. Nothing here alters it,
     * so a different page or filter needs a new loader with a new request bean.
     */
    private MyScoreListReqBean mReqBean;

    public GetMyScoreListLoader(Context context, MyScoreListReqBean reqBean) {
        super(context);
        this.respository = new MyScoreModuleRespository(context.getApplicationContext());
        this.mReqBean = reqBean;
    }

    @Override
    public NetListBeanWrapper<MyScoreListBean> loadInBackground() {
        NetListBeanWrapper<MyScoreListBean> result;
        try {
            result = respository.getMyScoreList(mReqBean);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(
                    true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(
                    true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            result = new NetListBeanWrapper<>(
                    true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
