/*
 * Static, stateless helpers for the web optimization code: building a request config from the
 * shared context settings, reading a charset out of a Content-Type value, trimming response
 * headers, reducing a URL to host plus path, hashing strings to lowercase SHA-1 hex and guessing a
 * MIME type from a URL's extension. Hashing flows from sha1OfString through sha1Hex to toHex.
 */
package com.cylavik.nc.webviewopt.util;

import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.webviewopt.WebOptContext;
import com.cylavik.nc.webviewopt.session.DefaultInterceptor;
import com.cylavik.nc.webviewopt.session.RequestConfig;
import com.cylavik.nc.webviewopt.session.ResourceFetcher;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * WebOpt 工具类。
 */

public class WebOptUtils {

    /**
     * Fallback for parseCharset, read from the JVM default charset once at class load.
     */
    public static final String DEFAULT_CHARSET = Charset.defaultCharset().name();

    /**
     * Cache directory, user agent and maximum cache size come from the shared context config; each
     * call creates a new fetcher and interceptor, and the expire time is fixed at -1.
     */
    public static RequestConfig buildConfig(boolean isAsync) {
        RequestConfig config = new RequestConfig.Builder()
                .setAsync(isAsync)
                .setCacheDir(WebOptContext.getInstance().getConfig().getCacheDir())
                .setUserAgent(WebOptContext.getInstance().getConfig().getUserAgent())
                .setMaxCacheSize(WebOptContext.getInstance().getConfig().getMaxCacheSize())
                .setExpireTime(-1L)
                .setFetcher(new ResourceFetcher())
                .setAsyncLoad(isAsync)
                .setInterceptor(new DefaultInterceptor())
                .build();
        return config;
    }

    /**
     * 从contentType中匹配charset字段
     *
     * @param contentType : content type string
     * @return 默认返回系统默认字符集
     */
    public static String parseCharset(String contentType) {
        String charset = DEFAULT_CHARSET;

        if (!TextUtils.isEmpty(contentType)) {
            contentType = contentType.toLowerCase();
        } else {
            return charset;
        }

        // Example: "Text/HTML; Charset=UTF-8" is lowercased, cut to "charset=utf-8", and
        // characters from 8 up to the next ";" or the end give "utf-8"; the 8 skips "charset=".
        // Results are always lowercase.
        int pair = contentType.indexOf("charset");
        if (pair != -1) {
            contentType = contentType.substring(pair);
            contentType = contentType.replace(" ", "");

            int index = contentType.indexOf(";");
            if (index == -1) {
                index = contentType.length();
            }
            charset = contentType.substring(8, index);
            // An empty value such as "charset=;" falls back to the default.
            if (TextUtils.isEmpty(charset)) {
                return DEFAULT_CHARSET;
            }
        }
        return charset;
    }

    /**
     * 过滤对应的header
     */
    public static HashMap<String, String> filterHeaders(Map<String, List<String>> headers) {
        // A null headers map gives an empty map; if iteration throws, the entries copied so far
        // are still returned.
        HashMap<String, String> map = new HashMap<>();
        try {
            if (headers != null) {
                Set<Map.Entry<String, List<String>>> sets = headers.entrySet();
                for (Map.Entry<String, List<String>> entry : sets) {
                    // Cookie and caching headers are dropped, matched without regard to case.
                    if ("Set-Cookie".equalsIgnoreCase(entry.getKey())
                            || "Cache-Control".equalsIgnoreCase(entry.getKey())
                            || "Expires".equalsIgnoreCase(entry.getKey())
                            || "Etag".equalsIgnoreCase(entry.getKey())) {
                        continue;
                    }
                    List<String> value = entry.getValue();
                    // Only single-valued headers are kept; a header with several values or an
                    // empty list is left out.
                    if (value != null && 1 == value.size()) {
                        map.put(entry.getKey(), value.get(0));
                    }
                }
            }
        } catch (Throwable e) {
            WebOptLogger.error("getFilteredHeaders error! " + e.getMessage());
        }
        return map;
    }

    /**
     * 截取url中host和path
     *
     * @param url
     * @return url 中的host和path
     */
    public static String toHostAndPath(String url) {

        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();
            return new StringBuilder().append(host).append(path).toString();
        } catch (Throwable e) {
            WebOptLogger.error("isMatchCurrentUrl error:" + e.getMessage());
        }

        return "";
    }

    /**
     * Sha1摘要， 将字符串String转换成byte数组做摘要
     */
    public static String sha1OfString(final String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // getBytes uses the platform default charset, so the digest of non-ASCII text depends on
        // it.
        return sha1Hex(text.getBytes());
    }


    /**
     * Sha1摘要
     *
     * @param b byte数组
     */
    public static String sha1Hex(byte[] b) {

        // Null or empty input, or a failure to get the SHA1 digest, gives an empty string;
        // otherwise the 20-byte digest becomes 40 lowercase hex characters.
        if (b == null || b.length <= 0) {
            return "";
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(b, 0, b.length);
            return toHex(digest.digest());
        } catch (Exception e) {
            return "";
        }

    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    /**
     * 将字节数组转换为16进制字符串
     *
     * @param digest  字节数组
     * @return 16进制字符串
     */
    private static String toHex(byte[] digest) {
        final int len = digest.length * 2;
        final StringBuilder builder = new StringBuilder(len);

        for (byte b : digest) {
            // Masking with 0xf0 before the unsigned shift avoids sign extension: byte 0xA5 (-91)
            // gives 0xA0 >>> 4 = 10, "a", then the low nibble 5, so "a5".
            builder.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            builder.append(HEX_DIGITS[b & 0x0F]);
        }

        return builder.toString();
    }

    /**
     * 根据url猜测mimetype
     */
    public static String guessMimeType(String url) {
        // Only the URL path is checked, so "/m.css?v=2" still matches ".css"; suffix checks are
        // case-sensitive and anything unmatched falls back to text/html.
        String path = Uri.parse(url).getPath();
        String mimeType;
        if (path.endsWith(".css")) {
            mimeType = "text/css";
        } else if (path.endsWith(".js")) {
            mimeType = "application/x-javascript";
        } else if (isImgType(path)) {
            mimeType = "image/*";
        } else {
            mimeType = "text/html";
        }
        return mimeType;
    }

    private static boolean isImgType(String url) {
        // Case-sensitive, so "logo.PNG" is not treated as an image.
        return url.endsWith(".jpg") ||
                url.endsWith(".gif") ||
                url.endsWith(".png") ||
                url.endsWith(".jpeg") ||
                url.endsWith(".webp") ||
                url.endsWith(".bmp") ||
                url.endsWith(".ico");
    }

}
