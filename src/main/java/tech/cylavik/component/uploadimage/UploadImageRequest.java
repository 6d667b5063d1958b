/*
 * Makes the two synchronous HTTP calls of the upload flow through one shared Retrofit service. The
 * first is a form POST asking for tokens for a list of file paths; the second is a multipart POST
 * that sends one file with the fields its channel needs. Responses are read as plain strings, DNS
 * lookups go through the configured resolver and calls report to an event listener. File bodies
 * can be wrapped so that each write to the network reports the running byte count to an
 * UploadProgressCallback.
 */
package tech.cylavik.component.uploadimage;

import android.text.TextUtils;

import com.cylavik.apm.capture.listener.APMEventListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.TecentHttpDNS;
import tech.cylavik.component.network.string.StringConverterFactory;

public class UploadImageRequest extends BaseRequest {

    /**
     * The same base URL serves the test and online environments; the token request resolves
     * against it, while uploads use the absolute URL from the token reply.
     */
    private final String BASE_URL = "https://upload.example";

    private UploadImageApi mService;
    private static UploadImageRequest instance;

    protected UploadImageRequest() {
        // Built once; every call on this instance shares it.
        mService = createService(UploadImageApi.class);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public synchronized static UploadImageRequest getInstance() {
        if (instance == null) {
            instance = new UploadImageRequest();
        }
        return instance;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factoryList = new ArrayList<>();
        // Only a string converter is registered, so both endpoints give raw body text, which is
        // parsed as JSON by hand.
        factoryList.add(StringConverterFactory.create());
        return factoryList;
    }

    @Override
    protected Dns getDns() {
        return new TecentHttpDNS();
    }

    @Override
    protected EventListener.Factory getEventListenerFactory() {
        return APMEventListener.FACTORY;
    }

    public GetTokensProtocol getKSBucketKeyToken(String uploadFileType, List<String> filePathList) {
        // Defaults to a public upload.
        return getKSBucketKeyToken(uploadFileType, false, filePathList);
    }

    /**
     * Returns null when the call throws, the status is not 2xx, the body is empty or the body is
     * not valid JSON. Otherwise it returns the parsed protocol, whose code the caller still
     * checks.
     */
    public GetTokensProtocol getKSBucketKeyToken(String uploadFileType, boolean isPrivate, List<String> filePathList) {
        GetTokensProtocol protocol = null;

        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("type", uploadFileType);
            if (isPrivate) {
                // Private uploads ask for a private ACL and per-file URLs, which the controller
                // reads from each token's downUrl.
                builder.add("_set_acl", "private");
                builder.add("show_url", "true");
            }
            for (String path : filePathList) {
                // The repeated file_list[] field sends the local paths in list order, and the
                // signs in the reply are consumed in that same order.
                builder.add("file_list[]", path);
            }

            // Relative to the base url, so that the environment's host (STUB: this machine) applies.
            Call<String> uploadCall = mService.getKSBucketKeyToken("newsign.php", builder.build());
            Response<String> response = uploadCall.execute();
            String responseString = response.body();

            if (response.isSuccessful() && !TextUtils.isEmpty(responseString)) {
                JSONObject jsonObject = new JSONObject(responseString);
                protocol = new GetTokensProtocol();
                protocol.parseFromJSONObject(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return protocol;
    }

    public Response<String> uploadImage(File file, GetTokensProtocol protocol, Token token, UploadImageController.UploadImageCallback callback) throws IOException {
        List<MultipartBody.Part> bodyList = new ArrayList<>();
        // The multipart layout follows the channel. KS sends key, access id, Policy, Signature and
        // acl before the file; QN sends token and key before the file. Any other channel returns
        // null without sending anything.
        if (protocol.channel == GetTokensProtocol.CHANNEL_KS) {
            // 上传到KS
            bodyList.add(getTextPart("key", token.key));
            bodyList.add(getTextPart("KSSAccessKeyId", token.kssId));
            bodyList.add(getTextPart("Policy", token.policy));
            bodyList.add(getTextPart("Signature", token.signature));
            bodyList.add(getTextPart("acl", token.acl));
            bodyList.add(getFilePart(file, callback));
        } else if (protocol.channel == GetTokensProtocol.CHANNEL_QN) {
            bodyList.add(getTextPart("token", token.token));
            bodyList.add(getTextPart("key", token.key));
            // 上传到QN
            bodyList.add(getFilePart(file, callback));
        } else {
            return null;
        }

        // Sent to the uploadUrl from the token reply; execute blocks until a response arrives, or
        // throws IOException on network failure.
        Call<String> uploadCall = mService.uploadImage(protocol.uploadUrl, bodyList);
        // 上传图片
        return uploadCall.execute();
    }

    /**
     * Builds a form-data part with a plain UTF-8 text body and adds an 8bit transfer-encoding
     * header to the generated disposition header.
     */
    private MultipartBody.Part getTextPart(String name, String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
        Headers headers = MultipartBody.Part.createFormData(name, null, body).headers();

        Headers.Builder builder = headers.newBuilder();
        builder.add("Content-Transfer-Encoding", "8bit");

        return MultipartBody.Part.create(builder.build(), body);
    }

    private MultipartBody.Part getFilePart(File file, UploadImageController.UploadImageCallback callback) {
        // 是否上报进度
        RequestBody body = null;
        // Only UploadProgressCallback callers get the counting wrapper; other callers stream the
        // file without progress.
        if (callback instanceof UploadImageController.UploadProgressCallback) {
            body = new FileRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), (UploadImageController.UploadProgressCallback) callback);
        } else {
            body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        }

        // The part is named file and carries the local file name, which is the generated temporary
        // name for compressed copies.
        Headers headers = MultipartBody.Part.createFormData("file", file.getName(), body).headers();
        Headers.Builder builder = headers.newBuilder();
        builder.add("Content-Transfer-Encoding", "binary");
        return MultipartBody.Part.create(builder.build(), body);
    }

    /**
     * Passes length and type through to the wrapped body and places a counting sink in the write
     * path.
     */
    public static class FileRequestBody extends RequestBody {

        private RequestBody requestBody;

        private BufferedSink bufferedSink;

        private UploadImageController.UploadProgressCallback callback;

        FileRequestBody(RequestBody requestBody, UploadImageController.UploadProgressCallback callback) {
            super();
            this.requestBody = requestBody;
            this.callback = callback;
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A new counting sink is made for each writeTo call, so a repeated write starts again
            // from zero bytes.
            bufferedSink = Okio.buffer(sink(sink));
            requestBody.writeTo(bufferedSink);
            // Flushing pushes the last buffered bytes through the counting sink; without it the
            // final progress report could be missing.
            bufferedSink.flush();
        }

        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                long bytesWritten = 0L;
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);

                    // The length is looked up on the first write and then reused while it is
                    // non-zero.
                    if (contentLength == 0L) {
                        contentLength = contentLength();
                    }

                    bytesWritten += byteCount;

                    if (callback != null) {
                        // Reports the running total after each chunk; for a 12288-byte file
                        // written as 8192 and then 4096 bytes, it reports 8192 and then 12288.
                        callback.setFileProgress(contentLength, bytesWritten);
                    }
                }
            };
        }
    }
}
