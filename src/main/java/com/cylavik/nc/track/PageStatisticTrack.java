/*
 * Base for page-level statistic events. On construction it records the previous and current page
 * from the shared PageTracker. It also records the upper-level mti when the routed provider
 * returns a non-empty one. All of these go through the parent's putParams. Callers then add more
 * fields, either from a string map (returning this for chaining) or from a Gson tree read back
 * through org.json.
 */
package com.cylavik.nc.track;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.cylavik.statistic.StatisticTrack;

import common.core.router.provider.IPreMtiProvider;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public abstract class PageStatisticTrack extends StatisticTrack {
    public PageStatisticTrack(StatisticTrackType type, IPageType pageType, String action) {
        // Same as the four-argument form with flag 0.
        this(type, pageType, 0, action);
    }

    public PageStatisticTrack(StatisticTrackType type, IPageType pageType, int flag, String action){
        // The parent constructor runs first, so the putParams calls below act on an already built
        // event.
        super(type, pageType, flag, action);
        // The page values are read once here, so a page change after this event is built does not
        // alter it.
        putPageParams();
        addPreMtiParam();
    }

    private void addPreMtiParam() {
        // A null result from the route lookup makes the event go without p_mti and raises no
        // error.
        IPreMtiProvider iPreMtiProvider = (IPreMtiProvider) ARouter.getInstance().build("/service/currentPreMti").navigation();
        if (iPreMtiProvider != null) {
            String pMti = iPreMtiProvider.getPreMti2();
            if (!TextUtils.isEmpty(pMti)) {
                putPMti(pMti);
            }
        }
    }

    /**
     * 上级mti
     */
    public void putPMti(String pMti) {
        putParams("p_mti", pMti);
    }


    public void putMti(String mti) {
        putParams("mti", mti);
    }

    /**
     * 当前页面和上一页面信息
     */
    private void putPageParams(){
        String currentPage = PageTracker.getInstance().getCurrentPage();
        // This is "" until PageTracker has seen a change to a different page.
        putParams("prev_page", PageTracker.getInstance().getPreviousPage());
        putParams("cur_page", currentPage);
    }

    public PageStatisticTrack putAllParams(Map<String, String> params) {
        // A map that TrackUtil reports empty adds nothing; this is returned either way for
        // chaining.
        if (!TrackUtil.isMapEmpty(params)) {
            Iterator<Map.Entry<String,String>> entries = params.entrySet().iterator();
            while(entries.hasNext()){
                Map.Entry<String,String> key_value = entries.next();
                putParams(key_value.getKey(), key_value.getValue());
            }
        }
        return this;
    }

    public void putJsonParams(JsonElement jsonParams) {
        try {
            if (jsonParams != null) {
                String str = jsonParams.toString();
                // The Gson tree is re-parsed through its text form. optString then gives every
                // value as a string, including numbers and nested objects.
                JSONObject jsonObject = new JSONObject(str);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.optString(key);
                    // Keys whose string value is empty are skipped.
                    if (!TextUtils.isEmpty(value)) {
                        putParams(key, value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
