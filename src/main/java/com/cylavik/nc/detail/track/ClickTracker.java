/*
 * Attaches click-tracking tags to a view through Mti. The TrackParams variants differ only in the
 * page key they pass, full price or detail, and all of them funnel into trackClickWithKey.
 */
package com.cylavik.nc.detail.track;

import android.view.View;

import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import common.core.mvvm.model.TrackParams;

/**
 * 埋点工具类
 */
public class ClickTracker {
    public static void trackFullPriceClick(View view, TrackParams params) {
        String pageKey = PageKey.FULL_PRICE_DETAIL.getPageKeyCode();
        trackClickWithKey(view, pageKey, params);
    }

    public static void trackDetailClick(View view, TrackParams params) {
        String pageKey = PageKey.DETAIL.getPageKeyCode();
        trackClickWithKey(view, pageKey, params);
    }

    /** The same with the item's mti (module, position, extra), as the older discount rows hand it. */
    public static void trackDetailClick(View view, common.core.mvvm.agent.model.MTIModel mti) {
        // The mti overload goes through DetailStatisticUtils with the detail page key, not through
        // Mti directly.
        com.cylavik.nc.detail.statistic.DetailStatisticUtils.trackPage(view, PageKey.DETAIL.getPageKeyCode(), mti);
    }

    public static void trackClickWithKey(View view, String pageKey, TrackParams params) {
        // A null view or null params leaves the view untagged, without an error.
        if (view == null || params == null) {
            return;
        }
        Mti.getInstance().setViewTags(view, pageKey, params.getModule(), params.getPosition(), params.getExtra());
    }
}
