package tech.cylavik.component.webviewbridge.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取设备信息
 * <p>
 * action: getDeviceInfo
 * <p>
 * callback return: {"device_id", "screen_wh", "app_version", "env", "app_id", "agency"}, read from
 * the app's DeviceInfo at each call
 */
public class GetDeviceInfoAction extends BaseJsAction {

    private DeviceInfo mDeviceInfo;

    public GetDeviceInfoAction(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    @Override
    public boolean checkParams(Object param) {
        return true;
    }

    @Override
    public Object execute(Activity activity) {
        JSONObject object = new JSONObject();
        if (mDeviceInfo != null) {
            try {
                object.put("device_id", mDeviceInfo.getDeviceId());
                object.put("screen_wh", mDeviceInfo.getScreeWH());
                object.put("app_version", mDeviceInfo.getAppVersion());
                object.put("env", mDeviceInfo.getEnv());
                object.put("app_id", mDeviceInfo.getAppId());
                object.put("agency", mDeviceInfo.getAgency());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public String getActionName() {
        return "getDeviceInfo";
    }

    /**
     * What the app tells pages about the device and itself.
     */
    public abstract static class DeviceInfo {
        public abstract String getDeviceId();

        public abstract String getScreeWH();

        public abstract String getAppVersion();

        public abstract String getEnv();

        public abstract String getAppId();

        public abstract String getAgency();
    }
}
