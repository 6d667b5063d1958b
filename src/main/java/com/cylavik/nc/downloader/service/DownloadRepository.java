/*
 * Singleton that fetches a URL asynchronously through the shared Retrofit service and either
 * streams the body into a file or reads it into a UTF-8 string. Each request first commits a
 * DownloadUrlSubmitTrack with the url and source, then queues the call. Results reach the caller
 * only through the nested listener interfaces: an HTTP error gives the response message, a
 * transport failure gives the throwable's message, and a null body gives "no result". Both public
 * methods return immediately; file writing or string reading happens inside Retrofit's onResponse
 * callback.
 */
package com.cylavik.nc.downloader.service;

import androidx.annotation.NonNull;

import com.cylavik.nc.downloader.track.DownloadUrlSubmitTrack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import tech.cylavik.component.log.GLog;

public class DownloadRepository {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static DownloadRepository instance;

    /**
     * The unlocked first check skips the lock once built; the second check inside the lock stops
     * two racing threads from both constructing.
     */
    public static DownloadRepository getInstance() {
        if (instance == null) {
            synchronized (DownloadRepository.class) {
                if (instance == null) {
                    instance = new DownloadRepository();
                }
            }
        }
        return instance;
    }

    private DownloadRepository() {
        service = DownloadRequest.getInstance().getService();
    }

    private DownloadService service;

    /**
     * Starts an asynchronous GET and returns at once; on a 2xx response the body replaces the
     * contents of destination, and a null listener just means no one is told the outcome.
     */
    public void downloadFile(@NonNull String source,
                             @NonNull final String url,
                             @NonNull final File destination,
                             final OnDownloadListener listener) {
        Call<ResponseBody> call = service.downloadByUrl(url);
        // The tracking event is committed before the call is queued, so it is sent even when the
        // request later fails.
        new DownloadUrlSubmitTrack(url, source).commit();
        try {
            // The catch covers exceptions thrown by enqueue itself, such as a call already
            // executed; failures during the request arrive in onFailure instead.
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // isSuccessful means a status code in 200..299; for example a 404 goes to the
                    // else branch and reports the status message.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The boolean is only logged; writeToFile has already notified the
                        // listener either way.
                        boolean result = writeToFile(body, destination, listener);
                        GLog.f("DownloadRepository", "download result = " + result + ", url=" + url);
                    } else {
                        if (listener != null) {
                            listener.onError(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    if (listener != null) {
                        // getMessage() can be null, so onError may receive null.
                        listener.onError(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
        }
    }

    /**
     * Same flow as downloadFile, but the body is buffered in memory and delivered through
     * onSuccess(String).
     */
    public void downloadString(@NonNull final String source,
                               @NonNull final String url,
                               final OnStringDownloadListener listener) {
        Call<ResponseBody> call = service.downloadByUrl(url);
        new DownloadUrlSubmitTrack(url, source).commit();
        try {
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The boolean readString returns is discarded; the outcome reaches the
                        // caller only through the listener.
                        readString(body, listener);
                    } else {
                        if (listener != null) {
                            listener.onError(response.message());
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    if (listener != null) {
                        listener.onError(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
        }
    }

    private boolean readString(ResponseBody body, OnStringDownloadListener listener) {
        // Retrofit can hand back a null body, which is reported as an error rather than as an
        // empty string.
        if (body == null) {
            if (listener != null) {
                listener.onError("no result");
            }
            return false;
        }
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            byte[] buf = new byte[1024];
            int len;
            is = body.byteStream();
            baos = new ByteArrayOutputStream();
            // Copies 1 KB chunks until read returns -1 at end of stream; the whole body is held in
            // memory, so its size is bounded by the heap.
            while ((len = is.read(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            baos.flush();
            if (listener != null) {
                // Decodes as UTF-8 whatever charset the response declares.
                listener.onSuccess(baos.toString("UTF-8"));
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e.getMessage());
            }
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Streams the body to destination, creating or truncating the file; if the parent directory
     * does not exist, FileOutputStream throws FileNotFoundException, which the IOException catch
     * below handles.
     */
    private boolean writeToFile(ResponseBody body, @NonNull File destination, OnDownloadListener listener) {
        if (body == null) {
            if (listener != null) {
                listener.onError("no result");
            }
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            byte[] buf = new byte[1024];
            int len;
            is = body.byteStream();
            os = new FileOutputStream(destination);
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            if (listener != null) {
                // onSuccess fires before the finally block closes the streams.
                listener.onSuccess();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partial file after a read or write error so no truncated download stays
            // behind; the result of delete is ignored.
            destination.delete();
            if (listener != null) {
                listener.onError(e.getMessage());
            }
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
     * Callbacks for downloadString; the error text may be null when it comes from an exception
     * message.
     */
    public interface OnStringDownloadListener {
        void onSuccess(String data);

        void onError(String error);
    }

    /**
     * Callbacks for downloadFile; onSuccess carries no data because the bytes are already in the
     * destination file.
     */
    public interface OnDownloadListener {
        void onSuccess();

        void onError(String error);
    }
}
