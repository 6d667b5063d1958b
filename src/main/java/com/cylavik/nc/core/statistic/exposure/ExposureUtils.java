/*
 * Fills an ExposureInfo's params from Mti data, either read from a view or taken from an MTIModel
 * with a given page key. Both paths build the "mti" param from page, module and position, then
 * merge the JSON extras, which are applied after "mti" and can replace it. A null info or null
 * source leaves the info untouched.
 */
package com.cylavik.nc.core.statistic.exposure;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.agent.model.MTIModel;

public class ExposureUtils {
    public static void fillFromView(ExposureInfo info, View v){
        if(info == null || v == null){
            return;
        }
        String pageKey = Mti.getInstance().getPageKey(v);
        String moduleId = Mti.getInstance().getModuleId(v);
        String position = Mti.getInstance().getPosition(v);

        String mti = Mti.getInstance().buildMti(pageKey, moduleId, position);
        info.params.put("mti", mti);
        JsonElement extra = Mti.getInstance().getExtras(v);
        putExtra(info, extra);
    }

    public static void fillFromModel(ExposureInfo info, String page, MTIModel model){
        if(info == null || model == null){
            return;
        }

        String moduleId = model.getModule();
        String position = model.getPosition();

        // Unlike fillFromView, the page key comes from the caller's page argument instead of the
        // view.
        String mti = Mti.getInstance().buildMti(page, moduleId, position);
        info.params.put("mti", mti);
        JsonElement extra = model.getExtra();
        putExtra(info, extra);
    }

    /**
     * Only JSON-object extras are merged. Entries with empty values are skipped, and other entries
     * overwrite keys of the same name, including "mti". Nested object, array and JSON null values
     * are skipped.
     */
    private static void putExtra(ExposureInfo info, JsonElement extra) {
        if (extra != null && extra.isJsonObject()) {
            JsonObject object = extra.getAsJsonObject();
            for (String key : object.keySet()) {
                // getAsString turns number and boolean primitives into text, e.g. 3 becomes "3"
                // and true becomes "true".
                String value = object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : null;
                if (!TextUtils.isEmpty(value)) {
                    info.params.put(key, value);
                }
            }
        }
    }
}
