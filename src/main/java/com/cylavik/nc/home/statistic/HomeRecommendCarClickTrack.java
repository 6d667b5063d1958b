/*
 * Records a click on the index page with carid, position, operate_id and type params, tagged with
 * the fragment's hash code and simple class name.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class HomeRecommendCarClickTrack extends BaseStatisticTrack{
    
    public HomeRecommendCarClickTrack(Fragment fragment, String carId, int position, String tabId, String cardType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("carid", carId);
        // position is sent as text, so 5 becomes "5".
        putParams("position", String.valueOf(position));
        putParams("operate_id", tabId);
        putParams("type", cardType);
    }
    
    @Override
    public String getEventId() {
        return "110110001000013";
    }
}
