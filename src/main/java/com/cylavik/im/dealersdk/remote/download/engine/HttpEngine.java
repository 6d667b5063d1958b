package com.cylavik.im.dealersdk.remote.download.engine;

import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.FileRequest;
import com.cylavik.im.dealersdk.remote.download.protocal.FileResponse;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Downloads the chat's files over HTTP: each request into its save path, going on from a part
 * left by an earlier download when it may (a Range request), and telling its observer as it goes
 * (state OK with the percent) and how it ended. The screens that download start it (init) and
 * end it (uninit).
 */
public final class HttpEngine {
    private static final HttpEngine INSTANCE = new HttpEngine();
    private volatile OkHttpClient client;

    /** Told each step of a download (on the engine's thread). */
    public interface FileObserver {
        void done(FileRequest request, FileResponse response);
    }

    public static HttpEngine instance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
    }

    public synchronized void uninit() {
        if (client != null) {
            client.dispatcher().cancelAll();
            client = null;
        }
    }

    /** Starts the download; null when the engine is not started. */
    public Controller requestFile(final FileRequest request, final FileObserver observer) {
        OkHttpClient http = client;
        if (http == null) {
            return null;
        }
        final FileResponse response = new FileResponse();
        HttpUrl url = request.getUrl() == null ? null : HttpUrl.parse(request.getUrl());
        if (url == null) {
            response.setResponseState(Response.State.BAD_URL);
            observer.done(request, response);
            return null;
        }
        final File target = new File(request.getSavePath());
        final long have = request.isSupportBreakpointResume() && target.exists() ? target.length() : 0;
        Request.Builder builder = new Request.Builder().url(url);
        if (have > 0) {
            builder.header("Range", "bytes=" + have + "-");
        }
        final Call call = http.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    response.setResponseState(Response.State.CANCELED);
                } else {
                    response.setResponseState(e instanceof SocketTimeoutException
                            ? Response.State.TIME_OUT : Response.State.REQUEST_FAILED);
                }
                observer.done(request, response);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response http) {
                try (okhttp3.Response r = http) {
                    if (!r.isSuccessful()) {
                        if (r.code() == 416 && have > 0 && ("bytes */" + have).equals(r.header("Content-Range"))) {
                            response.setTotalSize(have);
                            response.setDownLoadedSize(have);
                        } else {
                            response.setResponseState(Response.State.REQUEST_FAILED);
                        }
                        observer.done(request, response);
                        return;
                    }
                    boolean append = have > 0 && r.code() == 206;
                    long start = append ? have : 0;
                    long length = r.body().contentLength();
                    response.setTotalSize(length < 0 ? -1 : start + length);
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    try (InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(target, append)) {
                        byte[] buffer = new byte[8192];
                        long done = start;
                        int n;
                        int lastPercent = -1;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            response.setDownLoadedSize(done);
                            if (response.getDownloadPercent() != lastPercent) {
                                lastPercent = response.getDownloadPercent();
                                observer.done(request, response);
                            }
                        }
                        if (response.getTotalSize() < 0 || lastPercent < 0) {
                            if (response.getTotalSize() < 0) {
                                response.setTotalSize(done);
                            }
                            response.setDownLoadedSize(done);
                            observer.done(request, response);
                        }
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
        return new Controller() {
            @Override
            public void stop() {
                call.cancel();
            }

            @Override
            public boolean isStoped() {
                return call.isCanceled();
            }
        };
    }
}
