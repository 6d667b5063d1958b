/*
 * Lets one Retrofit instance send and receive both plain strings and fastjson-mapped objects. Each
 * converter request is routed by its declared type: exactly String goes to the string factory,
 * every other type to the fastjson factory. The getters and setters only forward to the wrapped
 * fastjson factory, so parser and serializer settings affect only non-String bodies, and each
 * setter returns this for chaining.
 */
package com.torsavex.awesome.network.multi;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import tech.cylavik.component.network.string.StringConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Supports conversion from/to a String (response body) and to FastJson-annotated objects.
 *
 * <pre>{@code
 * Retrofit retrofit =
 *   new Retrofit.Builder()
 *       .baseUrl(API_URL)
 *       .addConverterFactory(StringOrFastjsonConverterFactory.create())
 *       .build();
 * }</pre>
 * <p>
 * Objects are converted to/from JSON based upon the {@linkplain com.alibaba.fastjson.annotation.JSONField FastJson
 * annotations}. String objects are simple Java types, such as normal {@link String} instances.
 *
 */
public class StringOrFastjsonConverterFactory extends Converter.Factory {

    /**
     * Both delegates are built once in the constructor and kept for the factory's lifetime.
     */
    private StringConverterFactory stringFactory;
    private FastJsonConverterFactory fastJsonFactory;

    /**
     * The constructor is private, so this is the only way to obtain an instance.
     */
    public static StringOrFastjsonConverterFactory create() {
        return new StringOrFastjsonConverterFactory();
    }

    private StringOrFastjsonConverterFactory() {
        stringFactory = StringConverterFactory.create();
        fastJsonFactory = FastJsonConverterFactory.create();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The test is identity on the Type, so only raw String matches; a type such as
        // List<String> or CharSequence falls through to fastjson.
        if (type == String.class) {
            return stringFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }

        return fastJsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Routing matches the request side, so a service method returning Call<String> gets the
        // raw body text while Call<BaseResponse<X>> is parsed by fastjson.
        if (type == String.class) {
            return stringFactory.responseBodyConverter(type, annotations, retrofit);
        }

        return fastJsonFactory.responseBodyConverter(type, annotations, retrofit);
    }

    public ParserConfig getParserConfig() {
        return fastJsonFactory.getParserConfig();
    }

    /**
     * Settings given here reach only the fastjson delegate, so String bodies are unaffected; the
     * same factory is returned for chaining.
     */
    public StringOrFastjsonConverterFactory setParserConfig(ParserConfig parserConfig) {
        this.fastJsonFactory.setParserConfig(parserConfig);
        return this;
    }

    public int getParserFeatureValues() {
        return fastJsonFactory.getParserFeatureValues();
    }

    public StringOrFastjsonConverterFactory setParserFeatureValues(int parserFeatureValues) {
        this.fastJsonFactory.setParserFeatureValues(parserFeatureValues);
        return this;
    }

    public Feature[] getParserFeatures() {
        return fastJsonFactory.getParserFeatures();
    }

    public StringOrFastjsonConverterFactory setParserFeatures(Feature[] parserFeatures) {
        this.fastJsonFactory.setParserFeatures(parserFeatures);
        return this;
    }

    public SerializeConfig getSerializeConfig() {
        return fastJsonFactory.getSerializeConfig();
    }

    public StringOrFastjsonConverterFactory setSerializeConfig(SerializeConfig serializeConfig) {
        this.fastJsonFactory.setSerializeConfig(serializeConfig);
        return this;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return fastJsonFactory.getSerializerFeatures();
    }

    public StringOrFastjsonConverterFactory setSerializerFeatures(SerializerFeature[] serializerFeatures) {
        this.fastJsonFactory.setSerializerFeatures(serializerFeatures);
        return this;
    }

}
