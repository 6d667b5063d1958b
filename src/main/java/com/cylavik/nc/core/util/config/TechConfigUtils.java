/*
 * Reads feature switches from remote technical configuration and turns their string values into
 * booleans. Each check reads the value again on every call. Only the exact string "1" counts as
 * on, and a missing value falls back to a default chosen per switch.
 */
package com.cylavik.nc.core.util.config;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.ProductCodeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.techconfig.TechConfigHelper;

public class TechConfigUtils {

    /**
     * 是否打开新微信直播
     */
    public static boolean isWeChatLiveOpen() {
        String status = TechConfigHelper.getInstance().getStringConfigValue("newcar_config", "open_wechat_live");
        // A missing value or any value other than "1" means closed, because calling equals on the
        // literal also handles null.
        return "1".equals(status);
    }

    /**
     * 权限设置开关
     *
     * @return 开关默认开
     */
    public static boolean isPermissionEnabled() {
        String status = TechConfigHelper.getInstance().getStringConfigValue("newcar_config", "set_permission");
        // A null or empty value means the key is unset, so this switch defaults to on; for example
        // "0" turns it off.
        if (TextUtils.isEmpty(status)) {
            return true;
        } else {
            return "1".equals(status);
        }
    }

    /**
     * Flutter 采集开关
     *
     * @return 采集开关总开关，默认关
     */
    public static boolean isFlutterCollectEnabled(Context context) {
        String productCode = ProductCodeUtil.getAltProductCode(context);
        // The beacon value for the alternate product code is parsed as a JSON object.
        String status = TechConfigHelper.getInstance().getBeaconValue(productCode);
        if (TextUtils.isEmpty(status)) {
            return false;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(status);
                // optString returns an empty string for an absent key, so a missing flag stays
                // off.
                if ("1".equals(jsonObject.optString("flutter_collect"))) {
                    return true;
                }
            } catch (JSONException e) {
                // Malformed JSON is logged and treated as off rather than thrown to the caller.
                GLog.e(
                        TechConfigUtils.class.getSimpleName(),
                        "check flutter collect exception: " + e.toString());
            }
        }
        return false;
    }

}
