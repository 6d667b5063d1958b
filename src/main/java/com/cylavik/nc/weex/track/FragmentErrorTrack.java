/*
 * Reports a fragment page that fell back to a downgrade URL, as a SHOW event of type WEEX.
 */
package com.cylavik.nc.weex.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 业务线的fragment
 */
public class FragmentErrorTrack extends PageStatisticTrack {
    public FragmentErrorTrack(Fragment fragment, String errorCode, String errorMessage, String moduleName, String downgradeUrl) {
        // The fragment's hashCode identifies this page instance, and its simple class name is the
        // page name.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.WEEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("errorCode", errorCode);
        putParams("errorMessage", errorMessage);
        putParams("moduleName", moduleName);
        putParams("degradation", downgradeUrl);
        // Always "true" here, unlike WeexMonitorTrack, which derives it from the error code.
        putParams("isDemotion", String.valueOf(true));
        putParams("platform", PhoneInfoHelper.platform);
    }

    @Override
    public String getEventId() {
        return "95528406";
    }
}
