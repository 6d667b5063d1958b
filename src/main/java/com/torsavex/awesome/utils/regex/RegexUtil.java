package com.torsavex.awesome.utils.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtil {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private RegexUtil() {
    }

    /**
     * The first number in text, e.g. "5.6 GB" gives "5.6"; "" when there is none.
     */
    public static String getNumberFromString(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = NUMBER.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
