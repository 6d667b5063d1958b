/*
 * Builds Retrofit converter factories around a lenient Gson. One parses plain JSON bodies; the
 * other first passes each body through EncryptUtils.decode.
 */
package com.cylavik.im.imhttplib.converter;

import com.google.gson.GsonBuilder;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: Converter方法类
 */

public class ConverterHelper {
  /**
   * 基于Gson的默认的Converter
   */
  public static Converter.Factory getConverter() {
    GsonBuilder gson = new GsonBuilder();
    // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
    // throwing.
    return GsonConverterFactory.create(gson.setLenient().create());
  }

  /**
   * 自定义的解码格式Converter
   */
  public static Converter.Factory getDecodeConverter() {
    GsonBuilder gson = new GsonBuilder();
    return DecodeConverterFactory.create(gson.setLenient().create());
  }
}
