/*
 * Declares calls that attach exposure or click tracking to a View, using grid totals or a
 * position. TrackerManager forwards here. ViewEventTrackerImpl tags exposures on the view, or
 * hands clicks to HomeTrackUtils.
 */
package com.cylavik.nc.home.tracking2;

import android.view.View;

import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.home.network.model.OperateInfo;

public interface ViewEventTracker {

    void trackKingKongClick(View view, KingKongItem item, int totalRow, int totalColumn);

    void trackQuickSelectClick(View view, QuickSelectItem.QuickSelectAction item, int totalRow, int totalColumn);

    void trackLiveExposure(View view, LiveBannerItem.LiveInfo item, int position);

    void trackCommonClick(View view, String eventId, OperateInfo item, int position);


}
