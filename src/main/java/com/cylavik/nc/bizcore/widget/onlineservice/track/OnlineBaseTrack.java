/*
 * Chainable base for the online service statistic tracks: withTag writes a tag code through
 * putMti, withTagAndParams also adds JSON parameters, and withView takes both from a view through
 * the Mti singleton. Each returns this, and the b overloads only delegate to them.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.track;

import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 在线问答统计基类
 */
public abstract class OnlineBaseTrack extends BaseStatisticTrack {
    public BaseStatisticTrack b(View view) {
        return withView(view);
    }

    public BaseStatisticTrack b(String eventId) {
        return withTag(eventId);
    }

    public BaseStatisticTrack b(String eventId, JsonElement params) {
        return withTagAndParams(eventId, params);
    }

    public OnlineBaseTrack(StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType page, int instanceId, String pageKey) {
        super(type, page, instanceId, pageKey);
    }

    public OnlineBaseTrack withTag(String tagCode) {
        putMti(tagCode);
        return this;
    }

    public OnlineBaseTrack withTagAndParams(String tagCode, JsonElement params) {
        putMti(tagCode);
        putJson(params);
        return this;
    }

    public OnlineBaseTrack withView(View view) {
        putMti(Mti.getInstance().buildMtiFromView(view));
        putJson(Mti.getInstance().getExtras(view));
        return this;
    }

    /**
     * Returns no event id; OnlineClickTrack and OnlineShowTrack keep this null id.
     */
    @Override
    public String getEventId() {
        return null;
    }

}
