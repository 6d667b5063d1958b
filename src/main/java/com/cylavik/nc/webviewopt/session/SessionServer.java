package com.cylavik.nc.webviewopt.session;

import android.content.Intent;
import android.text.TextUtils;

import com.cylavik.nc.webviewopt.db.entity.SessionBean;
import com.cylavik.nc.webviewopt.util.EngineLog;
import com.cylavik.nc.webviewopt.util.EngineUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks the server for a session's page (with the cached etag, the cookie and the user agent of the
 * request intent). The request runs in the constructor, on the session's worker thread.
 * Result codes: 0 answered 200 or 304, -1 the request failed, -2 the server answered with
 * another status (the web view then loads the page itself).
 */
public class SessionServer {
    private final WebOptSession session;
    private int resultCode = -1;
    private int statusCode;
    /**
     * Header names in lower case.
     */
    private final Map<String, List<String>> responseHeaders = new HashMap<>();
    private byte[] responseData;

    public SessionServer(WebOptSession session, Intent intent, SessionBean sessionBean) {
        this.session = session;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(session.url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            String etag = intent.getStringExtra("etag");
            if (!TextUtils.isEmpty(etag)) {
                connection.setRequestProperty("If-None-Match", etag);
            }
            String cookie = intent.getStringExtra("Cookie");
            if (!TextUtils.isEmpty(cookie)) {
                connection.setRequestProperty("Cookie", cookie);
            }
            String userAgent = intent.getStringExtra("User-Agent");
            if (!TextUtils.isEmpty(userAgent)) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            statusCode = connection.getResponseCode();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null) {
                    responseHeaders.put(entry.getKey().toLowerCase(), entry.getValue());
                }
            }
            if (statusCode == HttpURLConnection.HTTP_OK) {
                responseData = readAll(connection.getInputStream());
                resultCode = 0;
            } else if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                resultCode = 0;
            } else {
                resultCode = -2;
            }
        } catch (Exception e) {
            EngineLog.logError("session(" + session.sessionKey + ") request failed: " + e.getMessage());
            resultCode = -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * The page for the waiting web view. The whole answer has been read, so the session gets it
     * to save before the stream is handed out.
     */
    public InputStream getResponseStream(AtomicBoolean loading) {
        if (responseData == null) {
            return null;
        }
        session.onServerResponse(this, true);
        return new ByteArrayInputStream(responseData);
    }

    public String readResponseData(boolean onServerResponse) {
        if (responseData == null) {
            return null;
        }
        try {
            return new String(responseData, session.resolveCharset(EngineUtils.filterHeaders(responseHeaders)));
        } catch (Exception e) {
            return new String(responseData);
        }
    }
}
