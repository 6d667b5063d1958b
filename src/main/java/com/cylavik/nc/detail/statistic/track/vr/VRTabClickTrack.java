/*
 * Records a click on a VR tab under the VR page type, carrying the title and carid params along
 * with the fragment's hash code and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.vr;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class VRTabClickTrack extends BaseStatisticTrack {

    public VRTabClickTrack(Fragment fragment, String carId, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VR, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", title);
        putParam("carid", carId);
    }

    @Override
    public String getTrackCode() {
        return "95755327";
    }
}
