package com.cylavik.newcar.statistic.track.mine;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The mine page's feedback item is clicked.
 */
public class FeedbackClickTrack extends StatisticTrack {

    public FeedbackClickTrack(Fragment fragment) {
        super(StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "mine_feedback_click";
    }
}
