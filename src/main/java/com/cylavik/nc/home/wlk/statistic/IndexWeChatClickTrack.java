/*
 * Click statistic for the index page that, in its constructor, applies the given MTIModel's tags
 * under the INDEX page key through trackMti after MtiStatisticTrack sets up the CLICK track.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.MtiStatisticTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

public class IndexWeChatClickTrack extends MtiStatisticTrack {
    public IndexWeChatClickTrack(Fragment fragment, MTIModel mtiModel) {
        super(fragment, StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX);
        trackMti(PageKey.INDEX.getPageKeyCode(), mtiModel);
    }
}
