/*
 * Reads and writes the on/off switches for dynamic flex-box pages in shared preferences: one
 * global switch plus one each for the index, detail and mine pages. saveSwitches stores all four
 * from a JSON payload, and isDynamicEnabled combines the global switch with the page's own switch.
 * A switch that was never stored reads as enabled.
 */
package com.cylavik.nc.bizcore.gzflexbox;

import android.text.TextUtils;
import android.util.Log;

import common.core.utils.preference.SharePreferenceManager;

import org.json.JSONObject;

public class GzFlexBoxTechUtils {


    public static boolean isDynamicEnabled(String pageKey) {

        // A null or empty page key counts as enabled before the global switch is even read.
        if (TextUtils.isEmpty(pageKey)) {
            return true;
        }

        //总开关：判断是否总开关开启
        boolean isOpen = SharePreferenceManager.getInstance().getBooleanOrDefault("key_open_gzflexbox_is_open", true);
        if (!isOpen) {
            return false;
        }

        // 根据页面判断是否开启

        String pageSwitchKey = "";

        // For example, "detail" with the global switch on and the detail switch stored as false
        // returns false; a page key not listed here gets no page-specific key.
        switch (pageKey) {
            case "index":
                pageSwitchKey = "key_open_index_dynamic";
                break;
            case "detail" :
                pageSwitchKey = "key_open_detail_dynamic";
                break;
            case "mine" :
                pageSwitchKey = "key_open_mine_dynamic";
                break;
        }

        return SharePreferenceManager.getInstance().getBooleanOrDefault(pageSwitchKey, true);

    }


    /**
     * json 含布尔字段 isOpen、index、detail、mine
     */
    public static void saveSwitches(String json) {
        try {
            // getBoolean throws on a missing or non-boolean field before any write happens, so a
            // partial payload changes none of the four switches.
            JSONObject object = new JSONObject(json);
            boolean isOpen = object.getBoolean("isOpen");
            boolean index = object.getBoolean("index");
            boolean detail = object.getBoolean("detail");
            boolean mine = object.getBoolean("mine");

            SharePreferenceManager.getInstance().putBoolean2("key_open_gzflexbox_is_open", isOpen);
            SharePreferenceManager.getInstance().putBoolean2("key_open_index_dynamic", index);
            SharePreferenceManager.getInstance().putBoolean2("key_open_detail_dynamic", detail);
            SharePreferenceManager.getInstance().putBoolean2("key_open_mine_dynamic", mine);

        } catch (Exception e) {
            Log.e("GzFlexBoxTechUtils", "saveSwitches failed", e);
        }
    }

    public static boolean isGzFlexBoxOpen() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("key_open_gzflexbox_is_open", true);
    }
}
