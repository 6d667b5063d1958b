/*
 * Runs asynchronous GET requests through the shared DownloadService and hands each response body
 * either to a file or to a UTF-8 string, reporting through the nested FileCallback or
 * StringCallback. downloadToFile and fetchText each record a DownloadSubmitTrack, enqueue the
 * call, and on an HTTP success pass the body to writeToFile or parseText. Non-success statuses,
 * transport failures and exceptions thrown by enqueue all go to the failure callback with a
 * message. Callbacks may be null, and every path checks for that. The repository itself is a
 * lazily created singleton.
 */
package com.cylavik.nc.downloader.remote;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.component.log.GLog;

import com.cylavik.nc.downloader.track.DownloadSubmitTrack;

public class DownloadRepository {

    private DownloadService service;
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * take the unsynchronized first check in getInstance.
     */
    private volatile static DownloadRepository instance;

    private DownloadRepository() {
        service = DownloadClient.getInstance().getService();
    }

    public static DownloadRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (DownloadRepository.class) {
                if (instance == null) {
                    instance = new DownloadRepository();
                }
            }
        }

        return instance;
    }

    /**
     * 普通文件下载请求
     *
     * @param tag      调用者的tag
     * @param url      文件下载链接
     * @param file     保存的文件
     * @param callback 回调
     */
    public void downloadToFile(final String tag, final String url, final File file, final FileCallback callback) {
        // The Retrofit call is only built here and does not run until enqueue is called.
        Call<ResponseBody> call = service.fetch(url);
        // The submit is tracked before the request starts, so it is recorded even if the request
        // later fails.
        new DownloadSubmitTrack(url, tag).asyncCommit();
        try {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // writeToFile reports success or failure to the callback itself; its
                        // boolean result is only written to the log here.
                        boolean result = writeToFile(body, file, callback);
                        GLog.f("DownloadRepository", "download result = " + result + ", url=" + url);
                    } else {
                        if (callback != null) {
                            // An HTTP error status passes the response's status message to
                            // onFailure2.
                            callback.onFailure2(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (callback != null) {
                        callback.onFailure2(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure2(e.getMessage());
            }
        }
    }

    /**
     * 负责简单下载请求，将返回结果作为普通文本处理
     * @param tag      调用者的tag
     * @param url      文件下载链接
     * @param callback 回调
     */
    public void fetchText(final String tag, final String url, final StringCallback callback) {
        Call<ResponseBody> call = service.fetch(url);
        new DownloadSubmitTrack(url, tag).asyncCommit();
        try {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // parseText delivers the decoded string or the error to the callback
                        // itself; its return value is not used here.
                        parseText(body, callback);
                    } else {
                        if (callback != null) {
                            callback.onFailure3(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (callback != null) {
                        callback.onFailure3(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure3(e.getMessage());
            }
        }
    }

    /**
     * 将已经请求到的数据转换为字符串，通过回调返回
     */
    private boolean parseText(ResponseBody body, StringCallback callback) {
        // A successful response without a body is reported as "no result" rather than as an empty
        // string.
        if (body == null) {
            if (callback != null) callback.onFailure3("no result");
            return false;
        }
        InputStream is = null;
        ByteArrayOutputStream os = null;
        try {
            is = body.byteStream();
            // Copies the stream in 1024-byte chunks into memory, so the whole body is held in
            // memory before decoding.
            byte[] buff = new byte[1024];
            int by;
            os = new ByteArrayOutputStream();
            while ((by = is.read(buff)) != -1) {
                os.write(buff, 0, by);
            }
            os.flush();
            // Decodes the collected bytes as UTF-8 whatever charset the response declares.
            if (callback != null) callback.onSuccess(os.toString("UTF-8"));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) callback.onFailure3(e.getMessage());
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将已经下载的数据写到文件
     */
    private boolean writeToFile(ResponseBody body, File file, FileCallback callback) {
        if (body == null) {
            if (callback != null) callback.onFailure2("no result");
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = body.byteStream();
            byte[] buff = new byte[1024];
            int by;
            // Opening the FileOutputStream creates or truncates the target file, so an existing
            // file is replaced.
            os = new FileOutputStream(file);
            while ((by = is.read(buff)) != -1) {
                os.write(buff, 0, by);
            }
            os.flush();
            // onSuccess runs after flush but before the streams are closed in the finally block.
            if (callback != null) callback.onSuccess();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file on a read or write error; the result of delete is
            // not checked.
            file.delete();
            if (callback != null) callback.onFailure2(e.getMessage());
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Result callback for downloadToFile; onFailure2 receives the HTTP status message, an
     * exception message or "no result", and an exception message may be null.
     */
    public interface FileCallback {
        void onSuccess();
        void onFailure2(String msg);
    }

    /**
     * Result callback for fetchText; onSuccess receives the whole body decoded as UTF-8.
     */
    public interface StringCallback {
        void onSuccess(String body);
        void onFailure3(String msg);
    }
}
