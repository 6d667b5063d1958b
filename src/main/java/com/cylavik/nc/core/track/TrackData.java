/*
 * Holds one track description, with each field tied by its SerializedName annotation to a Gson
 * JSON key of the same name, for CommonTrack to turn into a real track. The type and page type
 * stay raw strings here and are mapped to their enum values only inside CommonTrack. The mti and
 * extra fields keep structured JSON for that step.
 */
package com.cylavik.nc.core.track;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class TrackData implements Serializable {
    /**
     * CommonTrack also compares this with CLICK's getName() to decide whether the built MTI is
     * cached.
     */
    @SerializedName("statisticTrackType")
    private String statisticTrackType;
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("page")
    private String page;
    @SerializedName("mti")
    private MTIModel mti;
    /**
     * Used only together with mti, as the page part passed to Mti.buildMti.
     */
    @SerializedName("pageKey")
    private String pageKey;
    /**
     * CommonTrack expects a JSON object here and copies its non-empty values as params.
     */
    @SerializedName("extra")
    private JsonElement extra;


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

    public MTIModel getMti() {
        return mti;
    }

    public void setMti(MTIModel mti) {
        this.mti = mti;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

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
