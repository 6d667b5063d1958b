package com.cylavik.nc.html.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.webviewopt.WebOptGlobalConfig;
import com.cylavik.statistic.StatisticTrack;

/**
 * H5页面加载完成后上报离线缓存的使用情况
 */
public class WebViewOptTrack extends BaseStatisticTrack {

    public WebViewOptTrack(String sessionUrl, boolean isNewSession, boolean hasValidCache, boolean isHit,
                           String finishedUrl, WebOptGlobalConfig globalConfig) {
        super(StatisticTrack.StatisticTrackType.MONITOR, PageType.HTML, null);
        putParam("h5_url", sessionUrl);
        putParam("is_new_session", isNewSession ? "1" : "0");
        putParam("has_valid_cache", hasValidCache ? "1" : "0");
        putParam("is_hit", isHit ? "1" : "0");
        putParam("finish_url", finishedUrl);
        if (globalConfig != null) {
            putParam("offline_enabled", globalConfig.isOfflineEnabled() ? "1" : "0");
            putParam("cache_mode_single", globalConfig.isCacheModeSingle() ? "1" : "0");
        }
    }
}
