/*
 * Sends a monitoring event carrying a fragment's page-load time and the current network type; a
 * null fragment sends nothing.
 */
package com.cylavik.nc.core.util.hook;

import com.cylavik.nc.core.track.common.CommonMonitorTrack;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.BaseFragment;

import tech.cylavik.component.network.PhoneInfoHelper;

public class PageShowTrackUtil {


    /**
     * 埋点
     */
    public static void trackPageLoadTime(BaseFragment f, long loadTime) {
        if (f == null) {
            return;
        }

        // The page type comes from the fragment, the load time goes out as a decimal string, and
        // the commit runs asynchronously.
        new CommonMonitorTrack(f, PageType.get(f.getPageType()))
                .setEventId("901628757820")
                .putParams("pageLoadTime", String.valueOf(loadTime))
                .putParams("net", PhoneInfoHelper.netType)
                .asyncCommit();
    }
}
