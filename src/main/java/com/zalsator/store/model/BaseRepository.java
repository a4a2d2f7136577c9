/*
 * Turns Retrofit responses into the app's wrapper types and converts DaoBeanConvert payloads into
 * database bean types. The check methods return the parsed body on HTTP success and otherwise
 * build a wrapper from the error body text. The convert methods take wrappers of the kind the
 * check methods return, copy their status fields, and call convert() on each payload item.
 */
package com.zalsator.store.model;

import com.zalsator.store.util.CheckLogicUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Description : model层基础类：1.处理网络返回数据 2.处理数据转换
 */

public class BaseRepository {
    /**
     * Description：检查返回的结果
     */
    protected <T> NetBeanWrapper<T> checkResponseBean(Response<NetBeanWrapper<T>> response) throws IOException {
        NetBeanWrapper<T> t = null;
        // On HTTP success the body may still be null, and it is then returned as is.
        if (response.isSuccessful()) {
            t = response.body();
        } else {
            ResponseBody errBody = response.errorBody();
            // The two-argument constructor takes the local-exception flag and message, as the
            // convert methods show, so the error text lands in the message with the flag false.
            // errorBody().string() reads the whole error body and can throw IOException.
            t = new NetBeanWrapper<>(false, errBody.string());
        }
        return t;
    }

    /**
     * Description：检查返回的结果
     */
    protected <T> NetListBeanWrapper<T> checkResponseList(Response<NetListBeanWrapper<T>> response) throws IOException {
        NetListBeanWrapper<T> t = null;
        if (response.isSuccessful()) {
            t = response.body();
        } else {
            ResponseBody errBody = response.errorBody();
            // Same error wrapping as checkResponseBean, for list wrappers.
            t = new NetListBeanWrapper<>(false, errBody.string());
        }
        return t;
    }

    /**
     * Description：检查返回的结果
     */
    protected NetBaseWrapper checkResponseBase(Response<NetBaseWrapper> response) throws IOException {
        NetBaseWrapper t = null;
        if (response.isSuccessful()) {
            t = response.body();
        } else {
            ResponseBody errBody = response.errorBody();
            // Same error wrapping as checkResponseBean, for wrappers without data.
            t = new NetBaseWrapper(false, errBody.string());
        }
        return t;
    }

    /**
     * Description：转换可支持数据库DaoBean的NetBeanwWrapper对象，里面包含的Object对象
     * 转换为数据库支持的类类型
     */
    protected <T> NetBeanWrapper<T> convertDBBean(NetBeanWrapper<? extends DaoBeanConvert<T>> sourceBean) throws IOException {
        NetBeanWrapper<T> result = null;
        // Both branches copy the local-exception flag, message, success and result. Only an
        // all-success wrapper with non-null data gets its payload converted, so a failed one
        // carries no data.
        if (sourceBean.isAllSuccess()) {
            result = new NetBeanWrapper<>(sourceBean.isLocalException(), sourceBean.getLocalExceptionMsg());
            result.setSuccess(sourceBean.getSuccess());
            result.setResult(sourceBean.getResult());

            if (sourceBean.getData() != null) {
                result.setData(sourceBean.getData().convert());
            }
        } else {
            result = new NetBeanWrapper<>(sourceBean.isLocalException(), sourceBean.getLocalExceptionMsg());
            result.setSuccess(sourceBean.getSuccess());
            result.setResult(sourceBean.getResult());
        }

        return result;
    }

    /**
     * Description：转换可支持数据库DaoBean的ListWrapper对象，里面包含的Object对象
     * 转换为数据库支持的类类型
     */
    protected <T> NetListBeanWrapper<T> convertListDBBean(NetListBeanWrapper<? extends DaoBeanConvert<T>> sourceBean) throws IOException {
        NetListBeanWrapper<T> result = null;
        if (sourceBean.isAllSuccess()) {
            result = new NetListBeanWrapper<>(sourceBean.isLocalException(), sourceBean.getLocalExceptionMsg());
            result.setSuccess(sourceBean.getSuccess());
            result.setResult(sourceBean.getResult());

            if (sourceBean.getData() != null) {
                // Example: a source list of three items yields a DataListWrapper of three
                // converted items in the same order.
                List<T> convertList = new ArrayList<>();
                for (DaoBeanConvert<T> item : sourceBean.getData().getList()) {
                    convertList.add(item.convert());
                }

                result.setData(new NetListBeanWrapper.DataListWrapper<T>(convertList));
            }
        } else {
            result = new NetListBeanWrapper<>(sourceBean.isLocalException(), sourceBean.getLocalExceptionMsg());
            result.setSuccess(sourceBean.getSuccess());
            result.setResult(sourceBean.getResult());
        }

        return result;
    }

    /**
     * Description：转换可支持数据库DaoBean的ListWrapper对象，里面包含的Object对象
     * 转换为数据库支持的类类型
     */
    protected <T> List<T> convertListDBBean(List<? extends DaoBeanConvert<T>> sourceList) throws IOException {
        List<T> result = new ArrayList<>();
        // An input that CheckLogicUtil reports as empty gives a new empty list, never null.
        if (CheckLogicUtil.isEmpty(sourceList)) {
            return result;
        }

        List<T> convertList = new ArrayList<>();
        for (DaoBeanConvert<T> item : sourceList) {
            convertList.add(item.convert());
        }

        result.addAll(convertList);
        return result;
    }
}
