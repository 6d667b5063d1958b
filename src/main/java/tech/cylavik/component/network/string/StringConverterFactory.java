/*
 * Retrofit converter factory that sends String bodies as UTF-8 JSON and reads any response body
 * back as a String. It returns a converter whatever type is asked for, so if placed first it would
 * claim every body. StringOrFastjsonConverterFactory routes only String types to it.
 */
package tech.cylavik.component.network.string;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 字符串返回的转换器
 */

public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {

    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new StringRequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new StringResponseBodyConverter();
    }

    private class StringRequestBodyConverter implements Converter<String, RequestBody> {
        final MediaType MEDIA_TYPE;

        StringRequestBodyConverter() {
            // The media type is parsed once per converter instance and reused for each request
            // body it creates.
            MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        }

        @Override
        public RequestBody convert(String value) throws IOException {
            Buffer buffer = new Buffer();
            try {
                // The writer encodes in UTF-8, matching the declared media type.
                Writer writer = new OutputStreamWriter(
                        buffer.outputStream(), "UTF-8");
                writer.write(value);
                // Closing the writer flushes its encoded bytes into the buffer before they are
                // read out.
                writer.close();
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            } finally {
                buffer.close();
            }
        }

    }

    private class StringResponseBodyConverter implements Converter<ResponseBody, String> {

        @Override
        public String convert(ResponseBody value) throws IOException {
            try {
                // string() reads the whole body into memory; the finally block closes it even if
                // reading throws.
                return value.string();
            } finally {
                value.close();
            }
        }

    }
}
