/*
 * Records a click on the index page with id, type, link and position params, tagged with the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class VideoCarItemClickTrack extends BaseStatisticTrack {

    public VideoCarItemClickTrack(Fragment fragment, String cardId, String cardType, String carId, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("id", cardId);
        putParams("type", cardType);
        // carId is sent under the key link.
        putParams("link", carId);
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95219607";
    }
}
