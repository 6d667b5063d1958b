package com.torsavex.awesome.utils.encrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request signature of the cloud disk api: the MD5 of the query and form parameters, sorted by
 * name as "name=value" pairs joined by "&", followed by the token.
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static String getTokens(String url, Map<String, String> getParams, Map<String, String> postParams, String token) {
        Map<String, String> params = new HashMap<>();
        if (getParams != null) {
            params.putAll(getParams);
        }
        if (postParams != null) {
            params.putAll(postParams);
        }
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(params.get(key));
        }
        return MD5Util.toMD5(sb.append(token == null ? "" : token).toString());
    }
}
