package com.cylavik.nc.webviewopt.db.entity;

/**
 * Row of table `session_res`: a sub-resource url that belongs to a session's page.
 */
public class SessionResBean {
    public String sessionId;
    public String resId;
}
