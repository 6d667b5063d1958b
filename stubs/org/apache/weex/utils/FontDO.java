/* Stand-in for Weex's loaded font (org.apache.weex, not served): a family and its typeface. */
package org.apache.weex.utils;

import android.graphics.Typeface;

public class FontDO {
    private final String fontFamilyName;
    private Typeface typeface;

    public FontDO(String fontFamilyName, Typeface typeface) {
        this.fontFamilyName = fontFamilyName;
        this.typeface = typeface;
    }

    public String getFontFamilyName() {
        return fontFamilyName;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
