/*
 * Builds one shared OkHttp client and Retrofit instance in a static initializer, hands out service
 * proxies from it, and offers Gson helpers for object and JSON conversion. Every request passes
 * first through TokenInterceptor, then through headerInterceptor, which adds version, client,
 * source and uid headers. TokenInterceptor reads each response body as a NetBaseWrapper and, on a
 * token-failure code, calls the login service for a new token and resends the request with it.
 * Refresh happens only after updateAuthCode has stored a non-empty code, and the refresh counter
 * and window start are shared by all threads under the class lock.
 */
package com.zalsator.store.model;

import android.os.Environment;
import android.util.Log;

import com.zalsator.store.base.retrofitconvert.MyGsonConverterFactory;
import com.zalsator.store.model.loginmodel.data.RefreshTokenBean;
import com.zalsator.store.model.loginmodel.netmodel.LoginServices;
import com.zalsator.store.util.NetConstants;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Description：构造网络请求，retrofit的设置基础都在这。
 */
public class ServiceGenerator {
    private static final String TAG = "ServiceGenerator";
    /**
     * Example: with a limit of 2 and a 30000 ms window, after two refreshes that do not succeed, a
     * third token failure within 30 seconds of the window start is passed through unrefreshed.
     */
    private static final int REFRESH_TOKEN_MAX_COUNT = 2;   //token刷新最大限次
    private static final int REFRESH_TOKEN_TIME_INTERVAL = 30000;    //最后一次时间到当前时间的间隔
    private static AtomicInteger tokenReqCount = new AtomicInteger(0);
    /**
     * Start of the current counting window in epoch milliseconds, set at class load and changed
     * only under the class lock.
     */
    private static long LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();

