/*
 * Turns an attribute name into the SkinAttr subclass that applies it, carrying the name and value
 * over.
 */
package com.cylavik.nc.skin.attr;

import android.util.Log;

public class AttrFactory {
    private static String tag = "AttrFactory";

    public static SkinAttr create(String attrName, String attrValue) {
        SkinAttr skinAttr = null;
        Log.i(tag, "attrName:" + attrName);
            // 背景颜色或drawables
            if ("background".equals(attrName)) {
                skinAttr = new BackgroundAttr();
                Log.i(tag, "create:BackgroundAttr");
                // 文字颜色
            } else if ("textColor".equals(attrName)) {
                skinAttr = new TextColorAttr();
                Log.i(tag, "create:TextColorAttr");
        }
        // Matching is exact and case-sensitive; any other name, null included, leaves skinAttr
        // null and is returned as such.
        if (skinAttr != null) {
            skinAttr.name = attrName;
            skinAttr.value = attrValue;
        }
        return skinAttr;
    }
}
