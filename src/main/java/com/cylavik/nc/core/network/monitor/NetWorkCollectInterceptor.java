/*
 * Records each HTTP exchange that passes through the OkHttp chain. Before proceeding, it copies
 * the request's host, method, encoded path, raw query and body text into a NetWorkCollectModel. It
 * then times chain.proceed, copies the response code, Content-Type and body text, and appends the
 * model to NetWorkCollectStore. The request goes on unchanged and the response is returned
 * unchanged, because both bodies are read from copies. If proceed throws, the exception propagates
 * and nothing is stored.
 */
package com.cylavik.nc.core.network.monitor;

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

public class NetWorkCollectInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final NetWorkCollectModel netWorkCollectModel = new NetWorkCollectModel();
        final NetWorkCollectModel.NetRequestModel requestModel = new NetWorkCollectModel.NetRequestModel();
        NetWorkCollectModel.RequestHeader header = new NetWorkCollectModel.RequestHeader();
        header.setHost(request.url().host());
        header.setMethod(request.method());
        header.setPath(request.url().encodedPath());
        requestModel.setHeader(header);
        // query() is the raw query string and is null when the URL has none, so the record then
        // holds null rather than an empty string.
        requestModel.setQueryParams(request.url().query());
        RequestBody body = request.body();
        if (body != null) {
            // Form bodies are written as name=value pairs joined by '&', with none after the last
            // pair. Other bodies are recorded as their content, read as UTF-8.
            StringBuilder builder = new StringBuilder();
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    // Encoded names and values are kept as they are, so a form with a=1 and b=2 is
                    // recorded as a=1&b=2.
                    builder.append(formBody.encodedName(i)).append("=").append(formBody.encodedValue(i));
                    if (i != (formBody.size() - 1)) {
                        builder.append("&");
                    }
                }
            } else {
                Buffer bodyBuffer = new Buffer();
                // The body is written into a local buffer so its text can be read here without
                // touching the request passed to proceed.
                body.writeTo(bodyBuffer);
                if ("gzip".equalsIgnoreCase(request.header("Content-Encoding"))) {
                    // GzipRequestInterceptor runs earlier in the chain and compresses JSON bodies.
                    Buffer plainBuffer = new Buffer();
                    plainBuffer.writeAll(new GzipSource(bodyBuffer));
                    bodyBuffer = plainBuffer;
                }
                builder.append(bodyBuffer.readString(Charset.forName("UTF-8")));
            }
            requestModel.setRequestBody(builder.toString());
        }
        netWorkCollectModel.setNetRequestModel(requestModel);
        // Elapsed time is wall-clock milliseconds around proceed, so it covers every later
        // interceptor as well as the network call.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long endTime = System.currentTimeMillis();
        ResponseBody body1 = response.body();
        String string = "";
        if (body1 != null) {
            BufferedSource source = body1.source();
            // Asks the source to buffer the whole body, so the clone below holds the full content
            // and not only the bytes already read.
            source.request(Long.MAX_VALUE);
            // read a copy of the buffered body so the caller can still consume it
            string = source.buffer().clone().readString(Charset.forName("UTF-8"));
        }
        final NetWorkCollectModel.NetResponseModel responseModel = new NetWorkCollectModel.NetResponseModel();
        NetWorkCollectModel.ResponseHeader header1 = new NetWorkCollectModel.ResponseHeader();
        header1.setHttpCode(response.code());
        // This is null when the response has no Content-Type header.
        header1.setContentType(response.headers().get("Content-Type"));
        responseModel.setHeader(header1);
        responseModel.setContent(string);
        netWorkCollectModel.setNetResponseModel(responseModel);
        netWorkCollectModel.setExpendTime(endTime - startTime);
        NetWorkCollectStore.getInstance().add(netWorkCollectModel);
        return response;
    }
}
