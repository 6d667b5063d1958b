/*
 * Reports a banner click as a LinkClickTrack tagged with the hosting Fragment, then hands the
 * schema to OpenApiDispatcher for routing.
 */
package com.cylavik.nc.home.agent.banner.tracker;

import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.tracking3.LinkClickTrack;

/**
 * Handle banner tracker
 */
public class BannerTracker {

    private Fragment fragment;

    public BannerTracker(Fragment fragment) {
        this.fragment = fragment;
    }

    public void trackEvent(String eventId, int position, String schema, String itemId) {
        // Without a fragment the track is sent with page hash -1 and an empty page name.
        int pageHashCode = -1;
        String pageName = "";
        if (fragment != null) {
            pageHashCode = fragment.hashCode();
            pageName = fragment.getClass().getSimpleName();
        }
        LinkClickTrack linkClickTrack = new LinkClickTrack(pageHashCode, pageName, schema, position, itemId);
        linkClickTrack.setEventId(eventId);
        // Tracking is queued before the schema is dispatched.
        linkClickTrack.asyncCommit();

        // 处理路由
        OpenApiDispatcher.getInstance().dispatchUrl("", schema);
    }

}
