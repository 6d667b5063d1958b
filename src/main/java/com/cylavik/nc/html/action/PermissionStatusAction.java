/*
 * Handles the page's isPermissionOpen call. checkParams stores permission_name and
 * isOpenSettingPage. When the flag is "1", runAsync opens the notification settings for
 * "notification" or the app details screen for anything else, and sends no reply. Otherwise it
 * replies {"is_open": "1"} or {"is_open": "0"}. Notification is checked with
 * Utils.isNotificationEnabled, and other names go through PermissionActionUtil and then
 * GzPermission.hasPermissions.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.tech.permission.GzPermission;

import common.core.base.Common;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 权限的js对接
 */

public class PermissionStatusAction extends FragmentAsyncBaseJsAction {

    private String permissionName;
    private String openSettingPage;
    private WVJBWebViewClient.WVJBResponseCallback callback;

    public PermissionStatusAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    public void runAsync(RawFragment fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d("PermissionStatusAction", "fragment is null");
            return;
        }

        this.callback = callback;
        // The settings branch returns without replying but keeps the callback, so a later call to
        // the public sendResult can still answer.
        if ("1".equals(openSettingPage)) {
            if ("notification".equals(permissionName)) {
                Utils.openNotificationSettings();
            } else {
                Utils.openAppDetailsSettings();
            }
            return;
        }

        sendResult(isPermissionGranted());
    }

    @Override
    public boolean checkParams(Object obj) {
        if (!(obj instanceof JSONObject)) {
            return false;
        }
        JSONObject object = (JSONObject)obj;
        permissionName = object.optString("permission_name");
        // Missing keys read as "", which leads runAsync to the status check instead of the
        // settings screen.
        openSettingPage = object.optString("isOpenSettingPage");
        return true;
    }

    /**
     * 判断某个权限是否被允许
     */
    public boolean isPermissionGranted() {
        if ("notification".equals(permissionName)) {
            return Utils.isNotificationEnabled();
        }

        // An unknown name reaches GzPermission unchanged, and an empty name becomes "".
        String permission = PermissionActionUtil.toPermissionName(permissionName);
        return GzPermission.hasPermissions(Common.getInstance().getContext(), new String[]{permission});
    }

    public void sendResult(boolean isOpen) {
        if (callback == null) {
            return;
        }

        callback.callback(buildResultJson(isOpen));
        // Cleared so that each stored callback answers at most once, and repeated sendResult calls
        // do nothing until runAsync stores a new callback.
        callback = null;
    }

    private JSONObject buildResultJson(boolean isOpen) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_open", isOpen ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String getActionName() {
        return "isPermissionOpen";
    }
}
