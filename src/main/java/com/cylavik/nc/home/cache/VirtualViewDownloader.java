/*
 * Downloads the files listed in a template response on one new background thread, skipping any
 * file that already exists. Each file is named by the MD5 of its URL, keeping a ".js" or ".out"
 * suffix. ".js" files go into the Weex directory and are fetched through DownloadRepository, while
 * all other files go into the cache directory and are fetched with a blocking Retrofit call
 * written by writeToFile. After the loop, onFinished is posted through HandlerUtils.
 */
package com.cylavik.nc.home.cache;

import android.text.TextUtils;

import com.cylavik.nc.core.util.FileUtils;
import com.cylavik.nc.downloader.remote.DownloadRepository;
import com.cylavik.nc.downloader.track.DownloadErrorTrack;
import com.cylavik.nc.downloader.track.DownloadSubmitTrack;
import com.cylavik.nc.home.network.HomeServiceHolder;
import com.cylavik.nc.home.network.model.ActivityList;
import com.cylavik.nc.weex.WeexPaths;

import common.core.base.HandlerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.log.GLog;

/**
 * Download virtualView template
 */
class VirtualViewDownloader {

    private final List<ActivityList.DownloadItem> items;
    /**
     * Written on the caller's thread and read inside the Runnable posted at the end of
     * downloadAll; clearListener nulls it.
     */
    private DownloadCallback listener;
    private static final String relativeDir = ".newcar" + File.separator + "virtualView";
    /**
     * Resolved once when the class is initialised and always ends with a separator, so a file name
     * can be appended directly.
     */
    static final String cacheDir = FileUtils.getCacheDir(relativeDir).getAbsolutePath() + File.separator;
    /**
     * Directory for ".js" files. downloadIfMissing appends the file name directly and adds no
     * separator.
     */
    static final String templateBaseUrl = WeexPaths.WEEX_DIR_PATH;

    VirtualViewDownloader(List<ActivityList.DownloadItem> items) {
        this.items = items;
    }

    void downloadAll() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (ActivityList.DownloadItem item : items) {
                    // Null items and items with an empty URL are skipped, so the remaining items
                    // of the batch are still processed.
                    if (item == null || TextUtils.isEmpty(item.downloadUrl)) {
                        continue;
                    }
                    String md5;
                    // The suffix is kept so downloadIfMissing can choose the directory. For
                    // example, "…/t.js" becomes MD5(url)+".js" and goes into the Weex directory,
                    // while "…/t.zip" becomes the bare MD5 and goes into cacheDir.
                    if (item.downloadUrl.endsWith(".out")) {
                        md5 = MD5Utils.toMD5(item.downloadUrl) + ".out";
                    } else if (item.downloadUrl.endsWith(".js")) {
                        md5 = MD5Utils.toMD5(item.downloadUrl) + ".js";
                    } else {
                        md5 = MD5Utils.toMD5(item.downloadUrl);
                    }
                    // Downloads run one after another on this thread, and the blocking call for
                    // non-".js" files holds up the items after it.
                    downloadIfMissing(item.downloadUrl, md5);
                }
                // Posted after the loop has reached every item, whether each download succeeded or
                // failed.
                HandlerUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 全部文件下载完毕后收到通知
     */
    void setListener(DownloadCallback callback) {
        this.listener = callback;
    }

    void clearListener() {
        this.listener = null;
    }

    private void downloadIfMissing(String downloadUrl, String md5) {
        File file;
        if (md5.endsWith(".js")) {
            // The ".js" suffix check here matches the URL check in FileDownloadTask.download,
            // because the file name carries the URL's suffix.
            file = new File(VirtualViewDownloader.templateBaseUrl + md5);
        } else {
            file = new File(cacheDir + md5);
        }
        // A file that already exists is never fetched again, so a file name stays fixed for as
        // long as its URL is unchanged.
        if (file.exists()) {
            return;
        }
        new FileDownloadTask().download(downloadUrl, file);
    }

    /**
     * Extends HomeServiceHolder only to reach the service used for non-".js" URLs.
     */
    private class FileDownloadTask extends HomeServiceHolder {
        void download(final String url, File file) {
            if (url.endsWith(".js")) {
                DownloadRepository.getInstance().downloadToFile("js", url, file, new DownloadRepository.FileCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure2(String message) {
                        // A failed ".js" download is only reported; it is not retried, and no file
                        // check follows.
                        new DownloadErrorTrack(url, "", message).asyncCommit();
                    }
                });
            } else {
                Call call = service.getDynamicUrl(url);
                // The submit event is sent before the request runs, so it is recorded even if the
                // request then fails.
                new DownloadSubmitTrack(url, "out").asyncCommit();
                boolean result = false;
                try {
                    // execute() blocks, which is allowed here only because this runs on the thread
                    // started by downloadAll. An IOException skips the log line and is printed
                    // instead.
                    result = writeToFile((ResponseBody) call.execute().body(), file);
                    GLog.e("VirtualViewDownload", "download result = " + result + ", url=" + url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Returns true only when the whole body is copied and flushed; a null body returns false
         * without creating the file.
         */
        private boolean writeToFile(ResponseBody body, File file) {
            if (body == null) {
                return false;
            }
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                // The stream is copied in 1 KB chunks, and each write uses the byte count that
                // read returned.
                byte[] fileReader = new byte[1024];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                int read;
                while ((read = inputStream.read(fileReader)) != -1) {
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                // The finally block still closes both streams before this return, and the delete
                // below is skipped.
                return true;

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            // Reached only after an IOException. Deleting the partial file lets downloadIfMissing
            // try it again on the next run instead of treating a truncated file as present.
            file.delete();
            return false;
        }
    }

    public interface DownloadCallback {
        void onFinished();
    }
}
