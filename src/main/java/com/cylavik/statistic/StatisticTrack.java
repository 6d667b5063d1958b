package com.cylavik.statistic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracking event: its type, page, event id and params. commit() stores it at once,
 * asyncCommit() on the sender's worker thread; StatisticHelper adds the session, user and
 * location and uploads the stored events in batches.
 */
public class StatisticTrack {

    /**
     * The page an event belongs to; getPageType() is the name that is sent as "pagetype".
     */
    public interface IPageType {
        String getPageType();
    }

    /**
     * Other names under which callers hand in a page type. (StatisticTrack.PageType is IPageType:
     * a nested PageType would hide com.cylavik.nc.track.PageType in every track class.)
     */
    public interface PageTypeProvider extends IPageType {
    }

    public interface PageCategory extends IPageType {
    }

    public interface TrackCategory extends IPageType {
    }

    public interface FromInfo extends IPageType {
    }

    public enum StatisticTrackType {
        CLICK("click"),
        SHOW("show"),
        MONITOR("monitor"),
        SUBMIT("submit"),
        PAGE_LOAD("pageload"),
        INPUT("input"),
        STARTUP("startup"),
        BESEEN("beseen"),
        ACTIVATE("activate");

        private final String name;

        StatisticTrackType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Matches the sent name ("click") or the constant's name ("CLICK"), ignoring case; an
         * unknown or empty name gives CLICK.
         */
        public static StatisticTrackType getStatisticTrackType(String name) {
            if (!TextUtils.isEmpty(name)) {
                for (StatisticTrackType type : values()) {
                    if (type.name.equalsIgnoreCase(name) || type.name().equalsIgnoreCase(name)) {
                        return type;
                    }
                }
            }
            return CLICK;
        }

        /** The sent names of all types, in declaration order; a new list on each call. */
        public static List<String> getTrackTypesList() {
            List<String> list = new ArrayList<>();
            for (StatisticTrackType type : values()) {
                list.add(type.name);
            }
            return list;
        }
    }

    protected String eventId;
    private StatisticTrackType trackType;
    private String pageType;
    private int pageId;
    private String page;
    private final JSONObject params = new JSONObject();
    private final long timestamp = System.currentTimeMillis();

    private long id;
    private String sessionId;
    private String wifiSSID;
    private String userId;
    private String lat;
    private String lng;
    private String cityDomain;

    /** A monitor event known only by its event id. */
    public StatisticTrack(String eventId) {
        this(StatisticTrackType.MONITOR, null, 0, null);
        this.eventId = eventId;
    }

    /**
     * @param pageId the page instance (a fragment's or activity's hashCode), 0 when unknown
     * @param page   the page's class or code name
     */
    public StatisticTrack(StatisticTrackType trackType, IPageType pageType, int pageId, String page) {
        this.trackType = trackType == null ? StatisticTrackType.CLICK : trackType;
        this.pageType = pageType == null ? null : pageType.getPageType();
        this.pageId = pageId;
        this.page = page;
    }

    public StatisticTrack(StatisticTrackType trackType, IPageType pageType, String page) {
        this(trackType, pageType, 0, page);
    }

    /** A null key is ignored; a null value removes the key. */
    public StatisticTrack putParams(String key, String value) {
        if (key != null) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /** The live params: what is put here later is sent too. */
    public JSONObject getParams() {
        return params;
    }

    public String getEventId() {
        return eventId;
    }

    /** Returns this track, so that its params can follow. */
    public StatisticTrack setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public StatisticTrackType getTrackType() {
        return trackType;
    }

    public String getPageType() {
        return pageType;
    }

    /** Stores the event now, on the caller's thread. */
    public void commit() {
        StatisticHelper.getInstance().add(this);
    }

    /** Hands the event to the sender's worker thread. */
    public void asyncCommit() {
        StatisticHelper.getInstance().asyncAdd(this);
    }

    /** putParams under the name that some tracks use. */
    public StatisticTrack putParam(String key, String value) {
        return putParams(key, value);
    }

    /** putParams under the name that the city list's tracks use. */
    public StatisticTrack putValue(String key, String value) {
        return putParams(key, value);
    }

    /**
     * Ties the event to the screen that shows the view: a track built without its page (id 0, no
     * name) takes the hosting activity's hash code and simple class name.
     */
    public StatisticTrack bindView(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            if (pageId == 0) {
                pageId = context.hashCode();
            }
            if (TextUtils.isEmpty(page)) {
                page = context.getClass().getSimpleName();
            }
        }
        return this;
    }

    /** Adds the caller's extra mark to the params, under "extra". */
    public StatisticTrack setExtra(String extra) {
        return putParams("extra", extra);
    }

    /** asyncCommit under the names that some tracks use. */
    public void send() {
        asyncCommit();
    }

    public void track() {
        asyncCommit();
    }

    public void report() {
        asyncCommit();
    }

    public void submit() {
        asyncCommit();
    }

    /** Names the event, under "event_name" in the params. */
    public StatisticTrack setEventName(String eventName) {
        return putParams("event_name", eventName);
    }

    /** Who answers for this track; a track may tell. */
    public String getOwner() {
        return null;
    }

    void setId(long id) {
        this.id = id;
    }

    void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    void setWifiSSID(String wifiSSID) {
        this.wifiSSID = wifiSSID;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    void setLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    void setCityDomain(String cityDomain) {
        this.cityDomain = cityDomain;
    }

    /**
     * The stored and sent form: one flat object of the params, then the event's own fields, which
     * win over a param of the same name.
     */
    public JSONObject getTrace() {
        JSONObject trace = new JSONObject();
        try {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                trace.put(key, params.opt(key));
            }
            // An id given by setEventId wins over the class's own getEventId(), which tracks that
            // take their id at run time leave "" or null.
            String sentId = TextUtils.isEmpty(eventId) ? getEventId() : eventId;
            trace.put("eventid", sentId == null ? "" : sentId);
            trace.put("tracking_type", trackType.getName());
            trace.put("pagetype", pageType == null ? "" : pageType);
            trace.put("pageid", pageId);
            trace.put("page", page == null ? "" : page);
            trace.put("local_timestamp", timestamp);
            if (id > 0) {
                trace.put("id", id);
            }
            trace.put("session_id", sessionId);
            trace.put("user_id", userId);
            trace.put("wifi_ssid", wifiSSID);
            trace.put("lat", lat);
            trace.put("lng", lng);
            trace.put("city_domain", cityDomain);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return trace;
    }
}
