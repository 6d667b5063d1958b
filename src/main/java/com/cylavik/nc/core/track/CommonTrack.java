/*
 * Turns a TrackData description into a track by mapping its type and page type strings to their
 * enum values, copying the event id and adding each non-empty extra value as a param. If an MTI
 * model is present, trackMti builds an MTI string, adds the model's own extra values and attaches
 * the MTI. Exceptions in either step are caught, so a bad payload yields a track holding whatever
 * was added before the failure.
 */
package com.cylavik.nc.core.track;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 根据TrackData构建的通用埋点类
 */

public class CommonTrack extends BaseStatisticTrack {

    public CommonTrack(TrackData trackData) {
        super(StatisticTrack.StatisticTrackType.getStatisticTrackType(trackData.getStatisticTrackType()), com.cylavik.nc.track.PageType.get(trackData.getPageType()), trackData.getPage());
        try {
            setEventId(trackData.getEventId());
            if (trackData.getExtra() != null) {
                String s = trackData.getExtra().toString();
                // The Gson element is turned into JSON text and reparsed as an org.json object so
                // its keys can be iterated. A non-object extra, such as an array, throws here and
                // skips the rest, including trackMti.
                JSONObject jsonObject = new JSONObject(s);
                Iterator<String> key = jsonObject.keys();
                while (key.hasNext()) {
                    String k = key.next();
                    // Non-string values become their text, e.g. the number 5 becomes "5"; empty
                    // strings are not added.
                    String value = jsonObject.optString(k);
                    if (!TextUtils.isEmpty(value)) {
                        putParams(k, value);
                    }
                }
            }
            trackMti(trackData);
        } catch (Exception e) {
        }
    }

    private void trackMti(TrackData trackData) {
        try {
            MTIModel mtiModel = trackData.getMti();
            if (mtiModel != null) {
                // Built from the page key plus the model's module and position.
                String mti = Mti.getInstance().buildMti(trackData.getPageKey(), mtiModel.getModule(), mtiModel.getPosition());
                // Only CLICK tracks also cache the MTI on the Mti singleton; other types just
                // attach it below.
                if (StatisticTrack.StatisticTrackType.CLICK.getName().equals(trackData.getStatisticTrackType())) {
                    Mti.getInstance().setCachedMti(mti);
                }
                JsonElement jsonElement = mtiModel.getExtra();
                if (jsonElement != null && jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    for (String k : jsonObject.keySet()) {
                        // A JSON null or nested object value has no string form, so it is skipped.
                        JsonElement element = jsonObject.get(k);
                        if (element == null || element.isJsonNull() || element.isJsonObject()) {
                            continue;
                        }
                        String value = element.getAsString();
                        if (!TextUtils.isEmpty(value)) {
                            putParams(k, value);
                        }
                    }
                }
                putMti(mti);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getEventId() {
        return "";
    }
}
