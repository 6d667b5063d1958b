/*
 * Installs Tinker through TinkerManager for the wrapped ApplicationLike, then passes control to
 * the next chain if one is set. The ApplicationLike's application serves as the chain's context.
 */
package com.cylavik.nc.tinker.chain;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.util.TinkerManager;
import com.tencent.tinker.entry.ApplicationLike;

public class InitializeChain extends ProcessChain {
    private ApplicationLike applicationl;

    public InitializeChain(ApplicationLike applicationLike) {
        super(applicationLike.getApplication());
        this.applicationl = applicationLike;
    }

    @Override
    public void process(Object... obj) {
        initTinker();

        // Installation runs first so later chains start with Tinker already installed; the next
        // chain is called with no arguments.
        if (nextChain != null) {
            nextChain.process();
        }
    }

    private void initTinker() {
        TinkerLogger.info("Tinker.InitializeChain", "=============TINKER INIT START============");
        TinkerManager.installTinker(applicationl);
        TinkerLogger.info("Tinker.InitializeChain", "=============TINKER INIT END============");
    }
}
