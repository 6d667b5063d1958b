/*
 * Retrofit converter factory that lets one service mix String and object bodies. Requests and
 * responses declared exactly as String go through StringConverterFactory, and everything else goes
 * through FastJsonConverterFactory. The two delegates are created once in the constructor and held
 * for the factory's life. The getters and setters forward FastJson parser and serializer settings
 * to the FastJson delegate, and each setter returns this so calls can be chained while building
 * Retrofit.
 */
package tech.cylavik.component.network.string;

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

/**
 * 可支持 String 或 Json 返回的转换器
 */

public class StringOrFastjsonConverterFactory extends Converter.Factory {

    // 字符串转换器
    private StringConverterFactory stringConverterFactory;
    // fastjson 转换器
    private FastJsonConverterFactory fastJsonConverterFactory;

    public static StringOrFastjsonConverterFactory create() {
        return new StringOrFastjsonConverterFactory();
    }

    private StringOrFastjsonConverterFactory() {
        // Both delegates are fixed at construction; FastJson behaviour is changed through the
        // setters below, not by swapping the delegate.
        stringConverterFactory = StringConverterFactory.create();
        fastJsonConverterFactory = FastJsonConverterFactory.create();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The test is identity on the raw class, so a generic type such as a List of String goes
        // to FastJson, not to the string converter.
        if (type == String.class) {
            return stringConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        } else {
            return fastJsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For example, a method returning Call of String gets the plain string converter, while a
        // Call of any bean type is decoded by FastJson.
        if (type == String.class) {
            return stringConverterFactory.responseBodyConverter(type, annotations, retrofit);
        } else {
            return fastJsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        }
    }


    public ParserConfig getParserConfig() {
        return fastJsonConverterFactory.getParserConfig();
    }

    /**
     * Options set here affect only non-String bodies; the string converter never reads them.
     */
    public StringOrFastjsonConverterFactory setParserConfig(ParserConfig fastJsonConfig) {
        fastJsonConverterFactory.setParserConfig(fastJsonConfig);
        return this;
    }

    public int getParserFeatureValues() {
        return fastJsonConverterFactory.getParserFeatureValues();
    }

    public StringOrFastjsonConverterFactory setParserFeatureValues(int featureValue) {
        fastJsonConverterFactory.setParserFeatureValues(featureValue);
        return this;
    }

    public Feature[] getParserFeatures() {
        return fastJsonConverterFactory.getParserFeatures();
    }

    public StringOrFastjsonConverterFactory setParserFeatures(Feature[] features) {
        fastJsonConverterFactory.setParserFeatures(features);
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

    public StringOrFastjsonConverterFactory setSerializerFeatures(
            SerializerFeature[] serializerFeatures) {
        fastJsonConverterFactory.setSerializerFeatures(serializerFeatures);
        return this;
    }
}
