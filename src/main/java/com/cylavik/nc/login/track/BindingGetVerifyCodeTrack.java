/*
 * CLICK statistic fixed to the BINDING_PHONE page, identified by the fragment's hashCode and
 * simple class name.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BindingGetVerifyCodeTrack extends BaseStatisticTrack {
    public BindingGetVerifyCodeTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.BINDING_PHONE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        // Every instance returns the same fixed id, and callers cannot change it.
        return "901577071046";
    }
}
