package com.torsavex.crm.tech.spectre.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.torsavex.crm.tech.spectre.database.UploadTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

/**
 * Uploads files to the cloud storage: each file is PUT to {server}/{bucket}/{key}, signed with the
 * access and secret keys (HMAC-SHA1 of the method, content type, date and path, in the
 * Authorization header as "accessKey:signature"), and its address is handed back when the storage
 * answers 2xx. Listeners hear of every stage on the main thread.
 */
public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();
    private static final String CONTENT_TYPE = "application/octet-stream";

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String accessKey;
    private String secretKey;
    /**
     * The server of the last upload, which signed download addresses point at.
     */
    private String baseUrl;

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void addUploadTask(UploadParams params, final ProgressListener listener) {
        final UploadTask task = new UploadTask();
        final File file = new File(params.filePath);
        task.taskId = String.valueOf(System.currentTimeMillis());
        task.filePath = params.filePath;
        task.fileName = params.fileName;
        task.fileType = CONTENT_TYPE;
        task.fileSize = file.length();
        task.bucket = params.bucket;
        task.acl = params.acl;
        task.uploadKey = TextUtils.isEmpty(params.keyPrefix) ? params.fileName
                : params.keyPrefix.replaceAll("/+$", "") + "/" + params.fileName;
        task.key = task.uploadKey;
        task.createTime = System.currentTimeMillis();
        listener.onCreat(task);

        baseUrl = params.mUploadBaseUrl;
        final HttpUrl url = objectUrl(task.bucket, task.uploadKey);
        if (url == null) {
            listener.onUploadFail(task, "invalid upload url: " + params.mUploadBaseUrl, -1);
            return;
        }
        String date = httpDate(new Date());
        Request request = new Request.Builder()
                .url(url)
                .header("Date", date)
                .header("x-acl", task.acl == null ? "" : task.acl)
                .header("Authorization", accessKey + ":" + sign("PUT\n" + CONTENT_TYPE + "\n" + date + "\n" + url.encodedPath(), false))
                .put(new FileBody(file, task, listener))
                .build();
        listener.onStart(task);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUploadFail(task, String.valueOf(e), -1);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                final int code = response.code();
                final String message = response.message();
                response.close();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            task.percent = 100;
                            task.mDownloadUrl = url.toString();
                            listener.onUploadSuccess(task);
                        } else {
                            listener.onUploadFail(task, message, code);
                        }
                    }
                });
            }
        });
    }

    /**
     * The file's address with the access key, the expiry (milliseconds) and the signature of
     * "GET\n{expires}\n{path}" in its query.
     *
     * @param urlSafe signs in URL-safe Base64 instead of the standard one
     */
    public String getSignedDownloadUrl(String bucket, String key, long expires, boolean urlSafe) {
        HttpUrl url = objectUrl(bucket, key);
        if (url == null) {
            return null;
        }
        return url.newBuilder()
                .addQueryParameter("AccessKey", accessKey)
                .addQueryParameter("Expires", String.valueOf(expires))
                .addQueryParameter("Signature", sign("GET\n" + expires + "\n" + url.encodedPath(), urlSafe))
                .build().toString();
    }

    private HttpUrl objectUrl(String bucket, String key) {
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (base == null) {
            return null;
        }
        return base.newBuilder().addPathSegment(bucket).addPathSegments(key).build();
    }

    private String sign(String text, boolean urlSafe) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(String.valueOf(secretKey).getBytes("UTF-8"), "HmacSHA1"));
            int flags = urlSafe ? Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING : Base64.NO_WRAP;
            return Base64.encodeToString(mac.doFinal(text.getBytes("UTF-8")), flags);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The file's bytes, telling the listener each whole percent sent.
     */
    private class FileBody extends RequestBody {
        private final File file;
        private final UploadTask task;
        private final ProgressListener listener;

        FileBody(File file, UploadTask task, ProgressListener listener) {
            this.file = file;
            this.task = task;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse(CONTENT_TYPE);
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            long start = System.currentTimeMillis();
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    int before = total == 0 ? 100 : (int) (sent * 100 / total);
                    sent += read;
                    final int percent = total == 0 ? 100 : (int) (sent * 100 / total);
                    if (percent != before) {
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        final long speed = sent * 1000 / elapsed;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                task.percent = percent;
                                listener.onProgress(task, percent, speed);
                            }
                        });
                    }
                }
            }
        }
    }
}
