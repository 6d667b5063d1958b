/*
 * Base class for listeners of live room results. dispatchResult records the result as the last one
 * before calling onResult, and getLastResult lets the sender reuse that same object for the next
 * result.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.nc.live.modules.live.bean.LiveResult;

/**
 * Description：直播间状态回传回调
 */
public abstract class LiveEventCallBack {
    /**
     * 最后一次回调的消息
     */
    private LiveResult lastResult;

    /**
     * 最后一次回调消息
     *
     * @return eventResult
     */
    public LiveResult getLastResult() {
        return lastResult;
    }

    /**
     * 消息下发
     *
     * @param liveResult eventResult
     */
    public void dispatchResult(LiveResult liveResult) {
        // Stored before onResult runs, so the result already counts as the last one while the
        // listener handles it.
        this.lastResult = liveResult;
        onResult(liveResult);
    }

    /**
     * 回调
     *
     * @param liveResult liveResult
     */
    public abstract void onResult(LiveResult liveResult);
}
