package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.EventID;
import com.cylavik.apm.Utils;

/**
 * One picture load: its size in bytes, load time in milliseconds and result.
 */
public class PicLoadTrack extends BaseTrack {
    private final String mUrl;
    private final long mSize;
    private final long mLoadTime;
    private final String mHost;
    private final String mPath;
    private final int mCode;
    private final String mMsg;

    public PicLoadTrack(String url, long size, long loadTime, String host, String path, int code, String msg) {
        mUrl = Utils.getNotNullStr(url);
        mSize = size;
        mLoadTime = loadTime;
        mHost = Utils.getNotNullStr(host);
        mPath = Utils.getNotNullStr(path);
        mCode = code;
        mMsg = Utils.getNotNullStr(msg);
    }

    @Override
    public EventID getEventId() {
        return EventID.EVENT_PIC_LOAD;
    }

    @Override
    public BaseParams.EventLevel getEventLevel() {
        return mCode == 200 ? BaseParams.EventLevel.NORMAL : BaseParams.EventLevel.ERROR;
    }

    @Override
    public Object createEvent() {
        return BaseParams.PicEvent.newBuilder()
                .setEventParams(getEventCommParams())
                .setPicUrl(mUrl)
                .setPicSize(mSize)
                .setPicLoadTime(mLoadTime)
                .setPicDomain(mHost)
                .setPicPath(mPath)
                .setPicRetCode(mCode)
                .setPicErrMessage(mMsg)
                .build();
    }
}
