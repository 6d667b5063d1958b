package tech.cylavik.component.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request signature: the MD5 of all query and form parameters, sorted by name, as
 * "name=value" pairs joined by "&".
 */
final class SignHelper {

    private SignHelper() {
    }

    static String getTokens(Map<String, String> queryParams, Map<String, String> bodyParams) {
        Map<String, String> params = new HashMap<>();
        if (queryParams != null) {
            params.putAll(queryParams);
        }
        if (bodyParams != null) {
            params.putAll(bodyParams);
        }
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = params.get(key);
            sb.append(key).append('=').append(value == null ? "" : value);
        }
        return Md5.md5s(sb.toString());
    }
}
