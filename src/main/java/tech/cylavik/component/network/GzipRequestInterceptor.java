/*
 * Gzip-compresses JSON request bodies before they are sent. A request is rewritten only when it
 * has a body, has no Content-Encoding header yet and has a content type containing
 * application/json. The body is wrapped in a streaming gzip body, and that is then fully buffered
 * in memory so the final body reports an exact length. Every other request passes through
 * unchanged.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * 打开Gzip压缩
 */
public class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        boolean isMessageHandler = originalRequest.body() != null &&
                originalRequest.header("Content-Encoding") == null;
        if (isMessageHandler && isJsonBody(originalRequest.body())) {
            // gzip() reports an unknown length (-1), so forceContentLength must wrap it and run it
            // once, letting the request carry an exact Content-Length instead of a chunked body.
            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), forceContentLength(gzip(originalRequest.body())))
                    .build();
            return chain.proceed(compressedRequest);
        }
        return chain.proceed(originalRequest);
    }

    private boolean isJsonBody(RequestBody body) {
        if (body == null || body.contentType() == null || TextUtils.isEmpty(body.contentType().toString())) {
            return false;
        }
        return body.contentType().toString().contains("application/json");
    }

    private RequestBody forceContentLength(final RequestBody requestBody) throws IOException {
        final Buffer buffer = new Buffer();
        // Writing here rather than in writeTo compresses the body only once. snapshot() reads the
        // buffer without draining it, so the body can be written again on a retry.
        requestBody.writeTo(buffer);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public long contentLength() {
                return buffer.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(buffer.snapshot());
            }
        };
    }

    private RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing writes the gzip trailer and also closes the passed sink, which
                // forceContentLength supplies as its in-memory Buffer.
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                return -1;
            }
        };
    }
}
