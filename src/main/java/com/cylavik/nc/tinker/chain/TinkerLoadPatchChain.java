/*
 * A step that reapplies a patch whose path was saved in TinkerPatchPreferences. If that file still
 * exists, it is handed to TinkerInstaller.onReceiveUpgradePatch, and the next step runs either
 * way. loadPatch offers the same install for a path supplied by the caller.
 */
package com.cylavik.nc.tinker.chain;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.util.TinkerPatchPreferences;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;

/**
 * patch 加载 chain
 */
public class TinkerLoadPatchChain extends ProcessChain {

    public TinkerLoadPatchChain(Context context) {
        super(context);
    }

    @Override
    public void process(Object... args) {
        // The next step runs whether or not a patch was found, and even if installing it failed.
        loadPatchFromPrefs();
        if (nextChain != null) {
            nextChain.process();
        }
    }

    private void loadPatchFromPrefs() {
        TinkerLogger.debugIfDebug("Tinker.LoadPatchChain", "==============LOAD PATCH START============");
        String patchFilePath = TinkerPatchPreferences.getPatchFilePath(context);
        // A missing path, or a file that no longer exists, is skipped without any log line.
        if (!TextUtils.isEmpty(patchFilePath)) {
            File patchFile = new File(patchFilePath);
            if (patchFile.exists()) {
                TinkerLogger.debug("Tinker.LoadPatchChain", "prepare to load the local patchFile: " + patchFilePath);
                // The saved path is passed in its absolute form, while loadPatch passes its path
                // unchanged.
                installPatch(context, patchFile.getAbsolutePath());
            }
        }
        TinkerLogger.debugIfDebug("Tinker.LoadPatchChain", "==============LOAD PATCH END============");
    }

    private void installPatch(Context context, String patchFilePath) {
        try {
            TinkerLogger.debug("Tinker.LoadPatchChain", "TinkerInstaller.onReceiveUpgradePatch invoked.");
            // Any exception from the installer is logged and swallowed, so a bad patch does not
            // stop the chain.
            TinkerInstaller.onReceiveUpgradePatch(context, patchFilePath);
        } catch (Exception e) {
            TinkerLogger.error("Tinker.LoadPatchChain", "onReceiveUpgradePatch exception : " + e.getMessage());
        }
    }

    /**
     * Installs the file at patchPath only if the path is non-empty and the file exists; every
     * other case returns silently. Unlike process, this method never runs the next step.
     */
    public void loadPatch(String patchPath) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(patchPath)) {
            File patchFile = new File(patchPath);
            if (patchFile.exists()) {
                installPatch(context, patchPath);
            }
        }
    }

}
