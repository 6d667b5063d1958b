/*
 * Handles a tap on an activity item. It opens the item's detail link through DirectManager, then
 * builds a tracking event bound to the stored fragment. It adds the item's data as parameters,
 * sets the click event id and commits the event.
 */
package com.cylavik.nc.home.agent.activities.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;
import com.cylavik.nc.home.statistic.HomeActivitiesClickTrack;

public class ActivitiesViewModel {
    private Fragment fragment;

    public ActivitiesViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void trackClick(ActivitiesItemModel activitiesItem, String itemName,
                           String itemId, int viewStyle, String clickEventId) {
        // A null item skips both the navigation and the tracking.
        if (activitiesItem == null) {
            return;
        }
        DirectManager.getInstance().openUri(activitiesItem.detailPageLink);

        HomeActivitiesClickTrack track = new HomeActivitiesClickTrack(fragment, itemId, itemName, activitiesItem, viewStyle);
        track.addParams(activitiesItem.data);
        track.setEventId(clickEventId);
        track.commit();
    }
}
