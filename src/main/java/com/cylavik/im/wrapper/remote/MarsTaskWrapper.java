package com.cylavik.im.wrapper.remote;

import com.cylavik.im.wrapper.MarsTask;
import com.cylavik.im.wrapper.TaskProperty;
import com.tencent.mars.stn.StnLogic;

/**
 * One long-link task as MarsServiceProxy sends it: its body, its answer, and where it goes (from
 * the class's TaskProperty or MarsTask annotation).
 */
public abstract class MarsTaskWrapper {
    private boolean sendOnly;
    private int retryCount = -1;

    protected MarsTaskWrapper() {
        MarsTask marsTask = getClass().getAnnotation(MarsTask.class);
        if (marsTask != null) {
            sendOnly = marsTask.sendOnly();
        }
    }

    /** The request body. */
    public abstract byte[] req2buf();

    /** Decodes the answer; 0 when it was taken. */
    public abstract int buf2resp(byte[] buf);

    /** The task has ended; errType 0 means success. */
    public abstract void onTaskEnd(int errType, int errCode);

    public void setSendOnly(boolean sendOnly) {
        this.sendOnly = sendOnly;
    }

    public boolean isSendOnly() {
        return sendOnly;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getCmdId() {
        TaskProperty property = getClass().getAnnotation(TaskProperty.class);
        if (property != null) {
            return property.cmdID();
        }
        MarsTask marsTask = getClass().getAnnotation(MarsTask.class);
        return marsTask != null ? marsTask.cmdId() : -1;
    }

    public String getPath() {
        TaskProperty property = getClass().getAnnotation(TaskProperty.class);
        if (property != null) {
            return property.path();
        }
        MarsTask marsTask = getClass().getAnnotation(MarsTask.class);
        return marsTask != null ? marsTask.path() : null;
    }

    /** StnLogic.SHORT, LONG or BOTH. */
    public int getChannelSelect() {
        boolean shortLink;
        boolean longLink;
        TaskProperty property = getClass().getAnnotation(TaskProperty.class);
        MarsTask marsTask = getClass().getAnnotation(MarsTask.class);
        if (property != null) {
            shortLink = property.shortChannelSupport();
            longLink = property.longChannelSupport();
        } else if (marsTask != null) {
            shortLink = marsTask.shortChannelSupport() || marsTask.shortLink();
            longLink = marsTask.longChannelSupport() || marsTask.longLink();
        } else {
            shortLink = false;
            longLink = true;
        }
        return (shortLink ? StnLogic.SHORT : 0) | (longLink ? StnLogic.LONG : 0);
    }
}
