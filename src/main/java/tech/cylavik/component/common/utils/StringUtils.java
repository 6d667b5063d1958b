package tech.cylavik.component.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 封装一些StringBuffer、StringBuilder方法
 */
public final class StringUtils {

    /**
     * Private so this holder of static methods is never instantiated.
     */
    private StringUtils() {
    }

    /**
     * Returns true only when every char is a tab or lies in 0x20 to 0x7e; null or empty gives
     * false. For example "a\tb" passes, while "a\nb" fails on the line feed (0x0a) and "é" fails
     * on 0xe9.
     */
    public static boolean isAscii(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // 排除掉 Acsii段中的不可显示字符
            if ((charAt <= 0x1f && charAt != '\t') || charAt >= 0x7f) {
                return false;
            }
        }
        return true;
    }

    /**
     * Escapes each char above 255 and copies all others unchanged, so Latin-1 chars such as é pass
     * through as they are. A null argument throws NullPointerException at toCharArray.
     */
    public static String native2Ascii(String nativeStr) {
        char[] charArray = nativeStr.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < charArray.length; i++) {
            sb.append(char2Ascii(charArray[i]));
        }
        return sb.toString();
    }

    /**
     * 将某个字符转化为ASCII表示的字符串。
     * 对于非native字符不进行转换，返回原字符串。
     *
     * @param native2Ascii 需要转化的字符
     * @return 该字符若为native字符，返回ASCII表示的字符串；否则返回原字符串
     */
    private static String char2Ascii(char native2Ascii) {
        if (native2Ascii > 255) {
            StringBuilder sb = new StringBuilder();
            sb.append("\\u");
            String str = Integer.toHexString(native2Ascii >> 8);
            if (str.length() == 1) {
                sb.append("0");
            }
            sb.append(str);
            str = Integer.toHexString(native2Ascii & 255);
            if (str.length() == 1) {
                sb.append("0");
            }
            sb.append(str);
            return sb.toString();
        }

        return Character.toString(native2Ascii);
    }

    /**
     * 将ASCII表示的字符串转化为原字符串，native2Ascii的逆函数
     *
     * @param ascii2Native 需要转化的字符串
     * @return 转化后的字符串
     */
    public static String ascii2Native(String ascii2Native) {
        StringBuilder sb = new StringBuilder();
        int begin = 0;
        int index = ascii2Native.indexOf("\\u");
        while (index != -1) {
            sb.append(ascii2Native.substring(begin, index));
            sb.append(ascii2Char(ascii2Native.substring(index, index + 6)));
            begin = index + 6;
            index = ascii2Native.indexOf("\\u", begin);
        }
        // Appends the tail after the last escape, or the whole string when there was no escape.
        sb.append(ascii2Native.substring(begin));
        return sb.toString();
    }

    /**
     * 将ASCII表示的字符（以\\uxxxx形式）转化为相应的字符
     *
     * @param ascii2Char 需要转化为native字符的ASCII字符串
     * @return 该ASCII字符串对应的Native字符
     */
    private static char ascii2Char(String ascii2Char) {
        if (ascii2Char.length() != 6) {
            throw new IllegalArgumentException(
                    "Ascii string of a native character must be 6 character.");
        }
        if (!"\\u".equals(ascii2Char.substring(0, 2))) {
            throw new IllegalArgumentException(
                    "Ascii string of a native character must start with \"\\u\".");
        }
        String tmp = ascii2Char.substring(2, 4);
        int code = Integer.parseInt(tmp, 16) << 8;
        tmp = ascii2Char.substring(4, 6);
        code += Integer.parseInt(tmp, 16);
        return (char) code;
    }

    /**
     * Null, "", "null" in any case and strings made only of spaces, tabs, CR and LF count as
     * empty; other whitespace, such as a non-breaking space, counts as content. Example: " \t\n"
     * is empty, " x " is not.
     */
    public static boolean isEmpty(String str) {
        if (str == null || "".equals(str) || "null".equalsIgnoreCase(str)) {
            return true;
        } else {
            for (int i = 0; i < str.length(); i++) {
                if (!(str.charAt(i) == ' ' ||
                        str.charAt(i) == '\t' ||
                        str.charAt(i) == '\r' ||
                        str.charAt(i) == '\n')) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Keeps the first length chars and appends addStr, or "..." when it is null, so ("abcdef",
     * null, 3) gives "abc..."; the marker makes the result longer than length. A negative length
     * makes substring throw.
     */
    public static String trimFromStart(String string, String addStr, int length) {
        if (string == null) {
            return string;
        }
        if (string.length() <= length) {
            return string;
        }
        return string.substring(0, length) + ((addStr == null) ? "..." : addStr);
    }

    /**
     * Keeps the last length chars with the marker in front, so ("abcdef", "~", 2) gives "~ef".
     */
    public static String trimFromEnd(String string, String addStr, int length) {
        if (string == null) {
            return string;
        }
        if (string.length() <= length) {
            return string;
        }
        return ((addStr == null) ? "..." : addStr) + string.substring(string.length() - length, string.length());
    }


    public static String[] getPhones(String phones) {
        if (TextUtils.isEmpty(phones)) {
            return new String[]{};
        }
        // 连续两个逗号不作为分隔符，先替换为占位符
        phones = phones.replace(",,", "@@");
        // 先截取逗号
        String[] phoneArray = phones.split(",");
        // 将之前逗号复原
        for (int i = 0; i < phoneArray.length; i++) {
            phoneArray[i] = phoneArray[i].replace("@@", ",,");
        }
        return phoneArray;
    }

    /**
     * 格式化百分比
     *
     * @return count占total的百分比字符串
     */
    public static String getFormattedPercent(long total, long count) {
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("0.00%");
        // With a zero total the division gives infinity or NaN rather than throwing, and the
        // formatter prints its symbol for that. DecimalFormat rounds half-even with the default
        // locale's decimal separator, so (200, 1) gives "0.50%" or, in some locales, "0,50%".
        return df.format((double) count / total);
    }

    /**
     * 去掉千分位
     */
    public static String formatNumberSplit(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Removes every comma, so "1,234,567" gives "1234567"; null or empty input gives "".
            return str.contains(",") ? str.replace(",", "") : str;
        }
        return "";
    }
}
