package com.cylavik.statistic;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's side of the tracking: the user and city that events carry, uploads on demand, and
 * the listeners (such as the debug float view) that are shown each batch of events once it has
 * been sent.
 */
public class StatisticManager {

    /** Gets each batch of sent events, oldest first, on the main thread. */
    public interface TrackListener {
        void addTrackData(JSONArray jsonArray);
    }

    private static final StatisticManager INSTANCE = new StatisticManager();

    private final List<TrackListener> listeners = new CopyOnWriteArrayList<>();

    public static StatisticManager getInstance() {
        return INSTANCE;
    }

    private StatisticManager() {
    }

    public void setUserId(String userId) {
        StatisticHelper.getInstance().setUserId(userId);
    }

    public void setCityDomain(String cityDomain) {
        StatisticHelper.getInstance().setCityDomain(cityDomain);
    }

    /** The city that a location fix found: later events carry its code. */
    public void trackCity(int cityId, String cityName) {
        StatisticHelper.getInstance().setCityCode(String.valueOf(cityId));
    }

    public void upload() {
        StatisticHelper.getInstance().upload();
    }

    public JSONObject getCommonParams() {
        return StatisticHelper.getInstance().getCommonParams();
    }

    /** The page types of the events tracked so far; a new list each call. */
    public List<String> getPageTypes() {
        return StatisticHelper.getInstance().getPageTypes();
    }

    public void addTrackListener(TrackListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void dispatchTracks(final JSONArray trackings) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (TrackListener listener : listeners) {
                    listener.addTrackData(trackings);
                }
            }
        });
    }
}
