/*
 * Process-wide singleton that uploads a local audio file and downloads a remote one. Callers set a
 * Context and an UploadParamsListener first, because each upload reads both: the listener supplies
 * the base parameter builder and the context goes into the upload config. An upload runs on a
 * cached thread pool in two steps. UploadServiceV2 stores the file and returns file identifiers,
 * then a show call turns those identifiers into URLs, and the first URL or an error code reaches
 * the caller's callback. downloadAudio instead fetches with OkHttp and writes the bytes to a
 * timestamped .amr file.
 */
package com.cylavik.im.image.upload;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.torsavex.awesome.file.upload2.UploadServiceV2;
import com.torsavex.awesome.file.upload2.callback.GZFileShowCallback;
import com.torsavex.awesome.file.upload2.callback.GZFileUploadResultCallback;
import com.torsavex.awesome.file.upload2.callback.UploadProgressCallback;
import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.cylavik.im.image.listener.UploadParamsListener;
import com.cylavik.im.image.upload.bean.UploadAudioResult;
import com.tencent.mars.xlog.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UploadManager {
    /**
     * Set through setContext and passed into every upload config; downloadAudio takes its own
     * Context instead.
     */
    private Context context;

    /**
     * Upload setup runs on a thread from this unbounded pool, so uploadAudio and
     * uploadAudioWithProgress return before the upload starts.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Stays null until setParamsListener is called; newUploadParamsBuilder dereferences it without
     * a check.
     */
    private UploadParamsListener paramsListener = null;

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return UploadHelperHolder.INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setParamsListener(UploadParamsListener l) {
        this.paramsListener = l;
    }

    public UploadParamsV2.Builder newUploadParamsBuilder() {
        // Returns whatever builder the listener hands back; the upload methods then add their own
        // settings to it before build().
        return paramsListener.getUploadParams();
    }

    public Context getContext() {
        return context;
    }

    // 上传音频文件
    public void uploadAudio(final String path, final UploadCallback callback, final boolean isSupportOtherPartner) {
        // Building the parameters, including the call into the listener, happens on the pool
        // thread rather than the caller's.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only this one file is sent, which is why the URL is later read from index 0 of
                // the show result.
                List<String> filePaths = new ArrayList<>();
                filePaths.add(path);
                // isPrivate(false) and file type 2 are set on top of the listener's base builder.
                final UploadParamsV2 uploadParams = newUploadParamsBuilder().
                        isPrivate(false).
                        fileType(2).
                        fileNames(filePaths).build();

                UploadServiceV2.getInstance().executeUploadV2(new UploadServiceV2.UploadConfig.Builder(
                        context, uploadParams, new GZFileUploadResultCallback() {
                    @Override
                    public void onSuccess(List<GzUploadResultModel> list) {
                        // Collects the fileIdentifier of every uploaded file; these identifiers,
                        // not the local path, are what show resolves to URLs.
                        List<String> supportOtherPartner = new ArrayList<>();
                        for (GzUploadResultModel gzUploadResultModel : list) {
                            supportOtherPartner.add(gzUploadResultModel.fileIdentifier);
                        }
                        // Second step: the same uploadParams and the identifiers go to show, whose
                        // handler carries the file URLs.
                        UploadServiceV2.getInstance().show(uploadParams, supportOtherPartner, null, new GZFileShowCallback() {
                            @Override
                            public void onSuccess(GZFileShowHandler gzFileShowHandler) {
                                UploadAudioResult uploadImageResult = new UploadAudioResult();
                                // Only the first successful entry's URL is reported, matching the
                                // single path that was uploaded.
                                uploadImageResult.setUrl(gzFileShowHandler.getSuccessArray().get(0).getFileUrl());
                                callback.onSuccess(uploadImageResult);
                            }

                            @Override
                            public void onFail(String errorMsg) {
                                UploadAudioResult uploadImageResult = new UploadAudioResult();
                                // A failed show step always reports error code 1, whereas a failed
                                // upload step passes on the service's own errorCode.
                                uploadImageResult.setErrorCode(1);
                                callback.onFail(uploadImageResult);
                            }
                        });
                    }

                    @Override
                    public void onFailure(List<GzUploadResultModel> successList, List<GzUploadResultModel> failList, int errorCode, String message) {
                        UploadAudioResult uploadImageResult = new UploadAudioResult();
                        // The partial success and fail lists and the message are dropped; only
                        // errorCode reaches the caller.
                        uploadImageResult.setErrorCode(errorCode);
                        callback.onFail(uploadImageResult);
                    }
                }).build());
            }
        });

    }


    // 上传语音文件
    public void uploadAudioWithProgress(final String path, final UploadCallbackProgress callback, final boolean isSupportOtherPartner) {
        // Same two-step upload as uploadAudio, with a batch progress callback added to the config.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<String> filePaths = new ArrayList<>();
                filePaths.add(path);
                final UploadParamsV2 uploadParams = newUploadParamsBuilder().
                        isPrivate(false).
                        fileType(2).
                        fileNames(filePaths).build();

                UploadServiceV2.getInstance().executeUploadV2(new UploadServiceV2.UploadConfig.Builder(
                        context, uploadParams,
                        new GZFileUploadResultCallback() {
                            @Override
                            public void onSuccess(List<GzUploadResultModel> list) {
                                List<String> supportOtherPartner = new ArrayList<>();
                                for (GzUploadResultModel gzUploadResultModel : list) {
                                    supportOtherPartner.add(gzUploadResultModel.fileIdentifier);
                                }
                                UploadServiceV2.getInstance().show(uploadParams, supportOtherPartner,
                                        null, new GZFileShowCallback() {
                                            @Override
                                            public void onSuccess(GZFileShowHandler gzFileShowHandler) {
                                                UploadAudioResult uploadImageResult = new UploadAudioResult();
                                                uploadImageResult.setUrl(gzFileShowHandler.getSuccessArray().get(0).getFileUrl());
                                                callback.onSuccess(uploadImageResult);
                                            }

                                            @Override
                                            public void onFail(String errorMsg) {
                                                UploadAudioResult uploadImageResult = new UploadAudioResult();
                                                uploadImageResult.setErrorCode(1);
                                                callback.onFail(uploadImageResult);

                                            }
                                        });
                            }

                            @Override
                            public void onFailure(List<GzUploadResultModel> successList, List<GzUploadResultModel> failList, int errorCode, String message) {
                                UploadAudioResult uploadImageResult = new UploadAudioResult();
                                uploadImageResult.setErrorCode(errorCode);
                                callback.onFail(uploadImageResult);
                            }
                        }).
                        setBatchProgressCallback(
                                new UploadProgressCallback() {
                                    @Override
                                    public void onProgress(int totalCount, int successCount) {
                                        // Whole percent of totalCount out of successCount, e.g. 512 of 2048 gives 25.
                                        // With successCount equal to 0 the float division gives NaN or
                                        // Infinity, which the int cast turns into 0 or
                                        // Integer.MAX_VALUE.
                                        callback.onProgress((int) ((float) totalCount / (float) successCount * 100));
                                    }
                                })
                        .build());
            }
        });

    }

    /**
     * 下载音频文件
     */
    public void downloadAudio(Context context, final String url, final String path, final DownLoadCallBack callBack) {
        // Without write storage permission the method returns at once and neither callback is
        // called; the same holds for a null url or one not starting with http.
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission == PackageManager.PERMISSION_DENIED) {
            return;
        }
        if (url != null && url.startsWith("http")) {
            // A new OkHttpClient is built for every download; enqueue runs the request
            // asynchronously and calls back on an OkHttp worker thread, not the caller's.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            try {
                client.newCall(request).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        Log.e("UploadManager", "获取服务器数据失败");
                        callBack.onFail();
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        // The whole response body is read into memory before anything is written.
                        byte[] bs = response.body().bytes();
                        // No separator is inserted, so path must end with one: path /a/ at
                        // 1234567890 ms gives /a/1234567.amr.
                        String audioPath = path + "" + System.currentTimeMillis() / 1000 + ".amr";
                        // An IOException while writing closes the stream and is reported through
                        // onFail.
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileOutputStream = new FileOutputStream(audioPath);
                            fileOutputStream.write(bs);
                            fileOutputStream.close();
                        } catch (IOException e) {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            Log.printErrStackTrace("UploadManager", e, "");
                            callBack.onFail();
                            return;
                        }
                        // Reached only after the bytes were written and the stream closed; the
                        // caller gets the full file path.
                        callBack.onSuccess(audioPath);
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown synchronously by newCall or enqueue; such a failure is
                // only logged, and callBack is not told.
                e.printStackTrace();
                Log.printErrStackTrace("UploadManager", e, "");
            }
        }
    }

    /**
     * Outcome of downloadAudio; onSuccess receives the path of the written file.
     */
    public interface DownLoadCallBack {
        void onFail();

        void onSuccess(String path);
    }

    /**
     * Outcome of uploadAudio: onSuccess gets a result carrying the URL, and onFail gets one
     * carrying only an error code.
     */
    public interface UploadCallback {

        void onFail(UploadAudioResult result);

        void onSuccess(UploadAudioResult result);

    }

    /**
     * Like UploadCallback, plus onProgress, which receives the integer computed in the batch
     * progress callback.
     */
    public interface UploadCallbackProgress {
        void onProgress(int progress);

        void onFail(UploadAudioResult result);

        void onSuccess(UploadAudioResult result);
    }

    /**
     * Lazy holder: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialization makes that happen once.
     */
    private static class UploadHelperHolder {
        private static UploadManager INSTANCE = new UploadManager();
    }
}
