/*
 * Maps home module view events to ClickTracker exposure tags, with one fixed event id per module
 * kind. Apart from quick select, which records nothing, each method uses only the view; the item
 * data and positions it receives are ignored.
 */
package com.cylavik.nc.home.wlk.action;

import android.view.View;

import com.cylavik.nc.home.tracking2.ViewEventTracker;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.home.network.model.OperateInfo;

public class ModuleClickListener implements ViewEventTracker {

    @Override
    public void trackQuickSelectClick(View viewHolder, QuickSelectItem.QuickSelectAction quickSelectAction, int module_position, int item_position) {

    }

    @Override
    public void trackKingKongClick(View viewHolder, KingKongItem kingKongItem, int module_position, int item_position) {
        ClickTracker.trackClick152(viewHolder);
    }

    @Override
    public void trackLiveExposure(View viewHolder, LiveBannerItem.LiveInfo liveInfo, int module_position) {
        ClickTracker.trackClick158(viewHolder);
    }

    @Override
    public void trackCommonClick(View viewHolder, String imageUrl, OperateInfo info, int module_position) {
        ClickTracker.trackClick120(viewHolder);
    }

}
