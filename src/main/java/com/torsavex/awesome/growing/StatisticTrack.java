package com.torsavex.awesome.growing;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracking event: its type, page, event id and params. asyncCommit() hands it to
 * StatisticHelper, which adds the session, user and location, stores it and uploads in batches.
 */
public class StatisticTrack {

    /**
     * The page an event belongs to; getPageType() is sent as "pagetype".
     */
    public interface IPageType {
        String getPageType();
    }

    public enum StatisticTrackType {
        CLICK("click"), SHOW("show"), MONITOR("monitor");

        private final String name;

        StatisticTrackType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final JSONObject mParams = new JSONObject();
    private StatisticTrackType mType;
    private IPageType mPageType;
    private int mViewHashCode;
    private String mPagePath;
    private String mEventId;
    private Long mId;
    private String mSessionId;
    private String mWifiSSID;
    private String mUserId;
    private String mLat;
    private String mLng;
    private String mCityDomain;
    private final long mTimestamp = System.currentTimeMillis();

    public StatisticTrack(String eventId) {
        mEventId = eventId;
    }

    public StatisticTrack(StatisticTrackType type, IPageType pageType, int viewHashCode, String pagePath) {
        mType = type;
        mPageType = pageType;
        mViewHashCode = viewHashCode;
        mPagePath = pagePath;
    }

    public StatisticTrack setEventId(String eventId) {
        mEventId = eventId;
        return this;
    }

    /**
     * A null value is stored as "".
     */
    public StatisticTrack putParams(String key, String value) {
        try {
            mParams.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void asyncCommit() {
        StatisticHelper.getInstance().asyncAdd(this);
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getId() {
        return mId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public void setWifiSSID(String wifiSSID) {
        mWifiSSID = wifiSSID;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setLocation(String lat, String lng) {
        mLat = lat;
        mLng = lng;
    }

    public void setCityDomain(String cityDomain) {
        mCityDomain = cityDomain;
    }

    /**
     * The event as it is stored and sent.
     */
    public JSONObject getTrace() {
        JSONObject trace = new JSONObject();
        try {
            trace.put("eventid", mEventId);
            trace.put("ts", String.valueOf(mTimestamp));
            if (mType != null) {
                trace.put("tracking_type", mType.getName());
            }
            if (mPageType != null) {
                trace.put("pagetype", mPageType.getPageType());
                trace.put("pageid", String.valueOf(mViewHashCode));
                trace.put("page", mPagePath);
            }
            trace.put("session_id", mSessionId);
            trace.put("ssid", mWifiSSID);
            trace.put("userid", mUserId);
            if (!TextUtils.isEmpty(mLat) || !TextUtils.isEmpty(mLng)) {
                trace.put("lat", mLat);
                trace.put("lng", mLng);
            }
            trace.put("city_domain", mCityDomain);
            trace.put("params", mParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return trace;
    }
}
