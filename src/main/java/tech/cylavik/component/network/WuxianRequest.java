/*
 * Configures BaseRequest with one WuxianInterceptor, a fastjson converter, a custom DNS resolver,
 * and separate production and test base URLs.
 */
package tech.cylavik.component.network;

import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public abstract class WuxianRequest extends BaseRequest {

    /**
     * getOnlineBaseUrl returns this value and getTestBaseUrl returns the one below; which of them
     * is used is decided outside this class.
     */
    private final String BASE_URL_ONLINE = "https://api.example";
    private final String BASE_URL_TEST = "https://api-test.example";

    public WuxianRequest() {
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // Builds a new list on every call.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new WuxianInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converter = new ArrayList<>();
        FastJsonConverterFactory factory = FastJsonConverterFactory.create();
        // InitStringFieldAsEmpty makes string fields start as empty strings instead of null, so
        // JSON that omits them parses to empty text.
        converter.add(factory.setParserFeatures(new Feature[]{Feature.InitStringFieldAsEmpty}));
        return converter;
    }

    @Override
    protected Dns getDns() {
        // Returns a new resolver instance on every call.
        return new TecentHttpDNS();
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL_TEST;
    }

}
