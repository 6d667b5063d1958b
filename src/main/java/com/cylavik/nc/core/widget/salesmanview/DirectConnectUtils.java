/*
 * Adds a platform bean's cluePlatform, platform and pageSource, plus a fixed clientType, as query
 * parameters through Utils.appendQueryParams. An empty URL or a null bean returns the URL
 * unchanged.
 */
package com.cylavik.nc.core.widget.salesmanview;

import android.text.TextUtils;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.core.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class DirectConnectUtils {

    public static String appendPlatformParams(String queryUrl, DirectConnectModel.PlatformBean platformBean) {
        if (TextUtils.isEmpty(queryUrl) || platformBean == null) {
            return queryUrl;
        }

        Map<String, String> params = new HashMap<>();
        //注意：这两个参数是分开的，不是一个。
        params.put("cluePlatform", platformBean.cluePlatform);
        params.put("platform", platformBean.platform);
        params.put("pageSource", platformBean.pageSource);
        // clientType does not depend on the bean; it is always the string form of 2.
        params.put("clientType", String.valueOf(2));
        return Utils.appendQueryParams(queryUrl, params);
    }
}
