/*
 * Builds ExposureInfo records with a fixed event id and string parameters and registers them on a
 * view through ExposureEngine.tagExposure. The common click path calls HomeTrackUtils instead.
 * Numeric values are stored as decimal strings, so a row count of 2 becomes "2".
 */
package com.cylavik.nc.home.tracking2;

import android.view.View;

import com.cylavik.nc.core.exposure.ExposureEngine;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.home.agent.kingkong.cache.KingKongCache;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.home.network.model.OperateInfo;
import com.cylavik.nc.home.tracking3.HomeTrackUtils;

public class ViewEventTrackerImpl implements ViewEventTracker {

    @Override
    public void trackKingKongClick(View view, KingKongItem item, int totalRow, int totalColumn) {
        // A fresh ExposureInfo is created on every call, so tags set up for different views are
        // separate objects.
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95312094";
        // Row and column are the totals passed by the caller, not this item's own cell.
        exposureInfo.params.put("row", String.valueOf(totalRow));
        exposureInfo.params.put("column", String.valueOf(totalColumn));
        exposureInfo.params.put("title", item.getTitle());
        exposureInfo.params.put("id", item.getTrackId());
        // The ad flag is "1" when KingKongCache holds the item's key and "0" otherwise. It
        // reflects the cache contents at the moment this method runs.
        exposureInfo.params.put("ad", KingKongCache.containsItem(item.getKey()) ? "1" : "0");
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    @Override
    public void trackQuickSelectClick(View view, QuickSelectItem.QuickSelectAction item, int totalRow, int totalColumn) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95533375";
        // The title parameter is filled with the action's url.
        exposureInfo.params.put("title", item.url);
        exposureInfo.params.put("row", String.valueOf(totalRow));
        exposureInfo.params.put("column", String.valueOf(totalColumn));
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    @Override
    public void trackLiveExposure(View view, LiveBannerItem.LiveInfo item, int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545645317";
        exposureInfo.params.put("live_id", item.getLiveId());
        exposureInfo.params.put("room_id", item.getRoomId());
        // start_time is sent as the string form of the item's start time value.
        exposureInfo.params.put("start_time", String.valueOf(item.getStartTime()));
        exposureInfo.params.put("position", String.valueOf(position));
        ExposureEngine.tagExposure(view, exposureInfo);
    }

    @Override
    public void trackCommonClick(View view, String eventId, OperateInfo item, int position) {
        // Uses the same type split as RequestDispatcherImpl.requestCommonItem. Type 0 tracks a
        // module click with the given event id and operation name. Any other type tracks a live
        // click with scene id, room id and start time.
        if (item.type == 0) {
            HomeTrackUtils.trackModuleClick(view, eventId, item.opName, position);
        } else {
            HomeTrackUtils.trackLiveClick(view, item.scenceId, item.roomId, item.startTime, position);
        }
    }
}
