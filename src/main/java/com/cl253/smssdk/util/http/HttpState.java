/*
 * Request beans passed to an HttpCallBack with one of the stage codes below and a result object.
 * HttpInfoBean bundles those same three values. A request holds a key, url, context, callback,
 * headers and a running flag; HttpBean adds a post body and HttpFTPBean adds a file path with
 * start and end values.
 */
package com.cl253.smssdk.util.http;

import android.content.Context;

import java.util.List;

public class HttpState {


    public static final int HTTP_BEGIN = 0x1001;

    public static final int HTTP_LENGTH = 0x1002;

    public static final int HTTP_UPDATE = 0x1003;

    public static final int HTTP_END = 0x1004;

    public static final int HTTP_FAIL = 0x1005;

    public static final int HTTP_CANCLE =0x1006;


    /**
     * 网络回调接口
     * 
     */
    public static interface HttpCallBack {
        void onHttpCallBack(final HttpBaseBean HttpBaseBean,
                                   final int httpState, final Object obj);

    }

    public static  class HttpInfoBean {

      
        public HttpBaseBean httpBaseBean;

      
        public Object obj;

        public int httpState;
    }

    public static abstract class HttpBaseBean {
        
        public Object key;

        public String url;

        public Context context;

        public HttpCallBack callBack;

        public List<HeaderInfo> headerList;

        /**
         * Starts true for every new request bean.
         */
        public boolean isRunning = true;
    }

    public static class HttpBean extends HttpBaseBean {

        public Object postContent;
    }

    public static class HttpFTPBean extends HttpBaseBean {
        public String filePath;

        public long start;

        public long end;
    }

    public static class HeaderInfo {
        /**
         * A single request header as a name and value pair; headerList carries these for a
         * request.
         */
        private String name;

        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
