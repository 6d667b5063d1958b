package com.cylavik.im.dealersdk.utils;

/**
 * The conversation whose rich-text links are being acted on (the last rich-text row made sets
 * it).
 */
public class ActionDealManager {
    private static final ActionDealManager INSTANCE = new ActionDealManager();
    private volatile long convId;
    private volatile int convType;

    public static ActionDealManager getInstance() {
        return INSTANCE;
    }

    public long getConvId() {
        return convId;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public int getConvType() {
        return convType;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }
}
