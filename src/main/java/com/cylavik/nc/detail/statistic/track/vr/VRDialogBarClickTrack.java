/*
 * Records a click on a bar in the VR dialog under the VR page type, carrying the title, carid and
 * type params along with the fragment's hash code and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.vr;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class VRDialogBarClickTrack extends BaseStatisticTrack {

    public VRDialogBarClickTrack(Fragment fragment, String carId, String type, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VR, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("title", title);
        putParam("carid", carId);
        putParam("type", type);
    }

    @Override
    public String getTrackCode() {
        return "95088766";
    }
}
