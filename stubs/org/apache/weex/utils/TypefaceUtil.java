/* Stand-in for Weex's font table (org.apache.weex, not served): the fonts that pages loaded, by family. */
package org.apache.weex.utils;

import java.util.HashMap;
import java.util.Map;

public class TypefaceUtil {
    private static final Map<String, FontDO> fonts = new HashMap<>();

    public static FontDO getFontDO(String fontFamilyName) {
        return fonts.get(fontFamilyName);
    }
}
