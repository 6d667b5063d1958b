/*
 * Routes Weex network requests either through the app's own Retrofit client or through Weex's
 * default HTTP adapter. sendRequest checks the URL against three request objects; only URLs one of
 * them accepts are intercepted, and everything else, including a null request or an empty method
 * or URL, goes to a lazily built DefaultWXHttpAdapter. Intercepted GET requests have their query
 * string moved into a parameter map, other methods have their body parsed as form parameters, and
 * the call goes out through ApiService. Retrofit results and failures are turned into WXResponse
 * objects for the listener.
 */
package com.cylavik.nc.weex.adapter;

import android.text.TextUtils;

import com.cylavik.nc.core.network.AppBaseRequest;
import com.cylavik.nc.core.network.GatewayRequest;
import com.cylavik.nc.core.network.MallRequest;
import com.cylavik.nc.weex.adapter.service.ApiClient;
import com.cylavik.nc.weex.adapter.service.ApiService;
import org.apache.weex.adapter.DefaultWXHttpAdapter;
import org.apache.weex.adapter.IWXHttpAdapter;
import org.apache.weex.common.WXRequest;
import org.apache.weex.common.WXResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  WEEX网络请求适配器,统一的网络层处理
 */
public class WeexHttpAdapter implements IWXHttpAdapter {

    private AppBaseRequest coreUrlFilter;
    private GatewayRequest serverUrlFilter;
    private MallRequest proxyUrlFilter;
    /**
     * Created on first use in sendRequest and reused afterwards; stays null while every request is
     * intercepted.
     */
    private DefaultWXHttpAdapter defaultAdapter;

    public WeexHttpAdapter() {
        this.coreUrlFilter = new AppBaseRequest();
        this.serverUrlFilter = new GatewayRequest();
        this.proxyUrlFilter = new MallRequest();
    }

    @Override
    public void sendRequest(final WXRequest request, final OnHttpListener listener) {

        if (request == null
                || TextUtils.isEmpty(request.method)
                || TextUtils.isEmpty(request.url)
                || !shouldIntercept(request.url)) {
            if (defaultAdapter == null) {
                defaultAdapter = new DefaultWXHttpAdapter();
            }
            this.defaultAdapter.sendRequest(request, listener);
            return;
        }

        // onHttpStart fires only on the intercepted path; each outcome below ends in onHttpFinish.
        listener.onHttpStart();

        try {
            Map<String, String> paramsMap;
            // The method comparison is case-sensitive: only "GET" takes the query path, and any
            // other method, such as "get" or "PUT", is parsed and sent as a form-encoded POST.
            if ("GET".equals(request.method)) {
                paramsMap = parseGetParams(request.url);
            } else {
                paramsMap = parsePostParams(request.body);
            }

            String realUrl;
            if ("GET".equals(request.method)) {
                // The query is stripped because Retrofit re-adds the parameters from the map, e.g.
                // "/p?x=1&y=2" becomes "/p" with {x=1, y=2}.
                realUrl = getUrlWithoutQuery(request.url);
            } else {
                // The POST URL is kept as given, query included, since its parameters come from
                // the body.
                realUrl = request.url;
            }

            ApiService apiService = ApiClient.getInstance().getApiService();
            Call<ResponseBody> call;
            if ("GET".equals(request.method)) {
                call = apiService.getRequest(realUrl, paramsMap);
            } else {
                call = apiService.postRequest(realUrl, paramsMap);
            }

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // isSuccessful means a 2xx status; the body bytes become originalData.
                    if (response.isSuccessful()) {
                        try {
                            listener.onHttpFinish(createResponse(response));
                        } catch (IOException e) {
                            // Reading the body can fail partway; that is reported as an error
                            // response instead of escaping the callback.
                            listener.onHttpFinish(createErrorResponse(e.getMessage()));
                        }
                    } else {
                        WXResponse errorResponse = createErrorResponse(response.message());
                        // Non-2xx answers keep errorCode -1 but overwrite statusCode with the real
                        // HTTP code, e.g. "404".
                        errorResponse.statusCode = String.valueOf(response.code());
                        listener.onHttpFinish(errorResponse);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.onHttpFinish(createErrorResponse(t.getMessage()));
                }
            });

        } catch (Exception e) {
            // Any exception while parsing or building the call is reported as a generic error,
            // after onHttpStart has already fired.
            e.printStackTrace();
            listener.onHttpFinish(createErrorResponse("code exception"));
        }
    }

    /**
     * Error responses use "-1" for both codes; only the non-2xx branch replaces statusCode.
     */
    private WXResponse createErrorResponse(String errorMsg) {
        WXResponse response = new WXResponse();
        response.errorCode = "-1";
        response.statusCode = "-1";
        response.errorMsg = errorMsg;
        return response;
    }

    private WXResponse createResponse(Response<ResponseBody> response) throws IOException {
        WXResponse wxResponse = new WXResponse();
        wxResponse.statusCode = String.valueOf(response.code());
        ResponseBody body = response.body();
        // A null body yields an empty byte array, so originalData is never null here.
        wxResponse.originalData = body != null ? body.bytes() : new byte[0];
        return wxResponse;
    }

    /**
     * True when any of the three request objects reports the URL through isAppUrl; evaluation
     * stops at the first match.
     */
    public boolean shouldIntercept(String url) {
        return this.coreUrlFilter.isAppUrl(url) || this.proxyUrlFilter.isAppUrl(url) || this.serverUrlFilter.isAppUrl(url);
    }

    /**
     * Splits on '&' then '=' with no URL decoding. Example: "a=1&b=&c" gives {a=1, b="", c=""};
     * for "a=1=2" only "1" is kept, and a repeated key keeps its last value.
     */
    private Map<String, String> parseParams(Map<String, String> paramsMap, String srcRequest) throws IndexOutOfBoundsException {
        // Null or empty input returns the map untouched, so a GET without a query or a POST
        // without a body sends no parameters.
        if (TextUtils.isEmpty(srcRequest)) {
            return paramsMap;
        }
        String[] firstList = srcRequest.split("&");
        for (int i = 0; i < firstList.length; i++) {
            String[] c = firstList[i].split("=");
            if (c != null) {
                String key = c.length > 0 ? c[0] : "";
                String value = c.length > 1 ? c[1] : "";
                paramsMap.put(key, value);
            }
        }
        return paramsMap;
    }

    /**
     * Everything after the first '?' is the query; a URL without '?' yields an empty map.
     */
    private Map<String, String> parseGetParams(String srcRequest) throws IndexOutOfBoundsException {
        Map<String, String> retrofitParams = new HashMap<>();
        //获取get请求参数部分
        int index = srcRequest.indexOf("?");
        if (index == -1) {
            return retrofitParams;
        }
        String query = srcRequest.substring(index + 1);
        return parseParams(retrofitParams, query);
    }

    private Map<String, String> parsePostParams(String query) {
        Map<String, String> retrofitParams = new HashMap<>();
        return parseParams(retrofitParams, query);
    }

    private String getUrlWithoutQuery(String url) throws IndexOutOfBoundsException {
        int index = url.indexOf("?");
        // Without '?' the whole URL is returned.
        int endIndex = index == -1 ? url.length() : index;
        return url.substring(0, endIndex);
    }

}
