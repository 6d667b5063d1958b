/*
 * Process-wide holder for the bridge action objects that web pages call, each built from current
 * device, city and user data. initActions must run before the public fields are read, because it
 * creates all six actions. City and user values are read once, when the info objects are filled.
 * Later changes take effect only through updateCityInfo, initUserInfo, setUserInfo or
 * resetUserInfo, and each of these replaces just the affected action.
 */
package com.cylavik.nc.core.jsaction;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

import common.core.base.Singleton;

import tech.cylavik.component.webviewbridge.api.AlertAction;
import tech.cylavik.component.webviewbridge.api.ConfirmAction;
import tech.cylavik.component.webviewbridge.api.GetCityInfoAction;
import tech.cylavik.component.webviewbridge.api.GetDeviceInfoAction;
import tech.cylavik.component.webviewbridge.api.GetUserInfoAction;
import tech.cylavik.component.webviewbridge.api.MakePhoneCallAction;

/**
 * JS Action 辅助类
 */
public class JSActionHelper {

    /**
     * Supplies the shared instance to getInstance; because the constructor is private, this holder
     * is the only way to obtain one.
     */
    private static final Singleton<JSActionHelper> instanceHolder = new Singleton<JSActionHelper>() {
        @Override
        protected JSActionHelper createInstance() {
            return new JSActionHelper();
        }

    };

    private JSActionHelper() { }

    public static JSActionHelper getInstance() {
        return instanceHolder.get();
    }

    /**
     * These fields stay null until initActions runs. Updates replace the objects rather than
     * changing them, so a caller that kept an older reference keeps the older data.
     */
    public GetDeviceInfoAction deviceInfoAction;
    public MakePhoneCallAction phoneCallAction;
    public ConfirmAction confirmAction;
    public AlertAction alertAction;
    public GetCityInfoAction cityInfoAction;
    public GetUserInfoAction userInfoAction;

    public void initActions(MyDeviceInfo deviceInfo) {

        deviceInfoAction = new GetDeviceInfoAction(deviceInfo);
        phoneCallAction = new MakePhoneCallAction();
        confirmAction = new ConfirmAction();
        alertAction = new AlertAction();
        GetCityInfoAction.CityInfo cityInfo = new GetCityInfoAction.CityInfo();
        // String concatenation turns the selected city id into its text form before it is stored.
        cityInfo.cityId = "" + CityInfoHelper.getInstance().getSelectCityId();
        cityInfo.cityName = CityInfoHelper.getInstance().getSelectCityName();
        cityInfoAction = new GetCityInfoAction(cityInfo);

        // User info is built last, from the login values UserHelper holds at this moment.
        initUserInfo();
    }

    public void initUserInfo() {
        // UserInfo is an inner, non-static class, so Java needs an enclosing GetUserInfoAction
        // instance to create it; a throwaway one is used.
        GetUserInfoAction.UserInfo userInfo = new GetUserInfoAction().new UserInfo();
        userInfo.phone = UserHelper.getInstance().getPhone();
        userInfo.token = UserHelper.getInstance().getToken();
        userInfo.userId = UserHelper.getInstance().getUserId();
        userInfo.enPhone = UserHelper.getInstance().getEnPhone();
        userInfo.maskPhone = UserHelper.getInstance().getMaskPhone();

        userInfoAction = new GetUserInfoAction(userInfo);
    }

    /**
     * Uses the caller's info as given instead of reading UserHelper.
     */
    public void setUserInfo(GetUserInfoAction.UserInfo userInfo) {
        userInfoAction = new GetUserInfoAction(userInfo);
    }

    /**
     * Leaves every UserInfo field at whatever default UserInfo declares.
     */
    public void resetUserInfo() {
        GetUserInfoAction.UserInfo userInfo = new GetUserInfoAction().new UserInfo();
        userInfoAction = new GetUserInfoAction(userInfo);
    }

    /**
     * Builds the same city snapshot as initActions; call it after the selected city changes so web
     * pages see the new city.
     */
    public void updateCityInfo() {
        GetCityInfoAction.CityInfo cityInfo = new GetCityInfoAction.CityInfo();
        cityInfo.cityId = "" + CityInfoHelper.getInstance().getSelectCityId();
        cityInfo.cityName = CityInfoHelper.getInstance().getSelectCityName();
        cityInfoAction = new GetCityInfoAction(cityInfo);
    }

}
