package com.cylavik.nc.arouter.event;

import common.core.event.LoginEvent;

/**
 * Posted when the user leaves the login page without logging in. It carries the LoginEvent the
 * login was opened with, so that the page that asked for it can undo what it was waiting for
 * (the tab it left, the web page that needs the login).
 */
public class LoginCancelEvent {
    public final String mFromPage;
    public final int mFromType;
    public final String mUrl;
    /** The same source type as mFromType, under the name the tab host reads. */
    public final int fromType;
    /** The tab that was shown before a tab needing login was clicked. */
    public final String tabKey;
    /** The same values under the names the Flutter pages read. */
    public final String url;
    public final String fromPage;
    public final String oldTabTag;
    public final String flag;

    public LoginCancelEvent(LoginEvent event) {
        mFromPage = event == null ? "" : event.mFromPage;
        mFromType = event == null ? LoginEvent.FROM_TYPE_DEFAULT : event.mFromType;
        mUrl = event == null ? "" : event.mUrl;
        fromType = mFromType;
        tabKey = event == null ? "" : event.mOldTabTag;
        url = mUrl;
        fromPage = mFromPage;
        oldTabTag = tabKey;
        flag = event == null ? "" : event.mFlag;
    }
}
