/*
 * Maps a list position to one of five fixed text colors, cycling through them, and falls back to a
 * white core color resource if parsing throws.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.graphics.Color;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.util.ResourceUtil;

import tech.cylavik.component.log.GLog;

public class LiveTextColorUtil {

    private static final String[] colors = new String[]{
        "#FFECAB",
        "#FFC9CD",
        "#BBFFF1",
        "#9BE6FF",
        "#F3C8FF",
    };

    public static int getTextColor(final int position) {
        // position must be non-negative, because Java's % keeps the sign and -1 gives index -1,
        // which throws. Example: position 7 picks index 7 % 5 = 2.
        String color = colors[position % colors.length];
        int textColor = ResourceUtil.getColor(R.color.nc_core_color_ffffffff);
        try {
            textColor = Color.parseColor(color);
        } catch (Exception e) {
            GLog.f("LiveTextColorUtil", "getTextColor:%s", e.getMessage());
        }
        return textColor;
    }
}