    /**
     * Description：统一添加header数据
     */
    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // UID is read on every request, so a later initServiceGenerator call affects the
            // requests that follow.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("version", NetConstants.APP_VERSION_V2)
                    .addHeader("client", NetConstants.APP_CLIENT)
                    .addHeader("source", NetConstants.REQUEST_HEADER_SOURCE_CODE)
                    .addHeader("uid", UID)
                    .build();
            return chain.proceed(request);
        }
    };

    private static OkHttpClient okHttpClient;
    private static Retrofit.Builder builder;
    private static Retrofit retrofit;

    static {

        OkHttpClient.Builder httpClient =
                new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(20, TimeUnit.SECONDS);
        httpClient.readTimeout(20, TimeUnit.SECONDS);
        // OkHttp response cache of at most 80000000 bytes in the device data directory.
        httpClient.cache(new Cache(Environment.getDataDirectory(), 80000000));
        // Application interceptors run in the order added, so TokenInterceptor's proceed passes
        // through headerInterceptor, and both the first and the resent request get the common
        // headers.
        httpClient.addInterceptor(new TokenInterceptor());
        httpClient.addInterceptor(headerInterceptor);

        okHttpClient = httpClient.build();
        //设置BaseUrl，并通过MyGsonConverterFactory定制ConverterFactory
        builder = new Retrofit.Builder().baseUrl(NetConstants.API_BASE_URL)
                .addConverterFactory(MyGsonConverterFactory.create());
        //将okHttpClient设置到retrofit上面
        retrofit = builder.client(okHttpClient).build();
    }

    //登录认证码，用于获取token的
    private static String AUTH_CODE;
    //uid，随请求header发送
    private static String UID = "";

    public static void initServiceGenerator(String uid) {
        //判空UID
        if (uid != null) {
            // A null uid keeps the current value.
            UID = uid;
        }
    }

    public static <S> S createService(Class<S> serviceClass) {
        // All proxies share one client, so they share its cache, timeouts and interceptors.
        return retrofit.create(serviceClass);
    }

    /**
     * Description：对象转json字符串
     */
    public static <T> String objToJson(T t) {
        // Returns null when Gson throws JsonIOException; complex map key serialization writes maps
        // with non-string keys as arrays of key-value pairs.
        String objectGson = null;
        try {
            Gson gson = new GsonBuilder()
                    .enableComplexMapKeySerialization()
                    .create();

            objectGson = gson.toJson(t);
        } catch (JsonIOException e) {
            Log.d(TAG, "objToJson: JsonIOException error");
        }

        return objectGson;
    }

    /**
     * Description：json字符串转对象
     */
    public static <T> T jsonToObj(String json, Class<T> tClass) {
        // Returns null on malformed JSON; dates are parsed with the pattern "yyyy-MM-dd HH:mm:ss".
        T item = null;
        try {
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .enableComplexMapKeySerialization()
                    .create();

            item = gson.fromJson(json, tClass);
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException e) {
            Log.d(TAG, "jsonToList: JsonParseException error");
        }

        return item;
    }

    /**
     * Description：json字符串转列表
     */
    public static <T> List<T> jsonToList(String json, Class<T> tClass) {
        List<T> result = null;
        try {
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .enableComplexMapKeySerialization()
                    .create();
            // The parameterized type keeps the element class past erasure, so for a tClass of Foo
            // Gson builds an ArrayList of Foo objects instead of a list of maps.
            Type objectType = TypeToken.getParameterized(ArrayList.class, tClass).getType();
            result = gson.fromJson(json, objectType);
        } catch (JsonSyntaxException e) {
            Log.d(TAG, "jsonToList: JsonSyntaxException error");
        } catch (JsonParseException e) {
            Log.d(TAG, "jsonToList: JsonParseException error");
        }

        return result;
    }


    /**
     * Description：拦截token失效的响应，刷新token后用新token重发请求
     */
    public static class TokenInterceptor implements Interceptor {
        public static final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response originalResponse = chain.proceed(request);

            // The body is inspected without being consumed, since parseResponseBody reads a clone
            // of the buffer, so callers can still read the original response.
            NetBaseWrapper result = parseResponseBody(originalResponse.body());

            boolean needRefresh = false;
            // The window check and the counter increment run under the class lock, which is also
            // the lock of getAuthCode, so concurrent failures cannot exceed the limit within one
            // window; the refresh call itself runs outside the lock.
            synchronized (ServiceGenerator.class) {
                //超过刷新间隔则重置刷新token的计数
                if (System.currentTimeMillis() - LAST_VALID_REFRESH_TOKEN_TIME > REFRESH_TOKEN_TIME_INTERVAL) {
                    tokenReqCount.set(0);
                    LAST_VALID_REFRESH_TOKEN_TIME = System.currentTimeMillis();
                }
                // Refresh needs a token-failure error code, fewer than REFRESH_TOKEN_MAX_COUNT
                // refreshes in the current window, and a non-empty stored auth code.
                if (result != null && NetConstants.REQUEST_TOKEN_FAIL.equals(result.getNetErrCode()) && tokenReqCount.get() < REFRESH_TOKEN_MAX_COUNT && !Strings.isNullOrEmpty(getAuthCode())) {
                    tokenReqCount.addAndGet(1);     //更新token刷新次数计数
                    needRefresh = true;
                }
            }
            if (needRefresh) {

                LoginServices services = ServiceGenerator.createService(LoginServices.class);
                // The refresh call goes through the same client and interceptors, so the shared
                // counter also bounds refreshes triggered by it.
                Call<NetBeanWrapper<RefreshTokenBean>> call = services.getToken(ServiceGenerator.getAuthCode());
                NetBeanWrapper<RefreshTokenBean> newToken = call.execute().body();
                if (newToken != null && newToken.isAllSuccess() && newToken.isDataOK()) {
                    //刷新token，认证通过，然后将旧请求通过新token发送出去
                    request = request.newBuilder().header("token", newToken.getData().getToken())
                            .build();
                    // The old body is closed before the resend, and a successful refresh resets
                    // the counter so a later expiry can refresh again.
                    originalResponse.body().close();
                    tokenReqCount.set(0);
                    originalResponse = chain.proceed(request);
                } else if (newToken != null && NetConstants.REQUEST_AUTH_CODE_FAIL.equals(newToken.getNetErrCode())) {
                    //认证失败，用刷新token的结果替换原响应体
                    Buffer buffer = new Buffer();
                    buffer.write(ServiceGenerator.objToJson(newToken).getBytes());
                    RealResponseBody newBody = new RealResponseBody(originalResponse.headers(), buffer);
                    originalResponse = originalResponse.newBuilder().body(newBody).build();
                }
            }

            return originalResponse;
        }

        public static NetBaseWrapper parseResponseBody(ResponseBody responseBody) throws IOException {
            BufferedSource source = responseBody.source();
            // Long.MAX_VALUE asks the source to buffer the whole body in memory.
            source.request(Long.MAX_VALUE);

            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // The charset falls back to UTF-8 when there is no content type or the content
                // type names no charset.
                charset = contentType.charset(UTF8);
            }
            String bodyString = buffer.clone().readString(charset);
            // Returns null when the body is not JSON that Gson can read as a NetBaseWrapper.
            NetBaseWrapper result = ServiceGenerator.jsonToObj(bodyString, NetBaseWrapper.class);
            return result;
        }
    }

    /**
     * The auth-code accessors share the class lock with TokenInterceptor's refresh decision.
     */
    public static synchronized void updateAuthCode(String authCode) {
        AUTH_CODE = authCode;
    }

    public static synchronized void clearAuthCode() {
        AUTH_CODE = null;
    }

    public static synchronized String getAuthCode() {
        return AUTH_CODE;
    }
}
