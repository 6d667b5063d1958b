package com.cylavik.im.model.remote.bean;

/**
 * The user's name and avatar as the live server holds them after an update.
 */
public class OwnerInfoBean {
    private String userName;
    private String icon;

    public String getUserName() {
        return userName;
    }

    public String getIcon() {
        return icon;
    }
}
