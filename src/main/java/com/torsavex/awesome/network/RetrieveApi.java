/*
 * Turns requests and URLs into stable names for grouping calls: purely numeric path segments
 * become {id}, so GET /users/42 is named GET-users/{id}.
 */
package com.torsavex.awesome.network;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class RetrieveApi {
    public static String getApiName(Request request) {
        return request.method() + "-" + getPath(request.url().pathSegments());
    }

    public static String getApiUrl(HttpUrl httpUrl) {
        return httpUrl.scheme() + "://" + httpUrl.host() + "/" + getPath(httpUrl.pathSegments());
    }

    public static String getPath(List<String> pathSegments) {
        Pattern pattern = Pattern.compile("[0-9]+");
        String path;
        StringBuilder pathBuilder = new StringBuilder();
        for (String pathSegment : pathSegments) {
            Matcher isMatcher = pattern.matcher(pathSegment);
            if (isMatcher.matches()) {
                pathBuilder.append("{id}");
            } else {
                pathBuilder.append(pathSegment);
            }
            pathBuilder.append("/");
        }

        path = pathBuilder.toString();
        // Strips the trailing slash; with no segments the path is empty and stays so. A
        // trailing-slash URL has an empty last segment, so /users/ gives users/.
        if (!TextUtils.isEmpty(path)) {
            path = path.substring(0, path.length() - 1);
        }

        return path;
    }
}
