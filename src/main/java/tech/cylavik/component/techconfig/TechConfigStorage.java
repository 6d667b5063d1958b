/*
 * Persists and reads remote configuration in SharePreferenceManager under two kinds of key.
 * Config-file content is stored per type under the type plus "_key_wuxian_content". One list of
 * beacon results is serialized with Gson under "key_beacon_content". Beacon lookups deserialize
 * the whole list on each call and return the params of the first entry with a matching key.
 * getContentByAll prefers a beacon value and otherwise reads one key from the config content for a
 * type.
 */
package tech.cylavik.component.techconfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import common.core.utils.preference.SharePreferenceManager;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

import tech.cylavik.component.techconfig.base.ITechConfigData;
import tech.cylavik.component.techconfig.network.model.TechConfigModel;
import tech.cylavik.component.techconfig.util.GsonUtil;

/**
 * 无线配置存储
 */
public class TechConfigStorage {

    private static final String TAG = "TechConfigStorage";
    private static final String KEY_WUXIAN_CONTENT = "_key_wuxian_content";
    private static final String KEY_BEACON_CONTENT = "key_beacon_content";
    private static final String EMPTY = "";

    /**
     * 保存对应类型的配置数据
     */
    public static void putWuxianContentByType(JsonElement content, String type) {
        try {
            // For example, type "home" is stored under "home_key_wuxian_content", the same key
            // that getWuxianContentByType rebuilds.
            String typeKey = type + KEY_WUXIAN_CONTENT;
            // Arrays are skipped. getAsString works for a primitive, while any other element or a
            // null content throws and is swallowed, leaving the previous value in place.
            if (!content.isJsonArray()) {
                SharePreferenceManager.getInstance().putString(typeKey, content.getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取对应类型的配置数据
     */
    public static String getWuxianContentByType(String type) {
        // An empty type returns "" without touching preferences, so a stored value can only be
        // read for a non-empty type.
        if (TextUtils.isEmpty(type)) {
            return EMPTY;
        }
        String typeKey = type + KEY_WUXIAN_CONTENT;
        return SharePreferenceManager.getInstance().getString(typeKey, EMPTY);
    }

    /**
     * 保存积木配置
     */
    public static void putBeaconContent(List<TechConfigModel.BeaconResult> results) {
        // Null or empty results keep the previously stored list, while a non-empty list replaces
        // it whole.
        if (results == null || results.size() <= 0) {
            return;
        }

        try {
            Gson gson = GsonUtil.getInstance();
            String resultsStr = gson.toJson(results);
            SharePreferenceManager.getInstance().putString(KEY_BEACON_CONTENT, resultsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取积木配置
     */
    public static String getBeaconContentById(String key) {
        if (TextUtils.isEmpty(key)) {
            return EMPTY;
        }
        try {
            // With nothing stored, "" is read; Gson gives null for empty input, so filterListById
            // returns "".
            String resultStr = SharePreferenceManager.getInstance().getString(KEY_BEACON_CONTENT, EMPTY);
            Type type = new TypeToken<List<TechConfigModel.BeaconResult>>() {
            }.getType();
            List<TechConfigModel.BeaconResult> results = GsonUtil.getInstance().fromJson(resultStr, type);
            //进行校验匹配
            return filterListById(results, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return EMPTY;
    }

    public static String filterListById(List<TechConfigModel.BeaconResult> results, String key) {
        if (results == null || results.size() <= 0 || TextUtils.isEmpty(key)) {

            return EMPTY;
        }

        // If several results share a key, the first match wins.
        for (TechConfigModel.BeaconResult result : results) {

            if (key.equals(result.key)) {

                return result.value.params;
            }
        }

        return EMPTY;
    }

    /**
     * @param configType 配置类型
     * @param beaconName 积木名称
     */
    public static String getContentByAll(String configType, String beaconName, ITechConfigData techConfigData) {
        //先获取积木配置，如果为空，再获取配置文件
        String value = getBeaconContentById(beaconName);
        // A non-empty beacon value returns at once, and the config file is consulted only
        // otherwise.
        if (!TextUtils.isEmpty(value)) {

            return value;
        }
        //再获取配置文件
        String result = "";
        String content = getWuxianContentByType(configType);
        if (TextUtils.isEmpty(content)) {
            return EMPTY;
        }
        if (techConfigData != null) {
            try {
                // techConfigData translates the beacon name into the key inside the config JSON.
                // For example, content {"a":"1"} with getConfigName returning "a" gives "1".
                String newKey = techConfigData.getConfigName(beaconName);
                result = new JSONObject(content).optString(newKey);
            } catch (Exception e) {
                result = EMPTY;
                e.printStackTrace();
            }
        }

        return result;
    }

}
