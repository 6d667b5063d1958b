/*
 * Adds chainable helpers to the base statistic track for IM pages: one copies the user's enphone
 * value into the params, the other merges extras taken from a Bundle.
 */
package com.cylavik.nc.im.track;

import android.os.Bundle;

import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public abstract class IMBaseStatisticTrack extends BaseStatisticTrack {

    public IMBaseStatisticTrack(StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType pageType, int pageId, String pageName) {
        super(type, pageType, pageId, pageName);
    }

    public IMBaseStatisticTrack addEnPhoneParam() {
        putParam("enphone", UserHelper.getInstance().getEnPhone());
        return this;
    }
    /**
     * Both helpers return this so calls chain; the Bundle is turned into params by
     * IMTrackUtils.bundleToParams before putAll merges them.
     */
    public IMBaseStatisticTrack addExtras(Bundle extras) {
        putAll(IMTrackUtils.bundleToParams(extras));
        return this;
    }
}
