/*
 * Sets a view's background from a color string or an image path.
 */
package com.cylavik.nc.skin.attr;

import android.view.View;

import com.cylavik.nc.skin.loader.SkinManager;

public class BackgroundAttr extends SkinAttr {

    @Override
    public void apply(View view) {
        if (isInvalid()) {
            return;
        }
        if ("background".equals(name)) {
            // A leading "#" means a color such as "#FF0000"; anything else is handed to
            // SkinManager as an image path.
            boolean isColor = value.startsWith("#");
            if (isColor) {
                int color = SkinManager.getInstance().parseColor(value);
                view.setBackgroundColor(color);
            } else {
                SkinManager.getInstance().loadDrawable(view, value);
            }
        }
    }
}
