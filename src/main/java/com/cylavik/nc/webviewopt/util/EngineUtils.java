/*
 * Static helpers for web content. One group reads a charset from a Content-Type value, filters
 * response headers and reduces a URL to host plus path. Another hashes strings with SHA-1 into hex
 * text, and a third picks a MIME type from a URL's path suffix. The methods share no mutable
 * state. Failures in header filtering, URL parsing and hashing are logged through EngineLog or
 * swallowed, and become empty results rather than thrown exceptions.
 */
package com.cylavik.nc.webviewopt.util;

import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.webviewopt.session.SessionConfig;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngineUtils {
    /**
     * Resolved once, when the class loads, from the JVM default charset; it is the fallback
     * whenever no charset value can be read.
     */
    public static final String DEFAULT_CHARSET = Charset.defaultCharset().name();

    public static SessionConfig buildSessionConfig(boolean isPreload, boolean onlySubRes) {
        return new SessionConfig.Builder()
                .setPreload(isPreload)
                .setOnlySubRes(onlySubRes)
                .build();
    }

    /**
     * Example: "text/html; Charset = UTF-8" is lowercased, cut from "charset" and stripped of
     * spaces to "charset=utf-8", giving "utf-8". Null or empty input, or text with no "charset",
     * gives DEFAULT_CHARSET.
     */
    public static String parseCharset(final String contentType) {
        String charset = DEFAULT_CHARSET;
        if (!TextUtils.isEmpty(contentType)) {
            String content = contentType.toLowerCase();
            final int i = content.indexOf("charset");
            if (i != -1) {
                String charsetString = content.substring(i);
                charsetString = charsetString.replace(" ", "");
                final int end = charsetString.indexOf(";");
                // The +1 skips the single character after the word, normally '='. The value ends
                // at the next ';' or at the end of the string.
                charsetString = charsetString.substring("charset".length() + 1, end != -1 ? end : charsetString.length());
                if (TextUtils.isEmpty(charsetString)) {
                    charsetString = DEFAULT_CHARSET;
                }
                charset = charsetString;
            }
        }
        return charset;
    }

    /**
     * Copies only headers that have exactly one value; multi-valued and null-valued entries are
     * dropped. A null map gives an empty map, and on any exception the entries copied so far are
     * returned.
     */
    public static HashMap<String, String> filterHeaders(final Map<String, List<String>> headers) {
        final HashMap<String, String> filteredHeaders = new HashMap<>();
        try {
            if (headers == null) {
                return filteredHeaders;
            }
            for (final Map.Entry<String, List<String>> entry : headers.entrySet()) {
                // Cookie and caching headers are excluded case-insensitively. A null key is not
                // excluded, because equalsIgnoreCase(null) returns false.
                if (!"Set-Cookie".equalsIgnoreCase(entry.getKey())
                        && !"Cache-Control".equalsIgnoreCase(entry.getKey())
                        && !"Expires".equalsIgnoreCase(entry.getKey())
                        && !"Etag".equalsIgnoreCase(entry.getKey())) {
                    final List<String> value = entry.getValue();
                    if (value != null && 1 == value.size()) {
                        filteredHeaders.put(entry.getKey(), value.get(0));
                    }
                }
            }
        } catch (Throwable e) {
            EngineLog.logError("getFilteredHeaders error! " + e.getMessage());
        }
        return filteredHeaders;
    }

    public static String getHostAndPath(final String urlString) {
        try {
            Uri uri = Uri.parse(urlString);
            return uri.getHost() + uri.getPath();
        } catch (Throwable e) {
            EngineLog.logError("isMatchCurrentUrl error:" + e.getMessage());
        }
        return "";
    }

    /**
     * Null or empty input gives ""; otherwise the string's bytes in the platform default charset
     * are hashed.
     */
    public static String sha1String(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return sha1(input.getBytes());
    }

    /**
     * Null or empty input, or any exception while digesting or hex-encoding, yields "" instead of
     * a hash.
     */
    public static String sha1(byte[] input) {
        if (input == null || input.length <= 0) {
            return "";
        }
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("SHA1");
            mDigest.update(input, 0, input.length);
            final byte[] sha1 = mDigest.digest();
            return toHex(sha1);
        } catch (Exception e) {
            // digest failure yields an empty result
        }
        return "";
    }

    private static final char[] HEX_CHARS = {};

    /**
     * Each byte becomes two table lookups, high nibble first, so the builder is sized to twice the
     * input length.
     */
    private static String toHex(final byte[] buffer) {
        final StringBuilder sb = new StringBuilder(buffer.length * 2);
        for (final byte b : buffer) {
            sb.append(HEX_CHARS[(b & 0xF0) >>> 4]);
            sb.append(HEX_CHARS[b & 0x0F]);
        }
        return sb.toString();
    }

    public static String guessMimeType(String url) {
        String mimeType = "text/html";
        // Only the URL path is tested, so a query string such as "?v=2" after the file name does
        // not hide its extension.
        String path = Uri.parse(url).getPath();
        if (path.endsWith(".css")) {
            mimeType = "text/css";
        } else if (path.endsWith("")) {
            mimeType = "application/x-javascript";
        } else if (path.endsWith(".jpg")
                || path.endsWith(".gif")
                || path.endsWith(".png")
                || path.endsWith(".jpeg")
                || path.endsWith("")
                || path.endsWith(".bmp")
                || path.endsWith(".ico")) {
            mimeType = "image/*";
        }
        return mimeType;
    }
}
