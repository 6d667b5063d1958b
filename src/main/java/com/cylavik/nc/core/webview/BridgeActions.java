/*
 * Holds one instance of each native action exposed to web pages through the webview bridge, in a
 * lazily created singleton. init must run before the fields are read, since until then every field
 * is null; it builds the device, phone-call, confirm and alert actions and snapshots the selected
 * city and the user session. The city and user actions keep the values read when they were built,
 * so refreshCityInfo, initUserInfo, setUserInfo and clearUserInfo replace those actions when the
 * selection or session changes.
 */
package com.cylavik.nc.core.webview;

import common.core.base.LazySingleton;

import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;

import tech.cylavik.component.webviewbridge.api.AlertAction;
import tech.cylavik.component.webviewbridge.api.ConfirmAction;
import tech.cylavik.component.webviewbridge.api.GetCityInfoAction;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.MakePhoneCallAction;

/**
 * JS2Native BridgeAction定义
 */
public class BridgeActions {

    public GetDeviceInfoAction deviceInfoAction;

    public MakePhoneCallAction phoneCallAction;

    public ConfirmAction confirmAction;

    public AlertAction alertAction;

    public GetCityInfoAction cityInfoAction;

    public GetUserInfoAction userInfoAction;

    private static final LazySingleton<BridgeActions> INSTANCE_HOLDER =
            new LazySingleton<BridgeActions>() {
                @Override
                protected BridgeActions create() {
                    return new BridgeActions();
                }
            };

    private BridgeActions() {
    }

    public static BridgeActions getInstance() {
        return INSTANCE_HOLDER.get();
    }

    public void init(DeviceInfoProvider deviceInfo) {
        // deviceInfo
        deviceInfoAction = new GetDeviceInfoAction(deviceInfo);

        // phoneCall
        phoneCallAction = new MakePhoneCallAction();

        // confirm
        confirmAction = new ConfirmAction();

        // alert
        alertAction = new AlertAction();

        // cityInfo
        GetCityInfoAction.CityInfo cityInfo = new GetCityInfoAction.CityInfo();
        // Prefixing an empty string turns the city id into a String, whatever its type.
        cityInfo.cityId = "" + CitySelectionStore.getInstance().getSelectCityId();
        cityInfo.cityName = CitySelectionStore.getInstance().getSelectCityName();
        cityInfoAction = new GetCityInfoAction(cityInfo);

        // userInfo
        initUserInfo();
    }

    public void initUserInfo() {
        GetUserInfoAction getUserInfo = new GetUserInfoAction();
        // UserInfo is an inner class, so creating it needs an enclosing GetUserInfoAction
        // instance.
        GetUserInfoAction.UserInfo userInfo = getUserInfo.new UserInfo();
        userInfo.phone = UserSession.getInstance().getPhone();
        userInfo.token = UserSession.getInstance().getToken();
        userInfo.userId = UserSession.getInstance().getUserId();
        userInfoAction = new GetUserInfoAction(userInfo);
    }

    public void setUserInfo(GetUserInfoAction.UserInfo userInfo) {
        userInfoAction = new GetUserInfoAction(userInfo);
    }

    public void clearUserInfo() {
        // Replaces the action with one whose UserInfo is freshly constructed, with none of its
        // fields set here.
        GetUserInfoAction getUserInfo = new GetUserInfoAction();
        GetUserInfoAction.UserInfo userInfo = getUserInfo.new UserInfo();
        userInfoAction = new GetUserInfoAction(userInfo);
    }

    /**
     * Repeats init's city step, reading the current selection again.
     */
    public void refreshCityInfo() {
        // cityInfo
        GetCityInfoAction.CityInfo cityInfo = new GetCityInfoAction.CityInfo();
        cityInfo.cityId = "" + CitySelectionStore.getInstance().getSelectCityId();
        cityInfo.cityName = CitySelectionStore.getInstance().getSelectCityName();
        cityInfoAction = new GetCityInfoAction(cityInfo);
    }
}
