/*
 * Handles clicks on quick select items: it opens the item's link through OpenApiDispatcher. It
 * then sends a click tracking event built from the owning fragment and the clicked view's Mti data
 * and extras.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.handler;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.wlk.action.ClickTrackEvent119;
import com.cylavik.nc.home.wlk.modules.quickselect.model.WLKQuickSelectItem;
import com.cylavik.nc.mti.app.Mti;

public class QuickSelectClickHandler {

    /**
     * 当前fragment引用，用于打点
     */
    private Fragment fragment;

    public QuickSelectClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void handleClick(View view, WLKQuickSelectItem item) {
        // The link is dispatched first. The tracking event is built and committed only after this
        // call returns.
        OpenApiDispatcher.getInstance().dispatchUrl(item.title, item.link);
        ClickTrackEvent119 clickTrackEvent = new ClickTrackEvent119(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view));
        clickTrackEvent.asyncCommit();
    }
}
