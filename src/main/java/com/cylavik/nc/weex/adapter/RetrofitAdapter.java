/*
 * Routes Weex HTTP requests: a request whose URL one of the three base request types recognises
 * goes through a shared Retrofit service, and a null, incomplete or unrecognised request is handed
 * to a DefaultWXHttpAdapter created on first need. For routed calls the method picks the path: GET
 * reads parameters from the URL query and sends the URL without it, while any other method reads
 * form pairs from the body and posts them. Retrofit's asynchronous callback turns each outcome
 * into a WXResponse passed to onHttpFinish, and failures carry "-1" as both status and error code.
 */
package com.cylavik.nc.weex.adapter;

import android.text.TextUtils;

import com.cylavik.nc.core.network.KongBaseRequest;
import com.cylavik.nc.core.network.MallBaseRequest;
import com.cylavik.nc.core.network.XBaseRequest;
import com.cylavik.nc.weex.adapter.network.WeexRequest;
import com.cylavik.nc.weex.adapter.network.WeexService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.apache.weex.adapter.DefaultWXHttpAdapter;
import org.apache.weex.adapter.IWXHttpAdapter;
import org.apache.weex.common.WXRequest;
import org.apache.weex.common.WXResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求路由处理类
 */
public class RetrofitAdapter implements IWXHttpAdapter {
    /**
     * Created on the first request that cannot be routed and reused for all later ones.
     */
    private DefaultWXHttpAdapter fallbackAdapter;
    private XBaseRequest xRequest = new XBaseRequest();
    private KongBaseRequest kongRequest = new KongBaseRequest();
    private MallBaseRequest mallRequest = new MallBaseRequest();

    @Override
    public void sendRequest(WXRequest request, final OnHttpListener listener) {
        // The null check comes first, so isAllowedUrl never sees a null request and the fallback
        // adapter receives it unchanged.
        if (request == null || TextUtils.isEmpty(request.method) || TextUtils.isEmpty(request.url) ||
                !isAllowedUrl(request.url)) {
            if (fallbackAdapter == null) {
                fallbackAdapter = new DefaultWXHttpAdapter();
            }
            fallbackAdapter.sendRequest(request, listener);
            return;
        }

        // onHttpStart fires before parsing, so an exception in parsing or call building below
        // still ends with onHttpFinish through the catch block.
        listener.onHttpStart();
        try {
            Map<String, String> params;
            // The comparison is case-sensitive: only "GET" takes the query path, while "get",
            // "PUT" or "DELETE" are parsed from the body and sent as a form POST.
            if ("GET".equals(request.method)) {
                params = parseQueryParams(request.url);
            } else {
                params = parseBodyParams(request.body);
            }
            String url = request.url;
            if ("GET".equals(request.method)) {
                url = stripQuery(request.url);
            }

            WeexService service = WeexRequest.getDefaultTimeout().getService();

            Call<ResponseBody> call;
            if ("GET".equals(request.method)) {
                call = service.get(url, params);
            } else {
                call = service.post(url, params);
            }

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // Reading the body can throw IOException, which is reported as an
                            // error response carrying the exception message.
                            listener.onHttpFinish(toWXResponse(response));
                        } catch (IOException e) {
                            listener.onHttpFinish(createErrorResponse(e.getMessage()));
                        }
                    } else {
                        // A non-2xx response reports only the HTTP reason phrase; its real status
                        // code is replaced by "-1".
                        listener.onHttpFinish(createErrorResponse(response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    listener.onHttpFinish(createErrorResponse(t.getMessage()));
                }
            });
        } catch (Exception e) {
            // An exception while parsing or building the call still gives the listener a finish
            // callback, with a fixed message instead of the exception text.
            e.printStackTrace();
            listener.onHttpFinish(createErrorResponse("code exception"));
        }
    }

    /**
     * Both errorCode and statusCode are "-1", a value no HTTP status takes.
     */
    private WXResponse createErrorResponse(String errorMsg) {
        WXResponse response = new WXResponse();
        response.errorCode = "-1";
        response.statusCode = "-1";
        response.errorMsg = errorMsg;
        return response;
    }

    private WXResponse toWXResponse(Response<ResponseBody> response) throws IOException {
        WXResponse wxResponse = new WXResponse();
        // Only the status code and raw bytes are copied; headers are not carried over.
        wxResponse.statusCode = String.valueOf(response.code());
        ResponseBody body = response.body();
        // A missing body becomes an empty array rather than null.
        wxResponse.originalData = body != null ? body.bytes() : new byte[0];
        return wxResponse;
    }

    /**
     * 判断URL是否属于已知的 Request 所处理的服务
     *
     * @param url 请求的 url
     * @return 任一已知 Request 认可该 url 时返回 true
     */
    public boolean isAllowedUrl(String url) {
        // Checks run in the order X, Mall, Kong and stop at the first match.
        return xRequest.isServerUrl(url) || mallRequest.isServerUrl(url) || kongRequest.isServerUrl(url);
    }

    /**
     * Splits "k=v&k2=v2" into the given map; "a=1&b&a=3" ends as {a=3, b=""} because a missing
     * value becomes "" and a repeated key keeps its last value. Pieces are not URL-decoded, and
     * for "k=x=y" only "x" is kept.
     */
    private Map<String, String> parseParams(Map<String, String> params, String paramsString) throws
            IndexOutOfBoundsException {
        // Null or empty input leaves the map unchanged, so a GET without a query or a POST without
        // a body sends no params.
        if (TextUtils.isEmpty(paramsString)) {
            return params;
        }
        String[] paramArray = paramsString.split("&");
        for (int i = 0; i < paramArray.length; i++) {
            String param = paramArray[i];
            String[] keyValue = param.split("=");
            if (keyValue != null) {
                String key = keyValue.length > 0 ? keyValue[0] : "";
                String value = keyValue.length > 1 ? keyValue[1] : "";
                params.put(key, value);
            }
        }
        return params;
    }

    private Map<String, String> parseQueryParams(String url) {
        Map<String, String> params = new HashMap<>();
        int index = url.indexOf("?");
        // No "?" means no query, so the empty map is returned.
        if (index == -1) return params;
        String queryParams = url.substring(index + 1);
        return parseParams(params, queryParams);
    }

    private Map<String, String> parseBodyParams(String body) {
        Map<String, String> params = new HashMap<>();
        return parseParams(params, body);
    }

    private String stripQuery(String url) throws IndexOutOfBoundsException {
        int index = url.indexOf("?");
        return url.substring(0, index == -1 ? url.length() : index);
    }
}
