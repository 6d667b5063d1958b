/*
 * Decides whether the index-page and list-page salesman entries should show, and adds platform
 * query parameters to an IM action. Each visibility check reads its own close timestamp from
 * shared preferences. An entry shows when no close was stored, or when the close fell on a
 * different calendar day than now. Both checks share one day comparison that formats each time as
 * yyyy-MM-dd.
 */
package com.cylavik.nc.core.widget.salesmanview;

import android.text.TextUtils;

import com.cylavik.nc.core.util.DateFormatUtil;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class SalesmanUtils {

    public static boolean isIndexSalesmanVisible() {
        long lastClosedTimestamp = SharePreferenceManager.getInstance()
                .getLong("key_index_direct_closed_timestamp", 0L);
        // A missing key yields the default 0, which counts as never closed.
        if (lastClosedTimestamp <= 0) {
            return true;
        }
        return !isSameDay(lastClosedTimestamp);
    }

    public static boolean isListSalesmanVisible() {
        long lastClosedTimestamp = SharePreferenceManager.getInstance()
                .getLong("key_list_direct_closed_timestamp", 0L);
        if (lastClosedTimestamp <= 0) {
            return true;
        }
        return !isSameDay(lastClosedTimestamp);
    }

    private static boolean isSameDay(long timestamp) {
        String originalDay = DateFormatUtil.formatDate("yyyy-MM-dd", timestamp);
        String currentDay = DateFormatUtil.formatDate("yyyy-MM-dd", System.currentTimeMillis());
        // An empty formatted date counts as a different day, so the entry shows again.
        if (TextUtils.isEmpty(originalDay) || TextUtils.isEmpty(currentDay)) {
            return false;
        }
        return originalDay.equals(currentDay);
    }

    /**
     * Puts cluePlatform, platform, pageSource and a fixed clientType of "2" into a map and merges
     * them into the action's query.
     */
    public static String appendPlatformParams(String imAction,
                                              DirectConnectModel.PlatformBean platformBean) {
        // An empty action or absent platform data returns the input unchanged, with nothing
        // merged.
        if (TextUtils.isEmpty(imAction) || platformBean == null) {
            return imAction;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cluePlatform", platformBean.cluePlatform);
        params.put("platform", platformBean.platform);
        params.put("pageSource", platformBean.pageSource);
        params.put("clientType", String.valueOf(2));
        return CommonUtils.mergeQueryParams(imAction, params);
    }
}
