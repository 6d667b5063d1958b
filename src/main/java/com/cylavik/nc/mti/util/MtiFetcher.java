/*
 * Reads mti parts stored as view tags under fixed resource ids, turning a missing view or tag into
 * "" (or null for extras). Also pulls an mti out of a URL's tk_p_mti query parameter.
 */
package com.cylavik.nc.mti.util;

import android.view.View;

import com.google.gson.JsonElement;
import com.cylavik.nc.mti.R;

/**
 * Class description:view中获取mti数据
 */
public class MtiFetcher {

    private static String getTagText(View target, int key) {
        if (target == null) {
            return "";
        }
        // Any tag object is converted with String.valueOf, so a non-string tag gives its toString
        // text rather than an error.
        Object tag = target.getTag(key);
        if (tag == null) {
            return "";
        }
        return String.valueOf(tag);
    }

    public static String getPageKey(View target) {
        return getTagText(target, R.IdResources.nc_mti_tag_page_key);
    }

    public static String getModuleId(View target) {
        return getTagText(target, R.IdResources.nc_mti_tag_module_id);
    }

    public static String getPosition(View target) {
        return getTagText(target, R.IdResources.nc_mti_tag_position);
    }

    public static String getKmpKey(View target) {
        return getTagText(target, R.IdResources.nc_mti_tag_kmp_key);
    }

    public static String getKmpValue(View target) {
        return getTagText(target, R.IdResources.nc_mti_tag_kmp_value);
    }

    public static JsonElement getExtras(View target) {
        if (target == null) {
            return null;
        }
        Object jsonElement = target.getTag(R.IdResources.nc_mti_tag_extras);
        if (jsonElement == null) {
            return null;
        }
        // Assumes the tag was stored as a JsonElement, as setViewTags does; any other type under
        // this id throws ClassCastException.
        return (JsonElement) jsonElement;
    }

    public static String getMtiFromUrl(String url) {
        // Returns null when the URL lacks the parameter, since Uri.getQueryParameter does.
        return MtiUtil.getQueryParam(url, "tk_p_mti");
    }
}
