package com.cylavik.im.image.download;

import android.content.Context;

import com.cylavik.im.image.download.body.ProgressInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the previews' files into a folder (under the url's file name), telling their progress
 * to ProgressManager; a download can be cancelled by its url.
 */
public class FileManager {
    private static final FileManager INSTANCE = new FileManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Call> calls = new ConcurrentHashMap<>();

    /** Told the path of the downloaded file. */
    public interface onCompleteListener {
        void onComplete(String path);
    }

    public static FileManager getInstance() {
        return INSTANCE;
    }

    public void download(Context context, String url, String dir, onCompleteListener listener) {
        start(url, dir, listener);
    }

    /** The original of an image, followed through ProgressManager. */
    public void downloadOriginal(Context context, String url, String dir) {
        start(url, dir, null);
    }

    public void cancelDownload(String url) {
        Call call = calls.get(url);
        if (call != null) {
            call.cancel();
        }
    }

    public void removeDownload(String url) {
        calls.remove(url);
        ProgressManager.getInstance().removeListeners(url);
    }

    private void start(final String url, String dir, final onCompleteListener listener) {
        final File target = new File(dir, FileUtils.getInstance().getFileName(url));
        Call call = client.newCall(new Request.Builder().url(url).build());
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(url);
                ProgressManager.getInstance().notifyError(url, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(target.getPath() + ".part");
                try (Response r = response; InputStream in = r.body().byteStream();
                     FileOutputStream out = new FileOutputStream(part)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        ProgressManager.getInstance().notifyProgress(url, new ProgressInfo(done, total));
                    }
                    out.close();
                    if (!part.renameTo(target)) {
                        throw new IOException("can't write " + target);
                    }
                    ProgressManager.getInstance().notifyProgress(url, new ProgressInfo(done, done));
                    if (listener != null) {
                        listener.onComplete(target.getParent());
                    }
                } catch (IOException e) {
                    part.delete();
                    ProgressManager.getInstance().notifyError(url, e);
                } finally {
                    calls.remove(url);
                }
            }
        });
    }
}
