/*
 * Records a click on an operation item of a car card on the home index, keyed by car id, position,
 * operation id and type.
 */
package com.cylavik.nc.home.tracking3;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarOperateClickTrack extends PageStatisticTrack {
    /**
     * The fragment must be non-null because its hashCode and simple class name name the page.
     * Position is stored as text.
     */
    public CarOperateClickTrack(Fragment fragment, String carId, int position, String operateId, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("carid", carId);
        putParams("position", String.valueOf(position));
        putParams("operate_id", operateId);
        putParams("type", type);
    }


    @Override
    public String getEventId() {
        return "110110001000013";
    }
}
