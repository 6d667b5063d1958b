/*
 * Routes taps on live-stream banner items and records their clicks and exposures. handleClick
 * opens either a live room or a generic URI depending on the item type, then logs the click if
 * asked to. trackExposure builds an exposure event from the same item fields and commits it
 * asynchronously. It uses an ExposureTrack that is created once per fragment under the INDEX page
 * type.
 */
package com.cylavik.nc.home.agent.live.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.statistic.exposure.ExposureTrack;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageType;

public class LiveBannerViewModel {
    private Fragment fragment;
    private ExposureTrack exposureTrack;

    public LiveBannerViewModel(Fragment fragment) {
        this.fragment = fragment;
        this.exposureTrack = new ExposureTrack(fragment, PageType.INDEX);
    }

    /**
     * Null items are ignored, so nothing is opened or tracked; needTrack lets a caller navigate
     * without logging a click.
     */
    public void handleClick(View view, int showIndex, LiveModel.DataBean item, boolean needTrack) {
        if (item == null) {
            return;
        }
        // 如果类型为直播跳转,执行逻辑
        if (item.getType() == -1) {
            // Type -1 passes imageUrl and linkUrl to openLive; every other type treats subtitle as
            // the URI to open.
            ArouterUtil.openLive(item.getImageUrl(), item.getLinkUrl(), String.valueOf(3));
        } else {
            DirectManager.getInstance().openUri(item.getSubtitle());
        }
        // 如果需要打点的话就打点
        if (needTrack) {
            StatisticManager.getInstance().trackLiveClick(fragment, item, showIndex, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view));
        }
    }

    public void trackExposure(LiveModel.DataBean item, int showIndex) {
        if (item == null) {
            return;
        }
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "901545645317";
        // linkUrl is reported as live_id and imageUrl as room_id.
        exposureInfo.params.put("live_id", item.getLinkUrl());
        exposureInfo.params.put("room_id", item.getImageUrl());
        exposureInfo.params.put("start_time", String.valueOf(item.getTimestamp()));
        exposureInfo.params.put("position",  String.valueOf(showIndex));
        exposureTrack.applyInfo(exposureInfo).asyncCommit();
    }
}
