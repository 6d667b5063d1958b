/*
 * Static analytics helpers: an app-activation track, tagging a view with page, module, position
 * and extra for click statistics, and a list page size read from a preference.
 */
package com.cylavik.nc.core.util;

import android.view.View;

import com.cylavik.nc.core.track.AppActivateTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.agent.model.MTIModel;
import common.core.utils.preference.SharePreferenceManager;

public class StatisticUtil {
    
    public static void trackAppActivate() {
        new AppActivateTrack().send();
        initStatistics();
    }

    public static void trackClick(View v, String pageName, MTIModel model) {
        // A missing view or model means no tags are set.
        if (v == null || model == null) {
            return;
        }
        Mti.getInstance().setViewTags(v, pageName, model.getModule(), model.getPosition(), model.getExtra());
    }

    public static void initStatistics() {
    }

    public static int getPageSize() {
        // When the preference is unset it defaults to true, which gives 200; false gives 20.
        boolean isShowPerson = SharePreferenceManager.getInstance().getBooleanOrDefault("is_show_per_page", true);
        return isShowPerson ? 200 :20;
    }
}
