/*
 * Handles isPermissionOpen. checkParams stores a permission name and an open-settings flag.
 * handleAsync then either opens a system settings page or reports whether the permission is
 * granted. When the flag is "1", the name notification opens notification settings and any other
 * name opens the app details settings. Otherwise isPermissionGranted checks notifications, or maps
 * the name through PermissionActionUtil for PermissionUtils. sendStatus answers the page once, as
 * is_open "1" or "0", and then drops the callback.
 */
package com.cylavik.nc.html.actionfornormal;

import com.cylavik.nc.arouter.base.RawFragmentForNormal;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.html.action.PermissionActionUtil;
import com.cylavik.nc.permission.PermissionUtils;

import common.core.base.Common;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;

/**
 * 判断权限状态，如打开或关闭 并判断是否需要跳转设置页
 */
public class PermissionStatusActionForNormal extends FragmentAsyncBaseJsActionForNormal {

    private String permissionName;
    private String openSettingPage;
    private WVJBWebViewClient.WVJBResponseCallback callback;

    public PermissionStatusActionForNormal(RawFragmentForNormal fragment) {
        super(fragment);
    }

    @Override
    public String getActionName() {
        return "isPermissionOpen";
    }

    @Override
    public void handleAsync(final RawFragmentForNormal fragment, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (fragment == null) {
            GLog.d("PermissionStatusAction", "fragment is null");
            return;
        }

        this.callback = callback;
        // Only the exact string "1" opens settings. On that path no status is sent here; the
        // stored callback waits for a later sendStatus.
        if ("1".equals(openSettingPage)) {
            if ("notification".equals(permissionName)) {
                Utils.openNotificationSettings();
            } else {
                Utils.openAppDetailsSettings();
            }
        } else {
            sendStatus(isPermissionGranted());
        }
    }

    @Override
    public boolean checkParams(Object data) {
        if (!(data instanceof JSONObject)) {
            return false;
        }
        JSONObject jsonData = (JSONObject) data;
        String permissionName = jsonData.optString("permission_name");
        String openSettingPage = jsonData.optString("isOpenSettingPage");

        this.permissionName = permissionName;
        this.openSettingPage = openSettingPage;
        // Always accepts a JSONObject, and missing keys become empty strings, so an absent flag
        // means a status check.
        return true;
    }

    public boolean isPermissionGranted() {
        if ("notification".equals(permissionName)) {
            return Utils.isNotificationEnabled();
        } else {
            return PermissionUtils.hasPermission(Common.getInstance().getContext(),
                    PermissionActionUtil.toPermissionName(permissionName));
        }
    }

    /**
     * 发送状态给H5方法
     *
     * @param isOpen true 是打开; false 是关闭
     */
    public void sendStatus(boolean isOpen) {
        if (callback == null) {
            return;
        }
        callback.callback(buildStatusJson(isOpen));
        // Cleared after use so each request is answered at most once; a second sendStatus for the
        // same request does nothing.
        callback = null;
    }

    private JSONObject buildStatusJson(boolean isOpen) {
        JSONObject resultObj = new JSONObject();
        try {
            // The flag is sent as the string "1" or "0", not as a JSON boolean.
            resultObj.put("is_open", isOpen ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultObj;
    }

}
