/*
 * Sets a TextView's text color from a color string; other views are ignored.
 */
package com.cylavik.nc.skin.attr;

import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.skin.loader.SkinManager;

public class TextColorAttr extends SkinAttr {

    @Override
    public void apply(View view) {
        if (isInvalid()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if ("textColor".equals(name)) {
                int colorInt = SkinManager.getInstance().parseColor(value);
                // parseColor returns 0 on failure, so an unparseable value, or one parsing to 0
                // such as "#00000000", keeps the current color.
                if (colorInt != 0) {
                    tv.setTextColor(colorInt);
                }
            }
        }
    }
}
