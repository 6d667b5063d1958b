/*
 * Wraps whichever converter Retrofit would pick next, so that a zero-length response body becomes
 * null instead of being parsed.
 */
package com.cylavik.im.imhttplib.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @description 这里指定空body的处理：body为空时返回null
 **/
public class NullOnEmptyConverterFactory extends Converter.Factory {
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, final Retrofit retrofit) {
    // Passing this makes Retrofit search only the factories registered after this one, so it must
    // be added before the Gson or decode factory.
    final Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
    return new Converter<ResponseBody, Object>() {
      @Override
      public Object convert(ResponseBody body) throws IOException {
        // contentLength is -1 when the length is unknown, so such bodies still go to the delegate.
        if (body.contentLength() == 0) {
          return null;
        }
        return delegate.convert(body);
      }
    };
  }
}
