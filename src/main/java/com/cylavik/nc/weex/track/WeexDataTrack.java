/*
 * Builds a page statistic track from a TrackData sent by Weex. The track type, page type and page
 * come from the data's strings. Then the data's extra entries and the mti params are added as
 * track params.
 */
package com.cylavik.nc.weex.track;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.weex.model.TrackData;
import com.cylavik.statistic.StatisticTrack;
import common.core.mvvm.model.TrackParams;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 追踪器
 */

public class WeexDataTrack extends PageStatisticTrack {

    public WeexDataTrack(TrackData trackData) {
        super(StatisticTrack.StatisticTrackType.getStatisticTrackType(trackData.getStatisticTrackType()),
                PageType.get(trackData.getPageType()), trackData.getPage());
        // Any failure here stops the remaining params, including the mti ones, without reporting
        // anything.
        try {
            setEventId(trackData.getEventId());
            if (trackData.getExtra() != null) {
                // Gson's JSON text is reparsed with org.json to walk the keys. optString turns
                // nested values into text, and empty ones are skipped: for {"a":"1","b":""} only
                // a=1 is added.
                final String extraJson = trackData.getExtra().toString();
                JSONObject jsonObject = new JSONObject(extraJson);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.optString(key);
                    if (!TextUtils.isEmpty(value)) {
                        putParams(key, value);
                    }
                }
            }
            addMtiParams(trackData);
        } catch (Exception ex) {
            //ignore
        }

    }

    /**
     * Builds the mti key from pageKey and the module and position. Only CLICK tracks cache that
     * key. The key is attached with putMti after the extra entries are copied.
     */
    private void addMtiParams(TrackData data) {
        try {
            TrackParams params = data.getMti();
            if (params != null) {
                String pageKey = data.getPageKey();
                String key = Mti.getInstance().buildMti(pageKey, params.getModule(), params.getPosition());
                String type = data.getStatisticTrackType();
                if (StatisticTrack.StatisticTrackType.CLICK.getName().equals(type)) {
                    Mti.getInstance().cacheIfValid(key);
                }
                JsonElement ms = params.getExtra();
                if (ms != null && ms.isJsonObject()) {
                    JsonObject exMap = ms.getAsJsonObject();
                    for (String msKey : exMap.keySet()) {
                        // getAsString throws for a nested object, array or JSON null. The catch
                        // then drops this and every later entry, and putMti is skipped too.
                        String des = exMap.get(msKey).getAsString();
                        if (!TextUtils.isEmpty(des)) {
                            putParams(msKey, des);
                        }
                    }
                }
                putMti(key);
            }
        } catch (Exception ex) {
            //ignore
        }
    }


    @Override
    public String getEventId() {
        return "";
    }

}
