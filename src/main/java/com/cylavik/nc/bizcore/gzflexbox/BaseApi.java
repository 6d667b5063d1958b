/*
 * Exposes a small set of app services to the flex-box bridge: opening a URI through the app's
 * direct router, reporting screen size in dp, and committing a tracking event parsed from JSON.
 */
package com.cylavik.nc.bizcore.gzflexbox;

import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.track.CommonTrack;
import com.cylavik.nc.core.track.TrackData;
import com.cylavik.nc.core.util.DisplayUtil;

import common.core.utils.GsonUtil;

import tech.cylavik.component.log.GLog;

/**
 * BaseApi为全局公共Api
 */
public class BaseApi {

    /**
     * 直接打开链接
     * @param url
     */
    public void openLink(String url) {
        DirectManager.getInstance().openUri(url);
    }

    /**
     * 返回当前设备的屏幕Width
     * @return int
     */
    public int getScreenWidth() {
        return DisplayUtil.pxToDp(DisplayUtil.getScreenWidth());
    }

    /**
     * 返回当前设备的屏幕Height
     * @return int
     */
    public int getScreenHeight() {
        return DisplayUtil.pxToDp(DisplayUtil.getScreenHeight());
    }


    /**
     * 上报统计
     * @param json
     */
    public void commitTrack(String json) {
        // Null or empty JSON is ignored without logging.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            TrackData trackData = GsonUtil.getInstance().fromJson(json, TrackData.class);

            // Each event reported through this bridge is tagged with gzflexbox=true before it is
            // committed.
            new CommonTrack(trackData).putParams("gzflexbox", "true").commit();
        } catch (Exception e) {
            // Parse or commit failures are logged and swallowed, so a bad payload does not reach
            // the caller as an exception.
            GLog.v(BaseApi.class.getSimpleName(), e.getMessage());
            e.printStackTrace();
        }
    }
}
