/*
 * A step that installs Tinker for the given ApplicationLike through TinkerManager, then runs the
 * next step with no arguments. The ApplicationLike's Application becomes the chain's Context.
 */
package com.cylavik.nc.tinker.chain;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.util.TinkerManager;
import com.tencent.tinker.entry.ApplicationLike;

/**
 * Tinker Initialize chain
 */
public class TinkerInitializeChain extends ProcessChain{
    private ApplicationLike applicationLike;

    public TinkerInitializeChain(ApplicationLike applicationLike) {
        // A null applicationLike throws NullPointerException here, before the base class's context
        // check can run.
        super(applicationLike.getApplication());
        this.applicationLike = applicationLike;
    }

    @Override
    public void process(Object... args) {
        initializeTinker();
        if (nextChain != null) {
            // This runs after installTinker returns, so later steps see Tinker already installed.
            nextChain.process();
        }
    }

    private void initializeTinker() {
        TinkerLogger.debugIfDebug("Tinker.InitializeChain", "=============TINKER INIT START============");
        TinkerManager.installTinker(applicationLike);
        TinkerLogger.debugIfDebug("Tinker.InitializeChain", "=============TINKER INIT END============");
    }
}
