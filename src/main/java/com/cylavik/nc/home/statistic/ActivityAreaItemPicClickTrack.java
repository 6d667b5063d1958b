/*
 * Builds a click event for the index page, tagged with the fragment's hash code and simple class
 * name, and carries five params: operate_id, target_url, picture_id, type and position.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ActivityAreaItemPicClickTrack extends BaseStatisticTrack {

    public ActivityAreaItemPicClickTrack(Fragment fragment, String tabId, String url, String cardId, String cardType, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("operate_id", tabId);
        putParams("target_url", url);
        putParams("picture_id", cardId);
        putParams("type", cardType);
        // position is sent as text, so 2 becomes "2".
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "95674854";
    }
}
