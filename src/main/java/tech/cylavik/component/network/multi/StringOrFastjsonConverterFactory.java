/*
 * Retrofit converter factory that picks a converter by the declared body type: a plain String goes
 * to the string factory and every other type to the fastjson factory. Both inner factories are
 * created once per instance and reused for every request and response. The fastjson settings
 * accessors pass straight through to the inner fastjson factory, and each setter returns this so
 * calls can be chained while configuring Retrofit.
 */
package tech.cylavik.component.network.multi;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tech.cylavik.component.network.string.StringConverterFactory;

/**
 * 支持String以及Fastjson的Converter
 */
public class StringOrFastjsonConverterFactory extends Converter.Factory {

    /**
     * Handles only bodies whose type is exactly String. It is created once and shared by every
     * call to this factory.
     */
    private StringConverterFactory stringConverterFactory = StringConverterFactory.create();

    /**
     * Receives every non-String type, including parameterized ones such as BaseResponse<T>, and
     * holds the parser and serializer settings exposed below.
     */
    private FastJsonConverterFactory fastJsonConverterFactory = FastJsonConverterFactory.create();

    public static StringOrFastjsonConverterFactory create() {
        return new StringOrFastjsonConverterFactory();
    }

    private StringOrFastjsonConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // This compares the Type by identity, so only the raw String class matches; a generic type
        // with a String argument, such as List<String>, still goes to fastjson.
        if (type == String.class) {
            return stringConverterFactory
                    .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
        return fastJsonConverterFactory
                .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Same rule as for request bodies, so a String return type never reaches the fastjson
        // parser.
        if (type == String.class) {
            return stringConverterFactory
                    .responseBodyConverter(type, annotations, retrofit);
        }
        return fastJsonConverterFactory
                .responseBodyConverter(type, annotations, retrofit);
    }

    // /////////////FastJson方法/////////////////////

    public ParserConfig getParserConfig() {
        return fastJsonConverterFactory.getParserConfig();
    }

    /**
     * Changes the inner fastjson factory held in the field, not a new one, and returns this for
     * chaining.
     */
    public StringOrFastjsonConverterFactory setParserConfig(ParserConfig parserConfig) {
        fastJsonConverterFactory.setParserConfig(parserConfig);
        return this;
    }

    public int getParserFeatureValues() {
        return fastJsonConverterFactory.getParserFeatureValues();
    }

    /**
     * Feature bit mask for the fastjson parser, passed to the inner factory as given; it is kept
     * separately from the Feature array below.
     */
    public StringOrFastjsonConverterFactory setParserFeatureValues(int parserFeatureValues) {
        fastJsonConverterFactory.setParserFeatureValues(parserFeatureValues);
        return this;
    }

    public Feature[] getParserFeatures() {
        return fastJsonConverterFactory.getParserFeatures();
    }

    public StringOrFastjsonConverterFactory setParserFeatures(Feature[] parserFeatures) {
        fastJsonConverterFactory.setParserFeatures(parserFeatures);
        return this;
    }

    public SerializeConfig getSerializeConfig() {
        return fastJsonConverterFactory.getSerializeConfig();
    }

    public StringOrFastjsonConverterFactory setSerializeConfig(SerializeConfig serializeConfig) {
        fastJsonConverterFactory.setSerializeConfig(serializeConfig);
        return this;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return fastJsonConverterFactory.getSerializerFeatures();
    }

    public StringOrFastjsonConverterFactory setSerializerFeatures(SerializerFeature[] serializerFeatures) {
        fastJsonConverterFactory.setSerializerFeatures(serializerFeatures);
        return this;
    }
}
