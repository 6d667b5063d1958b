/*
 * Handles a tap on an activity-area picture by committing a tracking event and then opening the
 * picture's link; a null picture or an empty link is ignored.
 */
package com.cylavik.nc.home.agent.activityarea.click;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.network.model.BannerList;
import com.cylavik.nc.home.tracking3.OperatePictureClickTrack;

public class ActivityAreaClickHandler {
    private Fragment fragment;

    public void handleClick(BannerList.Picture data, String url, int position) {
        if (null == data) {
            return;
        }

        if (TextUtils.isEmpty(data.link)) {
            return;
        }

        // The event carries the fixed label "home" and the tapped position.
        new OperatePictureClickTrack(fragment, url, data.link, data.imageUrl, "home", position).asyncCommit();
        OpenApiDispatcher.getInstance().dispatchUrl("", data.link);
    }
}
