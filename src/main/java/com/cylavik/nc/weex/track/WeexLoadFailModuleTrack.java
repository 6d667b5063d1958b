/*
 * Builds a SHOW analytics event for a Weex module that failed to load. It is tied to the hosting
 * fragment instance and carries the error details, module name, fallback URL and platform under a
 * fixed track ID.
 */
package com.cylavik.nc.weex.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * Weex模块加载失败埋点,埋点ID:95528406
 */
public class WeexLoadFailModuleTrack extends BaseStatisticTrack {

    public WeexLoadFailModuleTrack(Fragment fragment, String errorCode, String errorMessage, String moduleName, String demotionUrl) {
        // The fragment must be non-null, because its hashCode and simple class name identify which
        // fragment instance raised the event.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.WEEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putString("errorCode", errorCode);
        putString("errorMessage", errorMessage);
        putString("moduleName", moduleName);
        putString("degradation", demotionUrl);
        // Unlike the page-level failure event, isDemotion is always recorded as true here,
        // whatever the error code.
        putString("isDemotion", String.valueOf(true));
        putString("platform", PhoneInfoHelper.platform);
    }


    @Override
    public String getTrackId() {
        return "95528406";
    }

}
