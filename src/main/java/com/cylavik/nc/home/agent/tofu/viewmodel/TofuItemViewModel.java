/*
 * Handles clicks and exposures of tofu items for the given fragment: a click opens the item's
 * link, then records a click with tracking data built from the view, and an exposure goes straight
 * to the statistics manager.
 */
package com.cylavik.nc.home.agent.tofu.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.mti.app.Mti;

public class TofuItemViewModel {

    private Fragment fragment;

    public TofuItemViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(View view, TofuItem item, String eid, String eventCode, int position) {
        // A null item is ignored, so neither navigation nor click tracking happens.
        if (item == null) {
            return;
        }
        DirectManager.getInstance().openUri(item.link);
        StatisticManager.getInstance().trackTofuClick(fragment, item, eid, eventCode, position, Mti.getInstance().buildMtiFromView(view),
                Mti.getInstance().getExtras(view));
    }
    public void onItemExposure(View view, String pageId, TofuItem item, int position) {
        StatisticManager.getInstance().exposeTofu(view, pageId, item, position);
    }
}
