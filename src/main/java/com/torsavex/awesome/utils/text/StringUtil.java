package com.torsavex.awesome.utils.text;

/**
 * Checks of texts.
 */
public class StringUtil {

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
