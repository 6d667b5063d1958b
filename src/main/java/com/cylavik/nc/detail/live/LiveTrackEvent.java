/*
 * Base class for live-stream statistic events on the finance detail page. The page is identified
 * by the fragment's hash code and simple class name, and live room fields are added when a label
 * bean is given.
 */
package com.cylavik.nc.detail.live;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public abstract class LiveTrackEvent extends PageStatisticTrack {

    public LiveTrackEvent(StatisticTrack.StatisticTrackType eventType, Fragment fragment, HeaderPhotoModel.LiveLabelBean liveLabelBean) {
        // The fragment must be non-null; its hash code tells apart instances of the same fragment
        // class.
        super(eventType, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        // 直播
        putLiveParams(liveLabelBean);
    }

    private void putLiveParams(HeaderPhotoModel.LiveLabelBean liveLabelBean) {
        // Without a bean, the event carries no live params.
        if (liveLabelBean == null) {
            return;
        }
        putParams("room_id", liveLabelBean.liveRoomId);
        putParams("live_id", liveLabelBean.liveSceneId);
        putParams("start_time", liveLabelBean.liveStartTime);
        // enter_time is the moment this event is built, in epoch milliseconds.
        String time = String.valueOf(System.currentTimeMillis());
        putParams("enter_time", time);
    }

}
