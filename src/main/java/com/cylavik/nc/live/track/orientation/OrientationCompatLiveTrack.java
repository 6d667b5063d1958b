/*
 * Base for live tracks that adds the hosting activity's requested orientation as a screen
 * parameter, using 0 for portrait and 1 for landscape.
 */
package com.cylavik.nc.live.track.orientation;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.LiveBottomTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播横竖屏适配，增加screen参数
 */
public abstract class OrientationCompatLiveTrack extends LiveBottomTrack {

    public OrientationCompatLiveTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        super(trackType, fragment);
        int orientation = getScreenOrientation(fragment);
        // An unknown orientation (-1) leaves the parameter out rather than sending -1.
        if (orientation != -1) {
            putParam("screen", String.valueOf(orientation));
        }
    }

    /**
     * 根据页面
     * @return 0:竖屏， 1:横屏， -1:未知
     */
    private int getScreenOrientation(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) {
            return -1;
        }
        // This is the requested orientation, not the current one, so unspecified, sensor or
        // reverse modes fall through to -1.
        int orientation = fragment.getActivity().getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return 1;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            return 0;
        }
        return -1;
    }
}
