/*
 * Handles a click on an activity-area image by recording a click track and then opening the item's
 * link through DirectManager.
 */
package com.cylavik.nc.home.agent.activityarea.viewmodel;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.net.model.ActivityAreaModel;
import com.cylavik.nc.home.statistic.ActivityAreaItemPicClickTrack;

public class ActivityAreaViewModel {
    private Fragment fragment;

    public void handleItemClick(ActivityAreaModel.ActivityAreaItemImageModel itemModel, String sourceTag, int pos) {
        // A null item or an empty link ends the click with neither tracking nor navigation.
        if(null == itemModel || TextUtils.isEmpty(itemModel.link)){
            return ;
        }
        // The track records the page as "home" and the given position, which is -1 for a title
        // click.
        ActivityAreaItemPicClickTrack activityAreaVisibleTrack = new ActivityAreaItemPicClickTrack(fragment, sourceTag, itemModel.link,
                itemModel.imageUrl,
                "home",
                pos);
        activityAreaVisibleTrack.commit();
        DirectManager.getInstance().openApiCommand("", itemModel.link);
    }
}
