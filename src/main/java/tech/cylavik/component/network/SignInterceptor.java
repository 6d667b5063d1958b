/*
 * Rewrites each outgoing request: subclasses may add headers and supply basic parameters. A
 * signature is computed over the URL query, the basic parameters and any form fields, then the
 * sign and basic parameters are appended to the URL before the request proceeds. The base class
 * adds no headers and no parameters.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // 添加头
        addHeader(requestBuilder);

        // 获取基本参数
        Map<String, String> basicParams = getBasicParams();

        // 添加签名，基本参数需要参与签名
        String sign = getSign(request, basicParams);
        //添加基本参数，签名，到url
        HttpUrl url = getHttpUrl(request, sign, basicParams);
        // The sign is computed before it is added, so the signed set never contains the sign
        // parameter itself.
        requestBuilder.url(url);
        return chain.proceed(requestBuilder.build());
    }

    private HttpUrl getHttpUrl(Request request, String sign, Map<String, String> basicParams) {
        HttpUrl.Builder builder = request.url().newBuilder();
        if (!TextUtils.isEmpty(sign)) {
            // A null or empty sign adds no sign parameter.
            builder.addQueryParameter("sign", sign);
        }
        if (basicParams != null) {
            for (String key : basicParams.keySet()) {
                // addQueryParameter appends, so a basic key already present in the URL will appear
                // twice.
                builder.addQueryParameter(key, basicParams.get(key));
            }
        }
        return builder.build();
    }

    /**
     * 签名参数包含：URL中参数、基本参数和POST表单中参数<br/>
     */
    private String getSign(Request request, Map<String, String> basicParams) {
        HttpUrl httpUrl = request.url();
        Map<String, String> queryParams = new HashMap<>();
        for (int i = 0; i < httpUrl.querySize(); i++) {
            // With repeated query names, only the last value goes into the signed map.
            queryParams.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
        }

        if (basicParams != null && !basicParams.isEmpty()) {
            // Basic parameters overwrite URL query values that have the same name.
            queryParams.putAll(basicParams);
        }

        Map<String, String> bodyParams = new HashMap<>();
        // Only form bodies contribute fields; other body types add nothing to the signature.
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                bodyParams.put(formBody.name(i), formBody.value(i));
            }
        }

        return SignHelper.getTokens(queryParams, bodyParams);
    }

    /**
     * 增加header
     */
    protected void addHeader(Request.Builder builder) {
    }

    /**
     * 添加基本参数，默认没有
     */
    protected Map<String, String> getBasicParams() {
        return null;
    }
}
