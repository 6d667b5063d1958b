/*
 * Builds route labels from OkHttp requests by turning all-digit path segments into {id}, so calls
 * to the same route share one name.
 */
package tech.cylavik.component.network;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RetrieveApi {
    public static String getApiName(Request request) {
        return request.method() + "-" + getPath(request.url().pathSegments());
    }

    public static String getApiUrl(HttpUrl request) {
        // Query, port and fragment are left out of the result.
        return request.scheme() + "://" + request.host() + "/" + getPath(request.pathSegments());
    }

    /**
     * Joins segments with slashes. For example, [users, 42, orders] gives users/{id}/orders, and
     * an empty list gives an empty string.
     */
    public static String getPath(List<String> pathList) {
        Pattern pattern = Pattern.compile("[0-9]+");
        StringBuilder sb = new StringBuilder();
        for (String path : pathList) {
            boolean isNumeric = pattern.matcher(path).matches();
            if (isNumeric) {
                sb.append("{id}");
            } else {
                sb.append(path);
            }
            sb.append("/");    //加上结尾
        }
        String pathStr = sb.toString();
        if (!TextUtils.isEmpty(pathStr)) {
            // Drops the slash appended after the last segment.
            pathStr = pathStr.substring(0, pathStr.length() - 1);
        }
        return pathStr;
    }
}
