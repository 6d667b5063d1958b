/*
 * Builds Retrofit converter factories that share one setup: a Gson instance made lenient, freshly
 * created on each call.
 */
package com.cylavik.im.model.remote.util;

import com.google.gson.GsonBuilder;
import com.cylavik.im.imhttplib.converter.DecodeConverterFactory;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求数据解析工具类
 */

public class ConverterHelper {

    /**
     * 返回一个Json数据解析工具类
     *
     * @return Json数据解析工具类
     */
    public static Converter.Factory getConverter(){
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        return GsonConverterFactory.create(new GsonBuilder().setLenient().create());
    }

    public static Converter.Factory getDecodeConverter(){
        // The same lenient Gson setup is handed to the library's decode converter factory.
        return DecodeConverterFactory.create(new GsonBuilder().setLenient().create());
    }

}
