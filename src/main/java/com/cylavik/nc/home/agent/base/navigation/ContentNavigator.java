/*
 * Opens a title bar's button link through OpenApiDispatcher. It then records a CarModuleClickTrack
 * for the hosting fragment with the given id and name.
 */
package com.cylavik.nc.home.agent.base.navigation;

import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.tracking3.CarModuleClickTrack;
import com.cylavik.nc.home.network.model.TitleBar;

public class ContentNavigator {

    private Fragment fragment;

    public ContentNavigator(Fragment fragment) {
        this.fragment = fragment;
    }


    public void navigateToContent(final TitleBar titleBar, final String id, final String name) {
        // A null title bar returns early, so neither navigation nor tracking happens.
        if (titleBar == null) return;

        OpenApiDispatcher.getInstance().open(titleBar.buttonLink);

        // The track takes -1 as its last argument and a fixed event id. It is committed with
        // asyncCommit only after the link has been opened.
        CarModuleClickTrack  carModuleClickTrack = new CarModuleClickTrack(fragment,id,name,-1);
        carModuleClickTrack.setEventId("95340651");
        carModuleClickTrack.asyncCommit();
    }
}
