package com.cylavik.apm.track;

import appcommon.BaseParams;

import com.cylavik.apm.EventID;
import com.cylavik.apm.Utils;

/**
 * One resource that a web page took from an off-line package.
 */
public class OffCacheTrack extends BaseTrack {
    private final String mPkgName;
    private final String mRevision;
    private final int mOffCacheOn;
    private final String mUrl;
    private final String mType;

    public OffCacheTrack(String pkgName, String revision, int offCacheOn, String url, String type) {
        mPkgName = Utils.getNotNullStr(pkgName);
        mRevision = Utils.getNotNullStr(revision);
        mOffCacheOn = offCacheOn;
        mUrl = Utils.getNotNullStr(url);
        mType = Utils.getNotNullStr(type);
    }

    @Override
    public EventID getEventId() {
        return EventID.OFF_CACHE_EVENT;
    }

    @Override
    public BaseParams.EventLevel getEventLevel() {
        return BaseParams.EventLevel.NORMAL;
    }

    @Override
    public Object createEvent() {
        return BaseParams.OffcacheEvent.newBuilder()
                .setEventParams(getEventCommParams())
                .setPackageName(mPkgName)
                .setPackageRevision(mRevision)
                .setOffcacheOn(mOffCacheOn)
                .setUrl(mUrl)
                .setContentType(mType)
                .build();
    }
}
