/*
 * Abstract request base that configures the shared network BaseRequest for Retrofit. Responses are
 * parsed with fastjson, calls come back as RxJava 2 observables, and a LogInterceptor is added
 * after the inherited interceptors. The class also builds multipart parts for plain text fields
 * and for file uploads. File parts are wrapped in FileRequestBody so progress can be reported
 * through a callback. The SSL socket factory and hostname verifier overrides only return what the
 * parent provides.
 */
package com.cylavik.im.paysdk.paybase.network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.LogInterceptor;

/**
 * 请求基类
 */
public abstract class HttpDNSRequest extends BaseRequest {

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(FastJsonConverterFactory.create());
        return factories;
    }


    @Override
    protected List<Interceptor> getInterceptors() {
        // Keeps the inherited interceptors and appends logging after them, rather than replacing
        // the chain.
        List<Interceptor> interceptors = super.getInterceptors();
        interceptors.add(new LogInterceptor());
        return interceptors;
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactory() {
        List<CallAdapter.Factory> adapters = new ArrayList<>();
        adapters.add(RxJava2CallAdapterFactory.create());
        return adapters;
    }


    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return super.getSSLSocketFactory();
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return super.getHostnameVerifier();
    }


    protected MultipartBody.Part getTextPart(String name, String part) {
        RequestBody body = getTextRequestBody(part);
        // createFormData with a null filename gives a plain field part whose only header is
        // Content-Disposition. That header is copied and extended below, because a Part's headers
        // cannot be changed in place, so a new Part is created. OkHttp rejects Part headers that
        // contain Content-Type or Content-Length, which these headers never do.
        MultipartBody.Part formData = MultipartBody.Part.createFormData(name, null, body);
        Headers.Builder builder = formData.headers().newBuilder();
        //这里text 表单字段使用8bit 传输编码

        builder.add("Content-Transfer-Encoding", "8bit");
        return MultipartBody.Part.create(builder.build(), body);
    }

    /**
     * @param file             文件
     * @param progressCallback 精度 百分比
     */
    protected MultipartBody.Part getFilePart(String name, File file, FileRequestBody.UploadProgressCallback progressCallback) {

        // The file is sent as a generic binary stream under its own file name. FileRequestBody
        // wraps the real body so the progress callback can follow the upload.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        FileRequestBody fileRequestBody = new FileRequestBody(fileBody, progressCallback);
        MultipartBody.Part formData = MultipartBody.Part.createFormData(name, file.getName(), fileRequestBody);
        Headers.Builder builder = formData.headers().newBuilder();
        builder.add("Content-Transfer-Encoding", "binary");//这里file 表单字段使用binary 二进制传输编码方式
        return MultipartBody.Part.create(builder.build(), fileRequestBody);
    }

    private RequestBody getTextRequestBody(String text) {
        // The explicit UTF-8 charset lets non-ASCII text fields encode correctly.
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), text);
    }
}
