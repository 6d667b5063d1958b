package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.EventID;

/**
 * One recorded measurement. createEvent() turns it into its protobuf event, which the cache
 * stores and the upload sends; upload() hands it to the APM.
 */
public abstract class BaseTrack {
    /** When the measurement was taken. */
    private final long mEventTime = System.currentTimeMillis();

    public abstract EventID getEventId();

    public abstract BaseParams.EventLevel getEventLevel();

    public abstract Object createEvent();

    /**
     * The time, level and the network the device was on when the event is built.
     */
    protected BaseParams.EventCommParams getEventCommParams() {
        return BaseParams.EventCommParams.newBuilder()
                .setEventTime(mEventTime)
                .setEventLevel(getEventLevel())
                .setNetworkStatus(APMManager.getInstance().getNetworkStatus())
                .build();
    }

    public void upload() {
        APMManager.getInstance().addTrack(this);
    }
}
