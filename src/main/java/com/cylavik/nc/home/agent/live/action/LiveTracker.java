/*
 * Handles clicks and exposures of live entries on the index page. A click opens the live room by
 * room and live id when status is -1, or else dispatches the entry's jump link, and can also
 * report the click. An exposure sends a fixed event with the entry's ids, start time and position.
 * Both methods skip null entries.
 */
package com.cylavik.nc.home.agent.live.action;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.exposure.ExposureInfo;
import com.cylavik.nc.core.exposure.ExposureTrack;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem.LiveInfo;
import com.cylavik.nc.home.tracking2.TrackerManager;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageType;

public class LiveTracker {

    private Fragment fragment;
    private ExposureTrack tracker;

    public LiveTracker(Fragment fragment) {
        this.fragment = fragment;
        // The exposure tracker is built once per instance for the index page type and reused for
        // every exposure.
        tracker = new ExposureTrack(fragment, PageType.INDEX);
    }

    public void trackItemClick(View view, int position, LiveInfo item, boolean addTrack) {
        if (item == null) return;
        // 状态为-1时按房间号打开直播，否则打开跳转链接
        if (item.getStatus() == -1) {
            RouteNavigator.openLive(item.getRoomId(), item.getLiveId(), String.valueOf(3));
        } else {
            OpenApiDispatcher.getInstance().open(item.getJumpUrl());
        }

        // With addTrack false the navigation still happens but no click is reported.
        if (addTrack) {
            TrackerManager.getInstance().requestLive(fragment, item, position,
                    Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view));
        }
    }

    public void trackItemExposure(LiveInfo item, int position) {
        if (item == null) {
            return;
        }

        ExposureInfo info = new ExposureInfo();
        info.eventId = "901545645317";
        info.params.put("live_id", item.getLiveId());
        info.params.put("room_id", item.getRoomId());
        info.params.put("start_time", String.valueOf(item.getStartTime()));
        info.params.put("position", String.valueOf(position));

        tracker.withExposureInfo(info).asyncCommit();
    }


}
