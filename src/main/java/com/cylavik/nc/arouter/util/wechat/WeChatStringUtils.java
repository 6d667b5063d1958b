/*
 * Provides a text helper that shortens a string to a width in dp by keeping a prefix, "..." and
 * the final character, as measured with a Paint at the given sp size.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.graphics.Paint;
import android.text.TextUtils;

import com.cylavik.nc.core.util.DisplayUtil;

public class WeChatStringUtils {
    public static String formatIntValue(int s) {
        return String.format("", s);
    }

    public static String formatIntValueAlt(int s) {
        return String.format("", s);
    }

    public static String formatStringValue(String s) {
        return String.format("", s);
    }

    /**
     * @param text    字符串
     * @param sp      文字大小
     * @param contentWidth 最大宽度，dp
     */
    public static String ellipsizeText(String text, int sp, int contentWidth) {
        // Null or empty text gives an empty string.
        if(TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            Paint paint = new Paint();
            paint.setTextSize(DisplayUtil.spToPx(sp));
            float sourceWidth = paint.measureText(text);
            float maxWidth = DisplayUtil.dpToPx(contentWidth);
            if (sourceWidth > maxWidth) {
                // The last character is always kept, so the loop only shrinks the prefix before
                // "...".
                float lastWidth = paint.measureText(text.substring(text.length() - 1));
                float ellipsisWidth = paint.measureText("...");
                int tempLen = text.length();
                float tempWidth = paint.measureText(text.substring(0, tempLen - 1));
                // tempLen - 1 is the prefix length, and the loop stops at an empty prefix. For
                // "ABCDEFG", if a three-character prefix fits, the loop ends with tempLen 4 and
                // the result is "ABC...G".
                while (tempWidth + lastWidth + ellipsisWidth > maxWidth && tempLen > 1) {
                    tempLen = tempLen - 1;
                    tempWidth = paint.measureText(text.substring(0, (tempLen - 1)));
                }
                // If even "..." plus the last character is too wide, the result is an empty
                // string.
                if (tempWidth + lastWidth + ellipsisWidth > maxWidth) {
                    return "";
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(text.substring(0, tempLen - 1)).append("...").append(text.substring(text.length() - 1));
                    return stringBuffer.toString();
                }
            } else {
                return text;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }


}
