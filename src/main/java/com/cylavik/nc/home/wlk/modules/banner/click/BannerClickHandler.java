/*
 * Opens the link of a tapped banner item through OpenApiDispatcher, then commits a click-tracking
 * event built from the tapped view, with the held fragment passed into each event.
 */
package com.cylavik.nc.home.wlk.modules.banner.click;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.wlk.action.ClickTrackEvent117;
import com.cylavik.nc.home.wlk.action.ClickTrackEvent172;
import com.cylavik.nc.home.wlk.modules.banner.model.BannerData;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

/**
 * 三位组合广告
 *
 */

public class BannerClickHandler {
    private Fragment fragment;

    public BannerClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null item does nothing, so neither navigation nor tracking happens.
     */
    public void onBannerItemClick(BannerData.BannerItem item, int position, View view) {
        if (item != null) {
            OpenApiDispatcher.getInstance().dispatchUrl("", item.getLink());


            // Main items log ClickTrackEvent117, while list items log ClickTrackEvent172.
            new ClickTrackEvent117(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).asyncCommit();
        }
    }

    public void onBannerListClick(List<BannerData.ViceBannerItem> list, int pos, View view) {
        // Only emptiness is checked here, so pos must already be a valid index into list.
        if (!CommonUtils.isEmpty(list)) {
            OpenApiDispatcher.getInstance().dispatchUrl("", list.get(pos).getLink());

            new ClickTrackEvent172(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).asyncCommit();
        }
    }
}
