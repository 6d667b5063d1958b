/*
 * Gson and Serializable model of one tracking request. WeexDataTrack consumes it: the type and
 * pageType strings pick the track's kind, page names the page, and eventId is set on the track.
 * Entries of extra become params. When mti is present, it is combined with pageKey into an mti
 * key.
 */
package com.cylavik.nc.weex.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import common.core.mvvm.model.TrackParams;

import java.io.Serializable;

public class TrackData implements Serializable {

    /**
     * 统计类型show, click, monitor
     */
    @SerializedName("statisticTrackType")
    private String statisticTrackType;
    /**
     * native页面格式，weex页面也用此类型
     */
    @SerializedName("pageType")
    private String pageType;
    /**
     * Passed to setEventId on the track built from this data.
     */
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("page")
    private String page;
    /**
     * Kept as raw JSON; only its top-level entries with non-empty values become track params.
     */
    @SerializedName("extra")
    private JsonElement extra;
    /**
     * MTI
     */
    @SerializedName("mti")
    private TrackParams mti;
    /**
     * 页面的唯一标识key
     */
    @SerializedName("pageKey")
    private String pageKey;

    public String getStatisticTrackType() {
        return statisticTrackType;
    }

    public void setStatisticTrackType(String statisticTrackType) {
        this.statisticTrackType = statisticTrackType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public JsonElement getExtra() {
        return extra;
    }

    public void setExtra(JsonElement extra) {
        this.extra = extra;
    }

    public TrackParams getMti() {
        return mti;
    }

    public void setMti(TrackParams mti) {
        this.mti = mti;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    /**
     * Prints extra last, after the other fields, so it can show nested JSON without splitting the
     * rest.
     */
    @Override
    public String toString() {
        return "TrackData{" +
                "statisticTrackType='" + statisticTrackType + '\'' +
                ", pageType='" + pageType + '\'' +
                ", eventId='" + eventId + '\'' +
                ", page='" + page + '\'' +
                ", mti=" + mti +
                ", pageKey='" + pageKey + '\'' +
                ", extra=" + extra +
                '}';
    }
}
