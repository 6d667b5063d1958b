/*
 * Records a banner click together with the owning fragment's identity, then opens the clicked link
 * through DirectManager.
 */
package com.cylavik.nc.home.agent.banner.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.statistic.BannerClickTrack;

/**
 * description 幻灯viewmodel
 */

public class BannerViewModel {
    private Fragment fragment;

    public BannerViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void trackClick(String eventId, int position, String linkUrl, String title) {
        // With no fragment the click is still committed, using hash -1 and an empty name. The link
        // is only opened after the commit.
        int hashCode = fragment == null ? -1 : fragment.hashCode();
        String fragmentName = fragment == null ? "" : fragment.getClass().getSimpleName();
        BannerClickTrack bannerClickTrack = new BannerClickTrack(hashCode, fragmentName, linkUrl, position, title);
        bannerClickTrack.setEventId(eventId);
        bannerClickTrack.commit();
        DirectManager.getInstance().openApiCommand("", linkUrl);
    }
}
