/*
 * Passes each request down the chain unchanged. A private helper flattens a request's headers,
 * query parameters and, where it can be read as text, its body into one JSONObject. File parts
 * contribute only their length and a header value.
 */
package tech.cylavik.component.network;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.uploadimage.UploadImageRequest.FileRequestBody;

@Deprecated
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    /**
     * Headers and query parameters share one key space, and JSONObject.put replaces a repeated
     * key. So a query parameter overwrites a header of the same name, and the last of several
     * repeated headers wins.
     */
    private static JSONObject getRequestParams(Request request) {
        JSONObject params = new JSONObject();
        try {
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                params.put(headers.name(i), headers.value(i));
            }
            HttpUrl url = request.url();
            for (int i = 0; i < url.querySize(); i++) {
                params.put(url.queryParameterName(i), url.queryParameterValue(i));
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                if(requestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) requestBody;
                    JSONObject jsonObject = new JSONObject();
                    for (int i = 0; i < formBody.size(); i++) {
                        jsonObject.put(formBody.name(i), formBody.value(i));
                    }
                    params.put("request_body", jsonObject);
                } else if (requestBody instanceof MultipartBody) {
                    MultipartBody multipartBody = (MultipartBody) requestBody;
                    JSONObject jsonObject = new JSONObject();
                    for (int i = 0; i < multipartBody.size(); i++) {
                        MultipartBody.Part part = multipartBody.part(i);
                        RequestBody body = part.body();
                        // A part body with no content type throws here, and the catch-all below
                        // returns whatever was collected before it. Only text/plain parts are
                        // copied, keyed by the part's first header value.
                        if (body.contentType().toString().contains("text/plain")) {
                            Buffer buffer = new Buffer();
                            body.writeTo(buffer);
                            String info = buffer.readUtf8();
                            jsonObject.put(part.headers().value(0), info);
                        } else if (body instanceof FileRequestBody) {
                            jsonObject.put("file_length", body.contentLength());
                            jsonObject.put("file_path", part.headers().value(0));
                        }
                    }
                    params.put("request_body", jsonObject);
                } else {
                    String contentType = requestBody.contentType().toString();
                    // Any other body type, binary for example, is left out; only JSON and plain
                    // text bodies are read as UTF-8 strings.
                    if (contentType.contains("application/json") || contentType.contains("text/plain")) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        params.put("request_body", buffer.readUtf8());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return params;
    }
}
