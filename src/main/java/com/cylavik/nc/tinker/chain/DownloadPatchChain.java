/*
 * Starts the patch download only when running in the main process. process checks
 * TinkerUtils.canInstallPatch and, if it passes, launches TinkerPatchDownloadService with the
 * config attached as the tinker_config extra. Unlike InitializeChain, process does not hand
 * control to nextChain.
 */
package com.cylavik.nc.tinker.chain;

import android.content.Context;
import android.content.Intent;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.config.TinkerConfig;
import com.cylavik.nc.tinker.service.TinkerPatchDownloadService;
import com.cylavik.nc.tinker.util.TinkerUtils;

public class DownloadPatchChain extends ProcessChain {
    private TinkerConfig config;

    public DownloadPatchChain(Context context, TinkerConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    public void process(Object... obj) {
        if (TinkerUtils.canInstallPatch(context)) {
            startDownloadService(context, config);
        }
    }

    private void startDownloadService(Context context, TinkerConfig config) {
        TinkerLogger.info("Tinker.DownloadPatchChain", "==============DOWNLOAD PATCH START===========");
        Intent downLoadPatchIntent = new Intent(context, TinkerPatchDownloadService.class);
        downLoadPatchIntent.putExtra("tinker_config", config);
        // startService returns once the request is queued, so the END log marks the hand-off
        // rather than a finished download.
        context.startService(downLoadPatchIntent);
        TinkerLogger.info("Tinker.DownloadPatchChain", "==============DOWNLOAD PATCH END===========");

    }
}
