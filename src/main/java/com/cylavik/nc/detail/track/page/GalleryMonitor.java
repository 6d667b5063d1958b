/*
 * A media monitor event for the gallery page; every parameter comes from MediaMonitorBase.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;

public class GalleryMonitor extends MediaMonitorBase {
    public GalleryMonitor(Fragment fragment, String url, long duration) {
        super(fragment, PageType.GALLERY, url, duration);
    }
}
