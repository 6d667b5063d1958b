/*
 * Opens a named API command after adding listSource to the URL as a query parameter.
 */
package com.cylavik.nc.home.wlk.gzflexbox;

import com.cylavik.nc.arouter.direct.DirectManager;

public class HomeApiProcess {

    public void onQuickFilterClick(String apiName, String url, String listSource) {
        StringBuilder param = new StringBuilder();

        // For example, a/b?x=1 with source s becomes a/b?x=1&listSource=s, and a/b becomes
        // a/b?listSource=s.
        if (url.contains("?")) {
            param.append("&");
        } else {
            param.append("?");
        }

        param.append("listSource")
            .append("=")
            .append(listSource);
        DirectManager.getInstance().openApiCommand(apiName, url + param.toString());
    }

}
