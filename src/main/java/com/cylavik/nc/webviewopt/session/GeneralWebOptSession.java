package com.cylavik.nc.webviewopt.session;

import java.util.List;

/**
 * The session the engine creates for a page.
 */
public class GeneralWebOptSession extends WebOptSession {

    private GeneralWebOptSession(String sessionKey, String url, List<String> preloadUrls, SessionConfig config) {
        super(sessionKey, url, preloadUrls, config);
    }

    public static GeneralWebOptSession create(String sessionKey, String url, List<String> preloadUrls, SessionConfig config) {
        return new GeneralWebOptSession(sessionKey, url, preloadUrls, config);
    }
}
