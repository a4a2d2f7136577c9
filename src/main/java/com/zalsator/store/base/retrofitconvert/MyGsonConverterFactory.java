/*
 * Gives Retrofit a Gson converter with a fixed date format and complex map key serialization.
 * create builds the Gson and wraps a GsonConverterFactory around it, and both converter methods
 * pass their arguments to that factory unchanged.
 */
package com.zalsator.store.base.retrofitconvert;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description：retrofit的json转换工厂，与ServiceGenerator中的Gson设置一致
 */
public final class MyGsonConverterFactory extends Converter.Factory {

    public static MyGsonConverterFactory create() {
        // Date fields use a year-month-day, 24-hour time pattern. Maps with complex keys are
        // written as arrays of key-value pairs instead of using each key's toString.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .enableComplexMapKeySerialization()
                .create();
        return new MyGsonConverterFactory(gson);
    }

    /**
     * The private constructor means instances come only from create, so every instance carries
     * these Gson settings.
     */
    private final GsonConverterFactory gsonConverterFactory;

    private MyGsonConverterFactory(Gson gson) {
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
