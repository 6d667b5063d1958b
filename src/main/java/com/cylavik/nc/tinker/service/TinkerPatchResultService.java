/*
 * Handles the Tinker patch result after a patch is composed. It kills the patch service process
 * and the download service process, then uses the base name of the raw patch file as the key to
 * find the saved track info. It also saves that name as the current patch md5, which the download
 * service later compares against the server key. On success it reports, deletes the raw file, and
 * may restart the app, either at once if the app is in the background or when the screen turns
 * off. On failure it logs the cause and reports it.
 */
package com.cylavik.nc.tinker.service;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.tinker.track.TinkerTrackUtils;
import com.cylavik.nc.tinker.util.TinkerManager;
import com.cylavik.nc.tinker.util.TinkerPatchPreferences;
import com.cylavik.nc.tinker.util.Utils;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.TinkerRuntimeException;

import java.io.File;

/**
 * 解析加载结果
 */
public class TinkerPatchResultService extends DefaultTinkerResultService {

    @Override
    public void onPatchResult(final PatchResult result) {
        // A null result returns before either process is killed.
        if (result == null) {
            TinkerLogger.warn("Tinker.TinkerPatchResultService", "TinkerPatchResultService received null result!!!!");
            return;
        }
        TinkerLogger.infoFormat("Tinker.TinkerPatchResultService", "TinkerPatchResultService receive result: %s", result.toString());
        //把tinker patch服务进程杀掉，不需要常驻
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        //把下载的服务进程杀掉，无论成功与否
        Utils.killProcessForService(getApplicationContext(), TinkerPatchDownloadService.class);

        boolean isKill = false;
        TinkerTrackInfo trackInfo;
        Context context = getApplicationContext();
        // The file base name is the key used for track info and for the recorded patch md5.
        String patchMd5 = Utils.getFileBaseName(result.rawPatchFilePath);
        // An empty name leaves trackInfo null, and that null is what the reporting calls below
        // receive.
        if (TextUtils.isEmpty(patchMd5)) {
            trackInfo = null;
        } else {
            trackInfo = TinkerPatchPreferences.getTrackInfo(getApplicationContext(), patchMd5);
            // Saved whether or not patching succeeded.
            TinkerPatchPreferences.setPatchMd5(getApplicationContext(), patchMd5);
        }
        if (result.isSuccess) {
            TinkerLogger.debug("Tinker.TinkerPatchResultService", "patch compose success, please restart process");

            // Reports before the raw file is deleted and before any restart decision.
            TinkerTrackUtils.reportPatchDownloaded(context, trackInfo);
            //删除原来文件
            deleteRawPatchFile(new File(result.rawPatchFilePath));
            //是否要杀进程
            try {
                // Any exception, not only TinkerRuntimeException, is caught and logged, which
                // leaves isKill false and so skips the restart.
                isKill = checkIfNeedKill(result);
            } catch (TinkerRuntimeException e) {
                TinkerLogger.error("Tinker.TinkerPatchResultService", "checkIfNeedKill exception : " + e.getMessage());
            } catch (Throwable t) {
                TinkerLogger.error("Tinker.TinkerPatchResultService", "checkIfNeedKill exception : " + t.getMessage());
            }
            if (isKill) {
                // While the app is in the foreground, the kill is put off until the ScreenState
                // callback reports the screen turning off.
                if (TinkerManager.isAppInBackground()) {
                    TinkerLogger.info("Tinker.TinkerPatchResultService", "it is in background, just restart process");
                    killApp();
                } else {
                    TinkerLogger.info("Tinker.TinkerPatchResultService", "tinker wait screen to restart process");
                    new Utils.ScreenState(getApplicationContext(), new Utils.ScreenState.IOnScreenOff() {
                        @Override
                        public void onScreenOff() {
                            killApp();
                        }
                    });
                }
            } else {
                TinkerLogger.info("Tinker.TinkerPatchResultService", "I have already install the newly patch version!");
            }
        } else {
            if (result.e == null) {
                TinkerLogger.error("Tinker.TinkerPatchResultService", "patch fail, please check reason");
            } else {
                TinkerLogger.error("Tinker.TinkerPatchResultService", "patch fail, caused by: " + result.e.getMessage());
            }
            // The failure is reported even when trackInfo is null because the base name was empty.
            TinkerTrackUtils.reportPatchDownloadFailed(context, trackInfo);

        }
    }

    private void killApp() {
        TinkerLogger.info("Tinker.TinkerPatchResultService", "app is background now, i can kill quietly");
        // Kills the current process by its own pid, which ends the app process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
