/*
 * Describes a function type shown on the detail page, with the type always sent and the
 * description title sent only when it has text.
 */
package com.cylavik.nc.detail.track.page;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 场景：功能类型展现
 */
public class DetailTypeShowTrack extends DetailTrackEvent {

    public DetailTypeShowTrack(Fragment fragment, String type, String title) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        //功能类型
        putParams("type", type);
        //功能类型描述
        if (!TextUtils.isEmpty(title)) {
            // A null or empty title leaves the "title" key out rather than sending an empty value.
            putParams("title", title);
        }
    }

    @Override
    public String getEventId() {
        return "95826366";
    }
}
