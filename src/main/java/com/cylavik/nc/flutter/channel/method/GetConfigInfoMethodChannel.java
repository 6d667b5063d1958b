/*
 * Gathers stored config values into one map and sends it to Flutter as a JSON string.
 * buildConfigMap reads each value from SharePreferenceManager with a default, adds a flag from
 * BizConfigUtils, and appends the H5-to-native match rules from H5RegexHelper. handle only
 * serializes that map. Because buildConfigMap is public, its map can also be used without going
 * through the channel.
 */
package com.cylavik.nc.flutter.channel.method;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.network.model.H5RegexModel;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.H5RegexHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取部分配置信息
 */
public class GetConfigInfoMethodChannel implements IChannelMethod {

    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        result.success(new JSONObject(buildConfigMap()).toString());
    }

    /**
     * Builds a new map on every call and caches nothing, so the values always reflect the
     * preferences at call time.
     */
    public Map<String, Object> buildConfigMap() {
        Application application = Common.getInstance().getApplication();
        Map<String, Object> resultMap = new HashMap<>();
        Map<String, Object> intentCarMap = new HashMap<>();
        // The four intentCar strings are nested under one key, so Flutter reads them as
        // intentCar.submitUri and so on. A missing preference gives "".
        intentCarMap.put("submitUri", SharePreferenceManager.getInstance(application).getString("collect_user_car_submit_uri", ""));
        intentCarMap.put("brandBottomTxt", SharePreferenceManager.getInstance(application).getString("brand_collect_user_car_text", ""));
        intentCarMap.put("listBottomTxt", SharePreferenceManager.getInstance(application).getString("collect_user_car_list_bottom_text", ""));
        intentCarMap.put("guideBtnTxt", SharePreferenceManager.getInstance(application).getString("collect_user_car_guide_btn_text", ""));
        resultMap.put("intentCar", intentCarMap);
        resultMap.put("userServiceUrl", SharePreferenceManager.getInstance(application).getString("user_service_url", ""));
        resultMap.put("privacyServiceUrl", SharePreferenceManager.getInstance(application).getString("privacy_service_url", ""));
        resultMap.put("onlineConsultingLink", SharePreferenceManager.getInstance(application).getString("online_consultant_link", ""));
        resultMap.put("appLauncherOpt", BizConfigUtils.isAppLauncherOptEnabled());
        // Some reads from here on use the no-argument getInstance(). Defaults are "" for strings,
        // 0 for ints and false for booleans.
        resultMap.put("domainWhitelistOn", SharePreferenceManager.getInstance().getString("whitelist_open", ""));
        // These pop flags are ints, not booleans; for example, an unset flag reads as 0.
        resultMap.put("guideRedpacketShow", SharePreferenceManager.getInstance().getInt("detail_red_packet_pop", 0));
        resultMap.put("cluePopwindowShow", SharePreferenceManager.getInstance().getInt("detail_cure_pop", 0));
        resultMap.put("loginStyle", SharePreferenceManager.getInstance().getString("login_style", ""));
        resultMap.put("isNativePlayer", SharePreferenceManager.getInstance().getInt("is_native_player", 0));
        resultMap.put("isNeedOneClickLogin", SharePreferenceManager.getInstance(application).getBoolean("is_one_click_login_needed", false));
        resultMap.put("wechatPilotCity", SharePreferenceManager.getInstance().getString("is_pilot_city", ""));
        resultMap.put("openPlatformCity2", SharePreferenceManager.getInstance().getBoolean("is_open_platform_city2", false));

        //H5链接与原生页面的匹配规则
        List<Map<String, Object>> map = new ArrayList<>();
        // Each rule becomes a small map with regex, link, name and paramNum, and the rules are
        // added to the list in the order loadRegexes returns them.
        List<H5RegexModel> models = H5RegexHelper.loadRegexes();
        // When isListEmpty reports no rules, the loop is skipped and h5NativeMatch is sent as an
        // empty list.
        if (!Utils.isListEmpty(models)) {
            for (int i = 0; i < models.size(); i++) {
                H5RegexModel model = models.get(i);
                Map<String, Object> regObj = new HashMap<>();
                regObj.put("regex", model.regex);
                regObj.put("link", model.link);
                regObj.put("name", model.name);
                regObj.put("paramNum", model.paramNum);
                map.add(regObj);
            }
        }
        // The list is put even when empty, so the h5NativeMatch key is always present.
        resultMap.put("h5NativeMatch", map);
        return resultMap;
    }

}
