/*
 * Handles a tap on the live section's title. A null model is ignored; otherwise the more link is
 * opened through DirectManager and a LiveTitleClickTrack for the stored fragment is committed
 * asynchronously.
 */
package com.cylavik.nc.home.agent.live.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.agent.live.model.LiveTitleModel;
import com.cylavik.nc.home.statistic.LiveTitleClickTrack;

public class LiveTitleViewModel {
    private Fragment fragment;

    public LiveTitleViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onTitleClick(LiveTitleModel model) {
        if (model == null) {
            return;
        }
        DirectManager.getInstance().openUri(model.getMoreUrl());
        new LiveTitleClickTrack(fragment).asyncCommit();
    }
}
