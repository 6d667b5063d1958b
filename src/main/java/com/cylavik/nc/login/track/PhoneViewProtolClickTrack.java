/*
 * CLICK statistic on a caller-chosen page carrying a url param, identified by the fragment's
 * hashCode and simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class PhoneViewProtolClickTrack extends BaseStatisticTrack {
    public PhoneViewProtolClickTrack(Fragment fragment, StatisticTrack.IPageType type, String url) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, fragment.hashCode(), fragment.getClass().getSimpleName());
        // url is put exactly as the caller passes it.
        putParam("url", url);
    }

    @Override
    public String getTrackId() {
        return "901577074464";
    }
}
