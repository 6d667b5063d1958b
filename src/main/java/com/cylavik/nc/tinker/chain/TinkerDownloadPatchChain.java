/*
 * A startup step that starts TinkerPatchDownloadService, passing the TinkerConfig in the intent
 * extra "tinker_config". It acts only when Utils.isMainProcess reports the main process; every
 * other process skips it.
 */
package com.cylavik.nc.tinker.chain;

import android.content.Context;
import android.content.Intent;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.config.TinkerConfig;
import com.cylavik.nc.tinker.service.TinkerPatchDownloadService;
import com.cylavik.nc.tinker.util.Utils;

/**
 * patch 下载 chain
 */
public class TinkerDownloadPatchChain extends ProcessChain {
    private TinkerConfig config;

    public TinkerDownloadPatchChain(Context context, TinkerConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    public void process(Object... args) {
        boolean isMainProcess = Utils.isMainProcess(context);
        if (isMainProcess) {
            startPatchDownload(context, config);
        }
    }

    /**
     * 开始 patch 下载
     */
    private void startPatchDownload(Context context, TinkerConfig config) {
        TinkerLogger.debugIfDebug("Tinker.DownloadPatchChain", "==============DOWNLOAD PATCH START===========");
        Intent intent = new Intent(context, TinkerPatchDownloadService.class);
        // TinkerConfig has to be Serializable or Parcelable for this putExtra overload to compile.
        intent.putExtra("tinker_config", config);
        context.startService(intent);
        // startService returns immediately, so this END marker is logged when the service is
        // requested, not when the download finishes.
        TinkerLogger.debugIfDebug("Tinker.DownloadPatchChain", "==============DOWNLOAD PATCH END===========");
    }
}
