/*
 * Show counterpart of LiveWxButtonInCommentClickTrack for the comment-list WeChat button, with its
 * own fixed event id and no extra parameters.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class LiveWxButtonInCommentShowTrack extends OrientationCompatLiveTrack {
    public LiveWxButtonInCommentShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getTrackId() {
        return  "901545646220";
    }
}
