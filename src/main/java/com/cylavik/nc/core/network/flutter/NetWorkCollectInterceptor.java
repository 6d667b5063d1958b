/*
 * Records each HTTP exchange that passes through the OkHttp chain as a NetWorkCollectModel and
 * hands it to NetWorkCollector. The request's host, method, path, query and body are captured
 * before the call proceeds. After chain.proceed it reads the response code, content type and body
 * text, and adds the elapsed time. The same response object is returned to the caller.
 */
package com.cylavik.nc.core.network.flutter;

import com.cylavik.nc.core.network.model.NetWorkCollectModel;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * flutter网络拦截器
 */
public class NetWorkCollectInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        NetWorkCollectModel model = new NetWorkCollectModel();
        NetWorkCollectModel.NetRequestModel netRequestModel = new NetWorkCollectModel.NetRequestModel();
        NetWorkCollectModel.RequestHeader requestHeader = new NetWorkCollectModel.RequestHeader();
        requestHeader.setHost(request.url().host());
        requestHeader.setMethod(request.method());
        requestHeader.setPath(request.url().encodedPath());
        netRequestModel.setHeader(requestHeader);
        // query() is null when the URL has no query string, and that null is stored as is.
        netRequestModel.setQueryParams(request.url().query());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            StringBuilder requestBodyStr = new StringBuilder();
            // Form bodies are rebuilt from their already encoded pairs, so a=1 and b=2 become
            // a=1&b=2, with no & after the last pair.
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                int i = 0;
                while (i < formBody.size()) {
                    requestBodyStr.append(formBody.encodedName(i)).append("=").append(formBody.encodedValue(i));
                    if (i != formBody.size() - 1) {
                        requestBodyStr.append("&");
                    }
                    i++;
                }

            } else {
                // Any other body is serialized into an in-memory buffer and then read as UTF-8
                // text.
                Buffer bodyBuffer = new Buffer();
                requestBody.writeTo(bodyBuffer);
                if ("gzip".equalsIgnoreCase(request.header("Content-Encoding"))) {
                    // GzipRequestInterceptor runs earlier in the chain and compresses JSON bodies.
                    Buffer plainBuffer = new Buffer();
                    // A gzip-encoded body is inflated first, so the stored text is the plain body
                    // rather than compressed bytes.
                    plainBuffer.writeAll(new GzipSource(bodyBuffer));
                    bodyBuffer = plainBuffer;
                }
                requestBodyStr.append(bodyBuffer.readString(Charset.forName("UTF-8")));
            }
            netRequestModel.setRequestBody(requestBodyStr.toString());
        }
        model.setNetRequestModel(netRequestModel);
        // The elapsed time covers only chain.proceed, which is the rest of the chain plus the
        // network call, measured in wall-clock milliseconds.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long end = System.currentTimeMillis();
        ResponseBody responseBody = response.body();
        // Stays empty when the response has no body.
        String content = "";
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes buffers the whole response body. Reading from a
            // clone leaves the original buffer unconsumed, so the body can still be read after
            // this interceptor returns.
            source.request(Long.MAX_VALUE);
            Buffer bufferNew = source.buffer().clone();
            content = bufferNew.readString(Charset.forName("UTF-8"));
        }
        NetWorkCollectModel.NetResponseModel responseModel = new NetWorkCollectModel.NetResponseModel();
        NetWorkCollectModel.ResponseHeader responseHeader = new NetWorkCollectModel.ResponseHeader();
        responseHeader.setHttpCode(response.code());
        responseHeader.setContentType(response.headers().get("Content-Type"));
        responseModel.setHeader(responseHeader);
        responseModel.setContent(content);
        model.setNetResponseModel(responseModel);
        model.setExpendTime(end - start);
        NetWorkCollector.getInstance().add(model);
        return response;
    }

}
