/*
 * Reads the whole body as one string and rewrites it with EncryptUtils.decode. The result is then
 * parsed with the Gson adapter chosen for the call's return type.
 */
package com.cylavik.im.imhttplib.converter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DecodeResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  private final TypeAdapter<T> adapter;

  DecodeResponseBodyConverter(TypeAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    return adapter.fromJson(EncryptUtils.decode(value.string()));
  }
}
