/*
 * Holds a server reply's code and result text, plus flags that mark a failure raised on the device
 * instead of by the server. Callers decide with isAllSuccess and isAuthcodeError and show
 * getAllErrMSg, rather than reading the raw fields.
 */
package com.zalsator.store.model;

import com.zalsator.store.util.NetConstants;

/**
 * Description：网络返回数据的基础Wrapper封装 {"success": "0", "result": "..."}
 * localException等字段只在本地使用，不参与json转换
 */
public class NetBaseWrapper {
    private String success;
    private String result;

    private transient boolean localException;
    private transient String localExceptionMsg;
    private transient Object extraObj;

    public NetBaseWrapper() {
    }

    /**
     * Builds a reply for a request that failed locally. success stays null, so isNetSuccess and
     * isAuthcodeError both return false.
     */
    public NetBaseWrapper(boolean localException, String localExceptionMsg) {
        this.localException = localException;
        this.localExceptionMsg = localExceptionMsg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isLocalException() {
        return localException;
    }

    public String getLocalExceptionMsg() {
        return localExceptionMsg;
    }

    public Object getExtraObj() {
        return extraObj;
    }

    public void setExtraObj(Object extraObj) {
        this.extraObj = extraObj;
    }

    /**
     * Description：网络返回的结果码
     */
    public String getNetErrCode() {
        return success;
    }

    /**
     * Description：网络返回的结果信息
     */
    public String getNetErrMsg() {
        return result;
    }

    /**
     * Description：网络请求返回成功
     */
    public boolean isNetSuccess() {
        return NetConstants.REQUEST_NET_SUCCESS.equals(success);
    }

    /**
     * Description：本地无异常且网络请求返回成功
     */
    public boolean isAllSuccess() {
        return !localException && isNetSuccess();
    }

    /**
     * Description：认证码失效，需要重新登录
     */
    public boolean isAuthcodeError() {
        return NetConstants.REQUEST_AUTH_CODE_FAIL.equals(success);
    }

    /**
     * Description：本地异常信息，否则网络返回的信息
     */
    public String getAllErrMSg() {
        // When result is null the local message is returned even if there was no local error, so a
        // server reply that has a code but no result text yields null here.
        if (localException || result == null) {
            return localExceptionMsg;
        }
        return result;
    }
}
