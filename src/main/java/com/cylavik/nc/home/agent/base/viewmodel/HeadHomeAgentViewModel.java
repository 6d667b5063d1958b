/*
 * Holds the fragment used for click tracking. On an activity click it opens the model's
 * buttonLink, then commits a HomeActivitiesClickTrack with the caller's type and label under a
 * fixed event id.
 */
package com.cylavik.nc.home.agent.base.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.net.model.HeadHomeAgentModel;
import com.cylavik.nc.home.statistic.HomeActivitiesClickTrack;

/**
 * 首页活动点击：跳转交给 DirectManager 处理，并上报点击统计
 */

public class HeadHomeAgentViewModel {

    private Fragment fragment;

    public HeadHomeAgentViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onActivityClick(HeadHomeAgentModel data, String trackType,
                                String trackLabel) {
        // A null model returns early, so neither navigation nor tracking happens.
        if (data == null) {
            return;
        }
        DirectManager.getInstance().openUri(data.buttonLink);

        HomeActivitiesClickTrack agentDetainmentCloseClickTrack = new HomeActivitiesClickTrack(fragment,
                trackType, trackLabel, -1);
        agentDetainmentCloseClickTrack.setEventId("95340651");
        agentDetainmentCloseClickTrack.commit();
    }
}
