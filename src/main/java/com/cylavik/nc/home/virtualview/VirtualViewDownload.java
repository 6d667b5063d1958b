/*
 * Downloads template files on a fresh background thread, one item at a time. Each file is named by
 * the MD5 of its URL and keeps a ".out" or ".js" extension. ".js" files go to the Weex JS
 * directory through DownloadRepository, and a failure is tracked. All other files are fetched with
 * a blocking Retrofit call and streamed into the cache directory. Files already on disk are
 * skipped. When the loop ends, onComplete is posted through ThreadManager.
 */
package com.cylavik.nc.home.virtualview;

import android.text.TextUtils;

import com.cylavik.nc.core.network.model.DynamicTemplateModel;
import com.cylavik.nc.core.util.FileUtil;
import com.cylavik.nc.downloader.service.DownloadRepository;
import com.cylavik.nc.downloader.track.DownloadUrlSubmitTrack;
import com.cylavik.nc.downloader.track.JsDownloadFailTrack;
import com.cylavik.nc.home.net.HomeRepository;
import com.cylavik.nc.weex.WeexConstants;

import common.core.base.ThreadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.log.GLog;

class VirtualViewDownload {

    private static final String VIRTUAL_VIEW_DIR_NAME = ".newcar" + File.separator + "virtualView";
    /**
     * Both paths end with a separator so that a generated file name can be appended directly. They
     * are computed once, when the class loads.
     */
    static final String cacheDirPath = FileUtil.getCacheDir(VIRTUAL_VIEW_DIR_NAME).getAbsolutePath() + File.separator;
    static final String weexJsDirPath = WeexConstants.WEEX_DIR_PATH;

    private final List<DynamicTemplateModel.DynamicTemplateItem> templateItems;
    private IDownloadListener downloadListener;

    VirtualViewDownload(List<DynamicTemplateModel.DynamicTemplateItem> templateItems) {
        this.templateItems = templateItems;
    }

    void startDownload() {
        // Every call starts its own thread. Items are handled in sequence, so each blocking ".out"
        // download must finish before the next item begins.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (DynamicTemplateModel.DynamicTemplateItem item : templateItems) {
                    // Null items and items with an empty downloadUrl are skipped without affecting
                    // the rest of the loop.
                    if (item != null && !TextUtils.isEmpty(item.downloadUrl)) {
                        // For example, "…/a.out" becomes md5(url)+".out", "…/b.js" becomes
                        // md5(url)+".js", and a URL with any other ending gets the bare MD5 with
                        // no extension. The same URL always produces the same name, which is what
                        // makes the exists check in downloadItem work across runs.
                        String filePath = item.downloadUrl.endsWith(".out") ?
                                MD5Utils.toMD5(item.downloadUrl) + ".out"
                                : item.downloadUrl.endsWith(".js") ? MD5Utils.toMD5(item.downloadUrl) + ".js" : MD5Utils.toMD5(item.downloadUrl);
                        downloadItem(item.downloadUrl, filePath);
                    }
                }
                // notify listener.
                ThreadManager.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the posted runnable runs, not when the loop
                        // ends, so clearing it before then means no callback. onComplete only says
                        // the loop finished; it carries no result for each file.
                        if (downloadListener != null) {
                            downloadListener.onComplete();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * set listener notified when all downloads have finished.
     * @param downloadListener listener for notifying
     */
    void setDownloadListener(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    void removeDownloadListener() {
        downloadListener = null;
    }

    private void downloadItem(String url, String filename) {
        File saveFile = null;
        // The generated name decides the folder: names ending in ".js" go to weexJsDirPath, and
        // everything else goes to cacheDirPath.
        if (filename.endsWith(".js")) {
            saveFile = new File(weexJsDirPath + filename);
        } else {
            saveFile = new File(cacheDirPath + filename);
        }
        // An existing file counts as already downloaded, so its URL is not requested again.
        if (saveFile.exists()) {
            return;
        }
        DownloadRequest downloadRequest = new DownloadRequest();
        downloadRequest.download(url, saveFile);
    }

    private class DownloadRequest extends HomeRepository {

        void download(String url, File saveFile) {
            // ".js" URLs go through DownloadRepository with type "js". A success needs no action,
            // and an error is sent as a JsDownloadFailTrack with an empty second field.
            if (url.endsWith(".js")) {
                DownloadRepository.getInstance().downloadFile("js", url, saveFile, new DownloadRepository.OnDownloadListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(String msg) {
                        new JsDownloadFailTrack(url, "", msg).commit();
                    }
                });
            } else {
                // The submit track is sent before the call runs. execute() blocks the current
                // thread, which is the download thread started in startDownload.
                Call<ResponseBody> call = this.apiService.getUrl(url);
                new DownloadUrlSubmitTrack(url, "out").commit();
                try {
                    Response<ResponseBody> response = call.execute();
                    ResponseBody responseBody = response.body();
                    // Retrofit gives a null body for an unsuccessful HTTP response, so writeToFile
                    // returns false and no file is created.
                    boolean writtenToDisk = writeToFile(responseBody, saveFile);
                    GLog.e("VirtualViewDownload", "download result = " + writtenToDisk + ", url=" + url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        private boolean writeToFile(ResponseBody body, File saveFile) {
            if (body == null) {
                return false;
            }
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                // Each pass writes only the bytes read into the 1024-byte buffer; a read of -1
                // means the end of the stream.
                byte[] fileReader = new byte[1024];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(saveFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is deleted here; otherwise the exists check would skip it
                // on the next run.
                saveFile.delete();
                return false;
            } finally {
                // Each stream is closed in its own try, so a failure closing the input does not
                // stop the output from being closed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public interface IDownloadListener {
        void onComplete();
    }
}
