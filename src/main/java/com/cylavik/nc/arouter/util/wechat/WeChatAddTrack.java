/*
 * Builds an analytics event for the add-WeChat dialog. It puts the mti string, then copies each
 * key of a JSON-object extra into the event's params.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.MtiStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatAddTrack extends MtiStatisticTrack {

    public WeChatAddTrack(Fragment fragment, StatisticTrack.StatisticTrackType type, StatisticTrack.IPageType pageType, String mti, String mtiExtra) {
        super(fragment, type, pageType);
        putMti(mti);
        isMtiEmpty(mtiExtra);

    }

    /**
     * Empty input adds nothing. Malformed JSON prints a stack trace and adds no params. Empty keys
     * are skipped, and each value is stored as its optString text, so {"a":1} adds a="1".
     */
    private void isMtiEmpty(String mtiExtra) {
        if (TextUtils.isEmpty(mtiExtra)) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(mtiExtra);
            @SuppressWarnings("unchecked")
            Iterator<String> iter = json.keys();
            if (iter != null) {
                while (iter.hasNext()) {
                    String key = iter.next();
                    if (!TextUtils.isEmpty(key)) {
                        putParams(key, json.optString(key));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
