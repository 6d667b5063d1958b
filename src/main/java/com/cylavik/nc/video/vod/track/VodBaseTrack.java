/*
 * Base for video-play page statistics. The constructor tags the page as VIDEO_PLAY and identifies
 * it by the fragment's hashCode and simple class name. Subclasses call putPageParams to add the
 * car id kept in preferences under detail_car_id, and putParamIfPresent to skip empty keys or
 * values.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.utils.preference.PreferenceHelper;

/**
 * 统计基类
 */
public abstract class VodBaseTrack extends PageStatisticTrack {
    public VodBaseTrack(StatisticTrack.StatisticTrackType type, Fragment fragment) {
        // fragment must be non-null, because it is dereferenced here.
        super(type, PageType.VIDEO_PLAY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public String addPreMtiParam() {
        return PreferenceHelper.getInstance().getString("detail_car_id", "");
    }

    public void putPageParams() {
        String carId = addPreMtiParam();
        if (!TextUtils.isEmpty(carId)) {
            putParams("carid", carId);
        }
    }

    public void putParamIfPresent(String key, String val) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
            putParams(key, val);
        }
    }
}
