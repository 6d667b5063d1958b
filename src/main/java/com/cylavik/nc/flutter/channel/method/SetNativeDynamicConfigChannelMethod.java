/*
 * Toggles one of three per-page dynamic switches kept in shared preferences and answers true to
 * Flutter. The type argument picks the switch. Its stored value is read with a default of true
 * when absent, then inverted and written back. Turning a switch on also sets the switch stored
 * under KEY_GZFLEXBOX_IS_OPEN to true, while turning one off leaves it alone.
 */
package com.cylavik.nc.flutter.channel.method;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import tech.cylavik.component.log.GLog;

/**
 * description: 设置动态化配置
 */
public class SetNativeDynamicConfigChannelMethod implements IChannelMethod {
    private static final String TAG = "SetNativeDynamicConfigChannelMethod";
    /**
     * Each per-page key is read with a default of true, so a key that was never written counts as
     * on.
     */
    private static final String KEY_DETAIL_DYNAMIC_SWITCH = "key_open_detail_dynamic";
    private static final String KEY_INDEX_DYNAMIC_SWITCH = "key_open_index_dynamic";
    private static final String KEY_MINE_DYNAMIC_SWITCH = "key_open_mine_dynamic";
    private static final String KEY_GZFLEXBOX_IS_OPEN = "key_open_gzflexbox_is_open";

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        String type = call.argument("type");
        // A null or empty type is rejected with error code -1 before any preference is read.
        if (TextUtils.isEmpty(type)) {
            result.error("-1", "unSupport type!", null);
            return;
        }

        // key stays empty when type matches none of the three cases, and the check after the
        // switch turns that into the same -1 error.
        String key = "";
        boolean currentValue = false;
        switch (type) {
            case "detail":
                // 详情页控制开关（默认为打开）
                currentValue = SharePreferenceManager.getInstance().getBooleanOrDefault(KEY_DETAIL_DYNAMIC_SWITCH, true);
                key = KEY_DETAIL_DYNAMIC_SWITCH;
                break;
            case "index":
                // 首页控制开关（默认为打开）
                currentValue = SharePreferenceManager.getInstance().getBooleanOrDefault(KEY_INDEX_DYNAMIC_SWITCH, true);
                key = KEY_INDEX_DYNAMIC_SWITCH;
                break;
            case "mine":
                // 我的页控制开关（默认为打开）
                currentValue = SharePreferenceManager.getInstance().getBooleanOrDefault(KEY_MINE_DYNAMIC_SWITCH, true);
                key = KEY_MINE_DYNAMIC_SWITCH;
                break;
            default:
                break;
        }
        if (TextUtils.isEmpty(key)) {
            result.error("-1", "unSupport type!", null);
            return;
        }

        // 开关由关闭切换为打开时，同时打开动态化总开关
        if (!currentValue) {
            SharePreferenceManager.getInstance().putBoolean(KEY_GZFLEXBOX_IS_OPEN, true);
        }
        // Example: with no detail key stored, the read gives true, so this first call stores false
        // and logs result -> false.
        SharePreferenceManager.getInstance().putBoolean(key, !currentValue);
        GLog.d(TAG, TAG + ", type " + type + ", result -> " + !currentValue);
        result.success(true);
    }
}
