/*
 * Handles a click on a feed activity card. It opens the card's detail link through
 * OpenApiDispatcher, then commits a click track built from the hosting fragment, the card and its
 * position.
 */
package com.cylavik.nc.home.agent.activities.presenter;

import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.network.model.CarCard;
import com.cylavik.nc.home.tracking3.CarModuleClickTrack;

/**
 * 首页瀑布流 活动实体点击相关逻辑处理
 *
 */

public class ActivityClickHandler {

    private Fragment fragment;

    public ActivityClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理点击
     */
    public void handleItemClick(CarCard item, String customName, String customId, int pos, String clickEventId) {
        // A null card does nothing: no navigation and no tracking.
        if (item == null) {
            return;
        }
        OpenApiDispatcher.getInstance().open(item.detailPageLink);
        CarModuleClickTrack track = new CarModuleClickTrack(fragment, customId,
                customName, item, pos);
        // Adds the card's own data as extra parameters and sets the caller's event id on the track
        // before it is committed asynchronously.
        track.addExtraParams(item.data);
        track.setEventId(clickEventId);
        track.asyncCommit();
    }
}
