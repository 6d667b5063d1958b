/*
 * Serializable bean for a settings screen. It holds the login state, two service URLs, a version
 * name and a cache size, each read and written through a plain getter and setter. Until a setter
 * runs, every string is null and isLogin is false.
 */
package com.cylavik.nc.flutter.model;

import java.io.Serializable;

public class SettingMainModel implements Serializable {
    private boolean isLogin;
    private String userServiceUrl;
    private String privacyServiceUrl;
    private String versionName;
    /**
     * Stored as a String rather than a number, so no size arithmetic happens in this class.
     */
    private String cacheSize;


    public String getCacheSize(){
            return cacheSize;
    }

    public void setCacheSize(String cacheSize) {
        this.cacheSize = cacheSize;
    }



    public String getUserServiceUrl() {
        return userServiceUrl;
    }

    public void setUserServiceUrl(String userServiceUrl) {
        this.userServiceUrl = userServiceUrl;
    }

    public String getPrivacyServiceUrl(){
        return privacyServiceUrl;

    }

    public void setPrivacyServiceUrl(String privacyServiceUrl) {
        this.privacyServiceUrl = privacyServiceUrl;
    }

    public String getVersionName(){
        return versionName;

    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Named setLogin to pair with the boolean getter isLogin, following JavaBean naming.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

}
