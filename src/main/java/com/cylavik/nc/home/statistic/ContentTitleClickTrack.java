/*
 * Builds a click event for the index page that carries a title and its position, tagged with the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.home.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 *
 * 话题内容区域 标题头点击
 */

public class ContentTitleClickTrack extends BaseStatisticTrack {

    public ContentTitleClickTrack(Fragment fragment, String title, int position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        // position is stored as text, so 0 becomes "0".
        putParams("position", String.valueOf(position));
    }

    @Override
    public String getEventId() {
        return "";
    }
}
