package com.cylavik.nc.webviewopt.db.entity;

/**
 * Row of table `sessions` (see WebOptDB_Impl): the cached page of a session.
 */
public class SessionBean {
    public String sessionId;
    public String url;
    public String htmlUrl;
    public long htmlSize;
    public int state;
    public String etag;
    /**
     * How long (ms) the cached page is used without asking the server.
     */
    public long maxAge;
    /**
     * When (ms) the page was last saved or confirmed by the server.
     */
    public long saveTime;
}
