/*
 * Attaches exposure data to home-page views. Most methods build an ExposureInfo with a fixed event
 * id and string parameters and pass it to ExposureEngine.setExposureInfo for that view. exposeTofu
 * instead picks one of two AgentExposureInfoUtls binders by the item's type.
 */
package com.cylavik.nc.home.ab.statistic;

import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.kingkong.utils.KongKimTagUtil;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.statistic.AgentExposureInfoUtls;

/**
 * 曝光埋点实现
 */
public class TBCExposureTrack implements ExposureTrack {

    @Override
    public void exposeKingKong(View view, KingKongModel item, int parentPos, int childPos) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95312094";
        // Positions are stored as decimal strings, e.g. parentPos 2 and childPos 0 become "2" and
        // "0".
        exposureInfo.params.put("row", String.valueOf(parentPos));
        exposureInfo.params.put("column", String.valueOf(childPos));
        exposureInfo.params.put("title", item.getTitle());
        exposureInfo.params.put("id", item.getId());
        // ad is "1" when KongKimTagUtil.isAd accepts the item's tag, else "0".
        exposureInfo.params.put("ad", KongKimTagUtil.isAd(item.getTag()) ? "1" : "0");
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    @Override
    public void exposeQuickSelect(View view, QuickSelectModel.Item entity, int parentPos, int childPos) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95533375";
        exposureInfo.params.put("title", entity.name);
        exposureInfo.params.put("row", String.valueOf(parentPos));
        exposureInfo.params.put("column", String.valueOf(childPos));
        ExposureEngine.setExposureInfo(view, exposureInfo);
    }

    @Override
    public void exposeLive(View view, LiveModel.DataBean entity, int position) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545645317";
        exposureInfo.params.put("live_id", entity.getLiveId());
        exposureInfo.params.put("room_id", entity.getRoomId());
        exposureInfo.params.put("start_time", String.valueOf(entity.getStartTime()));
        exposureInfo.params.put("position", String.valueOf(position));
        ExposureEngine.setExposureInfo(view, exposureInfo);

    }

    @Override
    public void exposeTofu(View view, String moduleName, TofuItem item, int position) {
        // Type 0 is bound as a plain tofu exposure with module name and title; any other type is
        // bound as a live exposure with live id, start time and room id.
        if (item.type == 0) {
            AgentExposureInfoUtls.bindTofuExposure(view, moduleName, item.title, position);
        } else {
            AgentExposureInfoUtls.bindLiveExposure(view, item.liveId, item.startTime, item.roomId, position);
        }
    }
}
