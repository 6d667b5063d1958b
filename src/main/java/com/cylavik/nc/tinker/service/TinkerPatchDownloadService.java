/*
 * Runs the patch fetch-and-download flow in its own service process. Once started, it takes a
 * TinkerConfig from the start intent and waits for the AIDL link to the app process, which
 * supplies the request parameters. It checks those parameters, asks the server for patch info, and
 * then takes one of three paths: it stops when the patch is already downloaded, rolls back when a
 * loaded patch is marked unavailable, or downloads the file. A successful download is handed to
 * TinkerLoadPatchChain. The shared trackInfo field carries the patch key from the request step to
 * the download listener, and each stage is reported through reportStep.
 */
package com.cylavik.nc.tinker.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.cylavik.nc.downloader.FileDownloader;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.contract.OnDownloadListener;
import com.cylavik.nc.tinker.IAppProcessInterface;
import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.aidl.AppProcessAidlManager;
import com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters;
import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.tinker.chain.TinkerLoadPatchChain;
import com.cylavik.nc.tinker.config.TinkerConfig;
import com.cylavik.nc.tinker.config.TinkerConstant;
import com.cylavik.nc.tinker.network.PatchRepository;
import com.cylavik.nc.tinker.network.model.PatchInfo;
import com.cylavik.nc.tinker.track.TinkerProcessSender;
import com.cylavik.nc.tinker.track.TinkerTrackUtils;
import com.cylavik.nc.tinker.util.TinkerManager;
import com.cylavik.nc.tinker.util.TinkerPatchPreferences;
import com.cylavik.nc.tinker.util.Utils;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.TinkerRuntimeException;

