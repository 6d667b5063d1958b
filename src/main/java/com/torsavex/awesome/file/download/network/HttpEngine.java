package com.torsavex.awesome.file.download.network;

import android.text.TextUtils;

import com.torsavex.awesome.file.download.protocol.FileRequest;
import com.torsavex.awesome.file.download.protocol.FileResponse;
import com.torsavex.awesome.file.download.protocol.Response;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Downloads files on a worker thread. The file is written to the request's temp path, resumed
 * from its length when the request allows it, with the progress reported as it grows.
 */
public final class HttpEngine {

    /**
     * process() gets every progress step (state OK) and every failure; success() the end.
     */
    public interface FileObserver {
        void process(FileRequest req, FileResponse resp);

        void success(FileRequest req, FileResponse resp);
    }

    private static final HttpEngine INSTANCE = new HttpEngine();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    private HttpEngine() {
    }

    public static HttpEngine instance() {
        return INSTANCE;
    }

    public void requestFile(final FileRequest request, final FileObserver observer) {
        mExecutor.execute(() -> download(request, observer));
    }

    private void download(FileRequest req, FileObserver observer) {
        FileResponse resp = new FileResponse();
        HttpUrl url = TextUtils.isEmpty(req.getUrl()) ? null : HttpUrl.parse(req.getUrl());
        if (url == null) {
            fail(req, resp, observer, Response.State.BAD_URL, Response.MESSAGE_BAD_URL);
            return;
        }
        File file = new File(req.getFileSaveFullPath());
        long start = req.isSupportBreakpointResume() && file.isFile() ? file.length() : 0;
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : req.getSpecialHeader().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (start > 0) {
            builder.header("Range", "bytes=" + start + "-");
        }
        // Private spectre files are fetched with the signed Authorization header.
        OkHttpClient client = req.isSpectrePrivate()
                ? mClient.newBuilder().addInterceptor(new SignInterceptor()).build() : mClient;
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            resp.setResponseCode(response.code());
            resp.setMimeType(response.header("Content-Type"));
            if (response.code() != 200 && response.code() != 206) {
                fail(req, resp, observer, Response.State.REQUEST_FAILED, Response.MESSAGE_RESPONSE_CODE_NOT_OK);
                return;
            }
            if (response.code() == 200) {
                // The whole file came back: the range was not honoured, start over.
                start = 0;
            }
            ResponseBody body = response.body();
            long length = body == null ? -1 : body.contentLength();
            if (length < 0) {
                fail(req, resp, observer, Response.State.REQUEST_FAILED, Response.MESSAGE_TOTAL_SIZE_INVALID);
                return;
            }
            resp.setTotalSize(start + length);
            resp.setDownLoadedSize(start);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (RandomAccessFile out = new RandomAccessFile(file, "rw"); InputStream in = body.byteStream()) {
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    resp.setDownLoadedSize(resp.getDownLoadedSize() + read);
                    if (resp.getDownloadPercent() != lastPercent) {
                        lastPercent = resp.getDownloadPercent();
                        observer.process(req, resp);
                    }
                }
            } catch (IOException e) {
                fail(req, resp, observer, Response.State.IO_ERROR, Response.MESSAGE_SAVE_FILE_FROM_STREAM_ERROR);
                return;
            }
            observer.success(req, resp);
        } catch (SocketTimeoutException e) {
            fail(req, resp, observer, Response.State.TIME_OUT, e.getMessage());
        } catch (IOException e) {
            fail(req, resp, observer, Response.State.REQUEST_FAILED, e.getMessage());
        } catch (RuntimeException e) {
            fail(req, resp, observer, Response.State.UNKNOWN, e.getMessage());
        }
    }

    private void fail(FileRequest req, FileResponse resp, FileObserver observer, Response.State state, String message) {
        resp.setResponseState(state, message);
        observer.process(req, resp);
    }
}
