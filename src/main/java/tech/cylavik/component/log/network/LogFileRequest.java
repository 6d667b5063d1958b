/*
 * Uploads a log file to cloud storage in two blocking calls. getProtocol posts the file's name and
 * gets back a Protocol holding per-file tokens. uploadLog then builds a multipart form whose
 * fields depend on the Protocol channel and posts it to the URL the Protocol gives. One shared
 * instance is created lazily and holds the Retrofit service built by BaseRequest; replies are
 * parsed with fastjson.
 */
package tech.cylavik.component.log.network;

import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import tech.cylavik.component.log.model.Protocol;
import tech.cylavik.component.log.model.Token;
import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * 日志数据请求
 */
public class LogFileRequest extends BaseRequest {
    private static final String BASE_URL = "";

    private static final String UPLOAD_TYPE = "img";

    private LogFileApi mApi;

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LogFileRequest instance;

    private LogFileRequest() {
        mApi = createService(LogFileApi.class);
    }

    public static LogFileRequest getInstance() {
        if (instance == null) {
            synchronized (LogFileRequest.class) {
                if (instance == null) {
                    instance = new LogFileRequest();
                }
            }
        }
        return instance;
    }


    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL;
    }


    /**
     * 获取文件上传凭证
     */
    public Protocol getProtocol(File file) throws IOException {
        // The form carries type and one file_list[] entry holding only the file's name, not its
        // contents; credentials are requested for that name.
        FormBody.Builder builder = new FormBody.Builder().add("type", UPLOAD_TYPE).add("file_list[]", file.getName());

        Call<BaseResponse<Protocol>> baseResponse = mApi.getUploadToken(LogFileApi.GET_TOKEN_URL, builder.build());
        // execute() blocks the calling thread and throws IOException on network failure. body() is
        // null for a non-2xx reply, which makes this method return null.
        BaseResponse<Protocol> baseResponseBaseResponse = baseResponse.execute().body();
        return baseResponseBaseResponse == null ? null : baseResponseBaseResponse.data;
    }


    /**
     * 上传文件
     */
    public Response<String> uploadLog(File file, Protocol protocol, Token token) throws IOException {

        List<MultipartBody.Part> list = new ArrayList<>();
        // In both branches the text fields come first and the file part last. An unknown channel
        // returns null without sending any request.
        if (protocol.channel == Protocol.CHANNEL_KS) {
            list.add(getTextPart("key", token.key));
            list.add(getTextPart("KSSAccessKeyId", token.kssId));
            list.add(getTextPart("Policy", token.policy));
            list.add(getTextPart("Signature", token.signature));
            list.add(getTextPart("", token.acl));
            list.add(getFilePart(file));
        } else if (protocol.channel == Protocol.CHANNEL_QN) {
            list.add(getTextPart("token", token.token));
            list.add(getTextPart("key", token.key));
            list.add(getFilePart(file));
        } else {
            return null;
        }

        // Prefers the HTTPS URL when it is non-null and non-empty; e.g. an upload_https_url of ""
        // with upload_url set uses upload_url.
        String uploadUrl = protocol.upload_https_url != null && !protocol.upload_https_url.isEmpty()
                ? protocol.upload_https_url : protocol.upload_url;
        return mApi.upload(uploadUrl, list).execute();

    }


    /**
     * createFormData is used only to get a Content-Disposition header carrying the field name. Its
     * headers are copied, Content-Transfer-Encoding is added, and a new part is built over the
     * same body. Part.create rejects Content-Type and Content-Length headers, so only disposition
     * and encoding may be added here.
     */
    private MultipartBody.Part getTextPart(String key, String content) {
        RequestBody filePart = RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), content);
        //注意这里的 name 参数为name="key" 这样写的
        Headers.Builder headers = MultipartBody.Part.createFormData(key, null, filePart).headers().newBuilder();
        headers.add("Content-Transfer-Encoding", "");
        Headers headersFinal = headers.build();
        return MultipartBody.Part.create(headersFinal, filePart);
    }

    private MultipartBody.Part getFilePart(File file) {
        // The body reads the file from disk when the request is written, so the file must still
        // exist when uploadLog executes.
        RequestBody filePart = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        //注意这里的 name 参数为name="file" 这样写的
        Headers.Builder headers = MultipartBody.Part.createFormData("file", file.getName(), filePart).headers().newBuilder();
        headers.add("Content-Transfer-Encoding", "binary");
        Headers headersFinal = headers.build();
        return MultipartBody.Part.create(headersFinal, filePart);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        // InitStringFieldAsEmpty makes string fields missing from the JSON come out as empty
        // strings rather than null; uploadLog's isEmpty check on upload_https_url covers that
        // case.
        Feature[] features = new Feature[]{Feature.InitStringFieldAsEmpty};
        factories.add(FastJsonConverterFactory.create().setParserFeatures(features));
        return factories;
    }


}