import common.core.network.Model;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TinkerPatchDownloadService extends Service {
    /**
     * Filled over AIDL in fetchRequestParams, then its appId, productId and deviceId are
     * overwritten from config when config is present.
     */
    private TinkerPatchRequestParameters requestParams;
    /**
     * Shared between requestPatch, which sets patchMd5, and downloadListener, which saves it under
     * that key once the download finishes; the final field keeps one instance for the whole
     * service.
     */
    private final TinkerTrackInfo trackInfo = new TinkerTrackInfo();
    /**
     * Stays null when the start intent has no "tinker_config" extra. In that case the ids from the
     * app process are used unchanged.
     */
    private TinkerConfig config;
    /**
     * Set in downloadPatch and read only by onFinish for its log line.
     */
    private String patchPath;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("tinker_config")) {
            config = (TinkerConfig) intent.getSerializableExtra("tinker_config");
        }
        // The whole flow starts only when the AIDL manager calls back with the app-process
        // interface. The interface may be null, and fetchRequestParams ignores that case.
        AppProcessAidlManager.getInstance(getApplicationContext()).registerCallback(iApi ->
                fetchRequestParams(iApi));
        // START_NOT_STICKY stops the system from recreating the service after it is killed, so a
        // new start intent is needed to run the flow again.
        return START_NOT_STICKY;
    }

    /**
     * 1、获取请求参数
     * 2、校验参数并上报
     * 3、请求补丁信息
     */
    private void fetchRequestParams(IAppProcessInterface iApi) {
        if (iApi != null) {
            try {
                requestParams = iApi.getPatchRequestParams();
                // Must run before checkRequestParams, because three of the four required fields
                // come from config.
                fillRequestParams();
                if (requestParams != null) {
                    checkRequestParams();
                }
            } catch (RemoteException e) {
                TinkerLogger.logError(getApplicationContext(), "Tinker.DownloadPatchService", "getPatchRequestParams from Aidl failure, error: " + e.getMessage());
            }
        }
    }

    private void fillRequestParams() {
        if (config != null && requestParams != null) {
            requestParams.appId = config.getAppId();
            requestParams.productId = config.getProductId();
            requestParams.deviceId = config.getDeviceId();
        }
    }

    private void checkRequestParams() {
        // All four fields must be non-empty. For example, a config with an empty deviceId sends
        // step 10001 and never reaches the network.
        if (requestParams == null || TextUtils.isEmpty(requestParams.appId)
                || TextUtils.isEmpty(requestParams.productId)
                || TextUtils.isEmpty(requestParams.deviceId)
                || TextUtils.isEmpty(requestParams.versionName)) {
            reportStep("10001", "miss necessary params");
            return;
        } else if ("unknown".equalsIgnoreCase(requestParams.versionName)) {
            reportStep("10001", "version is illegal, " + requestParams.versionName);
            return;
        }
        reportStep("10000", "ok");
        TinkerLogger.logDebugIfDebug(getApplicationContext(), "Tinker.DownloadPatchService", "--> pre check successfully, start request...");
        requestPatch();
    }

    private void requestPatch() {
        PatchRepository patchRepository = new PatchRepository();
        patchRepository.requestPatchInfo(requestParams, new Callback<Model<PatchInfo>>() {
            @Override
            public void onResponse(Call<Model<PatchInfo>> call, Response<Model<PatchInfo>> response) {
                TinkerLogger.logDebug(getApplicationContext(), "Tinker.DownloadPatchService", "getUpgradePatch OK!");
                try {
                    PatchInfo patchInfo = parseResponse(response);
                    String downloadUrl = patchInfo.downloadUrl;
                    String patchSecretKey = patchInfo.secretKey;
                    // Saved track info is keyed by the server's secretKey. A missing record maps
                    // to -1, so only a stored status of 0 (set in onFinish) counts as downloaded.
                    TinkerTrackInfo savedTrackInfo = TinkerPatchPreferences.getTrackInfo(getApplicationContext(), patchSecretKey);
                    int downloadStatus = savedTrackInfo == null ? -1 : savedTrackInfo.downloadStatus;
                    // An empty download URL takes the same exit as a patch that is already
                    // downloaded.
                    if (downloadStatus == 0 || TextUtils.isEmpty(downloadUrl)) {
                        TinkerLogger.logDebugIfDebug(getApplicationContext(), "Tinker.DownloadPatchService",
                                "The patch has been downloaded, kill downloadService.");
                        Utils.killProcessForService(TinkerPatchDownloadService.this, TinkerPatchDownloadService.class);
                    } else {
                        TinkerLogger.logDebugIfDebug(getApplicationContext(), "Tinker.DownloadPatchService", "-->start download patch file...");
                        // The key is stored before the download starts so onFinish can save the
                        // record under the same key.
                        trackInfo.patchMd5 = patchSecretKey;
                        TinkerTrackUtils.reportPatchApplied(getApplicationContext(), trackInfo);
                        downloadPatch(downloadUrl, patchSecretKey);
                    }
                    // Sent after either branch, as long as parseResponse did not throw.
                    reportStep("10002", "ok");
                } catch (Exception e) {
                    TinkerLogger.error("Tinker.DownloadPatchService", "request patch failure, caused by: " + e.getMessage());
                    reportStep("10003", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<Model<PatchInfo>> call, Throwable t) {
                TinkerLogger.logError(getApplicationContext(), "Tinker.DownloadPatchService", "Request patch failure, caused by: " + (t == null ? "" : t.getMessage()));
                // When no throwable is given, the step message falls back to "no reason" instead
                // of a null value.
                reportStep("10003", t == null ? "no reason" : t.getMessage());
            }

            // Checks run in order: a response exists, the HTTP call succeeded, a body exists, the
            // body code is 0, a result exists, it verifies, and the patch is available. The first
            // failure throws and the later checks are skipped.
            private PatchInfo parseResponse(Response<Model<PatchInfo>> response) throws IllegalStateException {
                if (response == null) {
                    throw new IllegalStateException("response == null");
                }
                // Logs response.message() before the success check, so failed responses are logged
                // too.
                TinkerLogger.warn("Tinker.DownloadPatchService", "The response raw data : " + response.message());
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("response is not successful");
                }
                Model<PatchInfo> body = response.body();
                if (body == null) {
                    throw new IllegalStateException("body == null");
                }
                if (body.code != 0) {
                    throw new IllegalStateException("code error, code=" + body.code);
                }
                PatchInfo patchInfo = body.result();
                if (patchInfo == null) {
                    throw new IllegalStateException("patchInfo == null");
                }
                TinkerLogger.warn("Tinker.DownloadPatchService", "The response patchInfo : " + patchInfo.toString());
                if (!patchInfo.verify()) {
                    throw new IllegalStateException("patchInfo not verify");
                }
                if (!patchInfo.isPatchAvailable()) {
                    // Runs before the throw, so a rollback can be scheduled even though the
                    // request is still reported as failed.
                    rollbackIfLoaded(patchInfo);
                    throw new IllegalStateException("patchInfo is unavailable");
                }
                return patchInfo;
            }
        });
    }

    /**
     * 若该补丁已被加载而服务端标记其不可用，则更新本地记录并安排回滚补丁。
     *
     * @param patchInfo 从服务端获取的补丁信息。
     */
    private void rollbackIfLoaded(PatchInfo patchInfo) {
        Context context = getApplicationContext();
        if (context == null) {
            return;
        }
        String patchMd5 = TinkerPatchPreferences.getPatchMd5(context);
        // Only acts when the locally recorded patch md5 equals the server's secretKey, meaning the
        // unavailable patch is the one already loaded.
        if (TextUtils.isEmpty(patchMd5) || !patchMd5.equals(patchInfo.secretKey)) {
            TinkerLogger.debug("Tinker.DownloadPatchService", "The patch has not been loaded, ignore.");
            return;
        }

        TinkerTrackInfo trackInfo = TinkerPatchPreferences.getTrackInfo(context, patchMd5);
        if (trackInfo == null) {
            return;
        }
        // Only a rollbackStatus of 0 proceeds. Setting it to 1 below makes later responses for the
        // same patch skip the rollback.
        if (trackInfo.rollbackStatus != 0) {
            return;
        }
        // The record is updated and saved before the rollback is scheduled, so it already shows
        // status 1 even if the rollback is deferred.
        trackInfo.rollbackStatus = 1;
        trackInfo.loadStatus = 1;
        trackInfo.downloadStatus = 1;
        trackInfo.code = 0;
        TinkerPatchPreferences.putTrackInfo(context, patchMd5, trackInfo);
        TinkerLogger.debug("Tinker.DownloadPatchService", "The patch has been loaded, rollback will be executing if app in background.");
        scheduleRollback();
    }

    private void scheduleRollback() {
        // When the app is in the background, the patch is rolled back at once. Otherwise the
        // rollback waits for the screen-off callback from Utils.ScreenState.
        if (TinkerManager.isAppInBackground()) {
            rollback();
        } else {
            new Utils.ScreenState(getApplicationContext(), () -> {
                rollbackOnScreenOff();
            });
        }
    }

    private void rollbackOnScreenOff() {
        rollback();
    }

    private void rollback() {
        try {
            // A TinkerRuntimeException is logged and swallowed, so a failed rollback does not
            // crash the service.
            Tinker.with(getApplicationContext()).rollbackPatch();
        } catch (TinkerRuntimeException e) {
            TinkerLogger.error("Tinker.DownloadPatchService", "rollbackPatch exception : " + e.getMessage());
        }
    }

    private void downloadPatch(String downloadUrl, String patchSecretKey) {
        // Returns without any report when either value is empty.
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(patchSecretKey)) {
            return;
        }
        // For example, the key "abc" gives the file "abc.patch" in the directory made by appending
        // TinkerConstant.Patch.patchDirectory to getFilesDir().
        String filename = patchSecretKey + ".patch";
        patchPath = getFilesDir() + TinkerConstant.Patch.patchDirectory;
        try {
            // Download results arrive at downloadListener. Only exceptions thrown while setting up
            // or starting the download are caught here.
            FileDownloader.create(getApplicationContext()).addUrl(downloadUrl)
                    .setFileName(filename)
                    .setDirectory(patchPath)
                    .setListener(downloadListener)
                    .start();
        } catch (Exception e) {
            TinkerLogger.logError(getApplicationContext(), "Tinker.DownloadPatchService", "download exception: " + e.getMessage());
        }
    }

    public OnDownloadListener downloadListener = new OnDownloadListener() {
        @Override
        public void onFinish(List<DownloadFile> downloadFiles) {
            // Only the first returned file is used. An empty list, or a missing file on disk, goes
            // through onError, which reports the failure and stops the service.
            if (downloadFiles == null || downloadFiles.isEmpty()) {
                onError(-1, "download complete, but no files found, return.");
                return;
            }
            DownloadFile file = downloadFiles.get(0);
            if (file == null || file.file == null || !file.file.exists()) {
                onError(-1, "download complete, but is not valid, return.");
                return;
            }
            TinkerLogger.logDebug(getApplicationContext(), "Tinker.DownloadPatchService", "patch download successfully! the patch path is " + patchPath);
            // A downloadStatus of 0 is the value the response handler later treats as already
            // downloaded, so the same key is not fetched again.
            trackInfo.downloadStatus = 0;
            TinkerPatchPreferences.putTrackInfo(getApplicationContext(), trackInfo.patchMd5, trackInfo);
            String tempPatchPath = file.file.getAbsolutePath();

            // The path is saved before loading, which is then handed to TinkerLoadPatchChain.
            TinkerPatchPreferences.setPatchFilePath(getApplicationContext(), tempPatchPath);
            //开始加载补丁
            TinkerLoadPatchChain patchChain = new TinkerLoadPatchChain(getApplicationContext());
            patchChain.loadPatch(tempPatchPath);

        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            TinkerLogger.logError(getApplicationContext(), "Tinker.DownloadPatchService", "patch download error. code: " + errorCode + ", message: " + errorMsg);
            // Reports the shared trackInfo, whose patchMd5 was set before the download started.
            TinkerTrackUtils.reportPatchFailedWithCode(getApplicationContext(), trackInfo);
            stopSelf();
        }
    };

    /**
     * Sends a two-entry map with "step" and "message" through TinkerProcessSender. Every stage of
     * this service reports through this method.
     */
    public void reportStep(String step, String message) {
        HashMap<String, String> report = new HashMap<>(2);
        report.put("step", step);
        report.put("message", message);
        TinkerProcessSender.sendReport(getApplicationContext(), report);
    }
}
