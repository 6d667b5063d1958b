/*
 * Opens the more-link of a live section title and records a click for the hosting fragment; a null
 * title item is ignored, so neither navigation nor tracking happens.
 */
package com.cylavik.nc.home.agent.live.action;

import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.agent.live.model.LiveTitleItem;
import com.cylavik.nc.home.tracking3.FragmentOnlyClickTrack;

public class LiveTitleNavigator {

    private Fragment fragment;

    public LiveTitleNavigator(Fragment fragment) {
        this.fragment = fragment;
    }


    public void open(LiveTitleItem item) {
        if (item == null) {
            return;
        }

        OpenApiDispatcher.getInstance().open(item.getMoreUrl());
        new FragmentOnlyClickTrack(fragment).asyncCommit();
    }
}
