/*
 * Records a click on the index page with position, title and id params, tagged with the fragment's
 * hash code and simple class name.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BuyerShareItemClickTrack extends BaseStatisticTrack {

    public BuyerShareItemClickTrack(Fragment fragment, int position, String cardId, String cardType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("position", String.valueOf(position));
        // cardId is sent under the key title, and cardType is sent under the key id.
        putParams("title", cardId);
        putParams("id", cardType);
    }

    @Override
    public String getEventId() {
        return "95450247";
    }
}
