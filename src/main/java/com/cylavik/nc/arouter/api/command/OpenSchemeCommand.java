/*
 * Turns an open-API action name into an ARouter path and opens that page, passing the request
 * bundle under "params". ROUTE_MAP is a fixed table built once for the class. A few actions are
 * handled specially: webview URLs can be intercepted or sent to a face-verify page, and the
 * attention list opens in Flutter. Any action missing from the table runs an app upgrade check
 * instead.
 */
package com.cylavik.nc.arouter.api.command;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.update.CustomUpgradeManager;

import common.core.mvvm.view.activity.BaseActivity;

import java.util.HashMap;

import tech.cylavik.component.log.GLog;

public class OpenSchemeCommand extends BaseCommand {
    /**
     * Each action maps to one ARouter path; openNativeIMPage and openNativeIM share one path.
     */
    private static final HashMap<String, String> ROUTE_MAP = new HashMap<>();

    static {
        ROUTE_MAP.put("openLogin", "/nc_login/page");
        ROUTE_MAP.put("openFeedback", "/ncmine/feedback");
        ROUTE_MAP.put("openSetting", "/nc_mine/set");
        ROUTE_MAP.put("openAttentionList", "/ncmine/attention/list");
        ROUTE_MAP.put("openWebview", "/nc_html/html");
        ROUTE_MAP.put("openCitylist", "/nc_city/list");
        ROUTE_MAP.put("openCityPick", "/nc_city/pick");
        ROUTE_MAP.put("openBrandselect", "/nc_choose/brand/select");
        ROUTE_MAP.put("openSearch", "/nc_search/search");
        ROUTE_MAP.put("openWantcar", "/nc_choose/want/car");
        ROUTE_MAP.put("openScanning", "/ncmine/scan/qr");
        ROUTE_MAP.put("openWeex", "/nc_weex/page");
        ROUTE_MAP.put("openCarDetail", "/nc_detail/page");
        ROUTE_MAP.put("openStagingPlan", "/nc_detail/finance_detail_improve");
        ROUTE_MAP.put("openStagingPlanDialog", "/nc_detail/finance_dialog");
        ROUTE_MAP.put("openConsult", "/nc_html/conhtml");
        ROUTE_MAP.put("openGenericListPage", "/ncmine/common/list");
        ROUTE_MAP.put("openVR", "/nc_vr/page");
        ROUTE_MAP.put("openComparisionList", "/nc_carcompare/compare_list/compare_list");
        ROUTE_MAP.put("openCarCompareDetail", "/nc_carcompare/detail");
        ROUTE_MAP.put("openMapPage", "/nc_map/page");
        ROUTE_MAP.put("openLive", "/nc_live/page");
        ROUTE_MAP.put("openFullFinanceDetail", "/nc_detail/full_price_plan");
        ROUTE_MAP.put("openConfigPage", "/nc_detail/config_page");
        ROUTE_MAP.put("openFinancePlanDetail", "/nc_detail/instalment_plan_detail");
        ROUTE_MAP.put("openFlutterPage", "/nc_flutter/page");
        ROUTE_MAP.put("openVideoPage", "/nc_detail/video/page");
        ROUTE_MAP.put("openVideoList", "/nc_detail/video/list");
        ROUTE_MAP.put("openCouponList", "/nc_detail/groupbuy/coupon");
        ROUTE_MAP.put("openWeChatBindingSet", "/nc_set/account_bind_set");
        ROUTE_MAP.put("openWeChatBindingList", "/nc_set/account_bind_list");
        ROUTE_MAP.put("openBindingPage", "/nc_login/binding");
        ROUTE_MAP.put("openSalerList", "/nc_home/sale_list");
        ROUTE_MAP.put("openSafeAccount", "/nc_set/security_set");
        ROUTE_MAP.put("openNoShelfRemind", "/nc_shelf_remind/main");
        ROUTE_MAP.put("openCarList", "/nc_list/car_list");
        ROUTE_MAP.put("openStoreList", "/nc_detail/all_store");
        ROUTE_MAP.put("openChooseCar", "/nc_login/choose_car");
        ROUTE_MAP.put("openNewFullFinanceDetail", "/nc_detail/full_price_detail");
        ROUTE_MAP.put("openNativeIMPage", "/nc_im/chat_activity");
        ROUTE_MAP.put("openNativeIM", "/nc_im/chat_activity");
        ROUTE_MAP.put("openVideoPlay", "/nc_detail/video_play");
    }

    @Override
    protected boolean isParamsValid() {
        // Only openWebview has a required parameter, a non-empty url; every other action passes.
        if (request.getAction().equals("openWebview")) {
            Bundle args = request.getParams();
            return !TextUtils.isEmpty(args.getString("url"));
        }
        return true;
    }

    @Override
    protected void executeCommand(String cmdType, Bundle args) {
        try {
            if ("openWebview".equals(cmdType)) {
                String url = args.getString("url");
                // An intercepted URL is handled elsewhere and nothing more happens here.
                if (OpenApiUtils.handleInterceptedH5(url)) {
                    return;
                }
            }
            String schemeClass = ROUTE_MAP.get(cmdType);
            // An unmapped action, for example "openFoo", opens no page but runs the upgrade check
            // on a live top activity.
            if (TextUtils.isEmpty(schemeClass)) {
                Activity topActivity = BaseActivity.getTopActivity();
                if (topActivity == null || topActivity.isFinishing()) {
                    return;
                }
                CustomUpgradeManager.createUpdateManager().check(topActivity);
            } else {
                // This entry exists in ROUTE_MAP only to get past the empty-path check, and the
                // Flutter collect list opens instead of its path.
                if ("openAttentionList".equals(cmdType)) {
                    ArouterUtil.openFlutterPage("collect/list");
                    return;
                }
                // Webview requests that support face verification swap to the face-verify HTML
                // route.
                if ("openWebview".equals(cmdType) && OpenApiUtils.supportsFaceVerify(args)) {
                    schemeClass = "/nc_html/face_html";
                }
                ARouter.getInstance().build(schemeClass).withBundle("params", args).navigation();
            }
        } catch (Exception e) {
            // Routing failures are logged and not rethrown.
            GLog.f("OpenSchemeCommand", e.toString());
        }
    }


}
