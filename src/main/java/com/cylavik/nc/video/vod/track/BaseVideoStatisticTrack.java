/*
 * Base for video-page statistic events: each is tagged with the VIDEO_PLAY page type and the
 * fragment's hash code and simple class name. Subclasses add parameters through trackCityInfo and
 * addParam.
 */
package com.cylavik.nc.video.vod.track;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.SharePreferenceManager;

public abstract class BaseVideoStatisticTrack extends BaseStatisticTrack {
    public BaseVideoStatisticTrack(StatisticTrack.StatisticTrackType trackType, Fragment fragment) {
        super(trackType, PageType.VIDEO_PLAY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public String getCarId() {
        // Gives an empty string when no detail_car_id is stored.
        return SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
    }

    public void trackCityInfo() {
        String cityId = getCarId();
        // Only a non-empty stored car id is put, under the key carid.
        if (!TextUtils.isEmpty(cityId)) {
            putParam("carid", cityId);
        }
    }

    public void addParam(String key, String value) {
        // A null or empty key or value is dropped without error, so an optional value can be
        // passed unchecked.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        putParam(key, value);
    }
}
