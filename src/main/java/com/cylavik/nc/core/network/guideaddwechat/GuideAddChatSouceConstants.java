/*
 * Maps a source code string to the tracking page key of the page it came from.
 */
package com.cylavik.nc.core.network.guideaddwechat;

import android.text.TextUtils;

import com.cylavik.nc.track.PageKey;

public class GuideAddChatSouceConstants {

    public static final String getPageKeyBySource(String source) {
        // Null or empty input, and any code other than 0 to 8, yields an empty string. For
        // example, "5" gives the LIST key and "3" gives the COUPON key.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        String pageKey = "";
        switch (source) {
            case "0":
                pageKey = PageKey.INDEX.getPageKeyCode();
                break;
            case "1":
            case "5":
            case "6":
            case "8":
                pageKey = PageKey.LIST.getPageKeyCode();
                break;
            case "2":
            case "4":
            case "7":
                pageKey = PageKey.DETAIL.getPageKeyCode();
                break;
            case "3":
                pageKey = PageKey.COUPON.getPageKeyCode();
                break;
        }
        return pageKey;
    }
}
