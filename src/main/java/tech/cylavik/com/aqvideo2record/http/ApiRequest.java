/*
 * Supplies one shared HTTP client for the app. getInstance() returns a single ApiRequest, whose
 * constructor builds the ApiService through the BaseRequest superclass. The overridden hooks give
 * that superclass its interceptors, Gson conversion, DNS resolver and the two base addresses. The
 * debug flag from AQVideoRecordManager controls two of these hooks: it turns on body logging and
 * the proxy. Callers go through getInstance() and then getApiService().
 */
package tech.cylavik.com.aqvideo2record.http;

import android.util.Log;

import com.cylavik.nc.core.network.OkHttpDns;
import com.torsavex.awesome.utils.Singleton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.com.aqvideo2record.AQVideoRecordManager;
import tech.cylavik.component.network.BaseRequest;

public class ApiRequest extends BaseRequest {

    private static final String LOG_TAG = "ApiRequest";
    /**
     * Holds the single shared ApiRequest, and create() is the only caller of the private
     * constructor, so getInstance() is the way to obtain one.
     */
    private static final Singleton<ApiRequest> INSTANCE =
            new Singleton<ApiRequest>() {
                @Override
                protected ApiRequest create() {
                    return new ApiRequest();
                }
            };
    /**
     * Assigned once in the constructor and returned as is by getApiService().
     */
    private ApiService apiService;

    private ApiRequest() {
        apiService = createService(ApiService.class);
    }

    public static ApiRequest getInstance() {
        return INSTANCE.get();
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // The common-parameter and signing interceptor is listed first, ahead of the optional
        // logger.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CommonParametersInterceptor());
        //只有debug模式下才打印log
        if (AQVideoRecordManager.getInstance().isDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.e(LOG_TAG, message);
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            interceptors.add(loggingInterceptor);
        }
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factoryList = new ArrayList<>();
        factoryList.add(GsonConverterFactory.create());
        return factoryList;
    }

    public ApiService getApiService() {
        return apiService;
    }

    @Override
    protected boolean needProxy() {
        // The proxy is requested under the same debug flag that enables logging.
        return AQVideoRecordManager.getInstance().isDebug();
    }

    @Override
    protected Dns getDns() {
        return OkHttpDns.getInstance();
    }

    @Override
    protected String getOnlineBaseUrl() {
        // The online address uses HTTPS and the test address plain HTTP; BaseRequest chooses
        // between them.
        return "https://api-gw.example";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://api-gw.example";
    }
}
