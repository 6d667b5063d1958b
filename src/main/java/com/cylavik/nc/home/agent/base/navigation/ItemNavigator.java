/*
 * Dispatches a URL with its source tag through OpenApiDispatcher. It then commits a
 * TitleClickTrack for the hosting fragment using the caller's event id.
 */
package com.cylavik.nc.home.agent.base.navigation;

import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.tracking3.TitleClickTrack;

public class ItemNavigator {

    private Fragment fragment;

    public ItemNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    public void navigateWithEvent(String url, String from, String eventId) {
        OpenApiDispatcher.getInstance().dispatchUrl(url, from);//跳转
        // Tracking runs after navigation. The track records the same url and passes -1 as its last
        // argument.
        TitleClickTrack titleClickTrack = new TitleClickTrack(fragment,url,-1);
        titleClickTrack.setEventId(eventId);
        titleClickTrack.asyncCommit();
    }
}
