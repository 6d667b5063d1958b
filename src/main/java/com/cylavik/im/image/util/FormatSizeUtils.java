/*
 * Formats a byte count as a two-decimal string with a binary unit, reached through a lazily
 * created singleton.
 */
package com.cylavik.im.image.util;

public class FormatSizeUtils {

    private FormatSizeUtils() {
    }

    public static FormatSizeUtils getInstance() {
        return FormatSizeUtilsHolder.INSTANCE;
    }

    /**
     * 格式化图片大小
     */
    public String formatSize(long length) {
        if (length < 0) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        // Each unit step divides by 1024: 1536 gives 1.50KB and 512 gives 512.00B; String.format
        // uses the default locale, so the decimal mark may be a comma.
        if (length < 1024) {
            buffer.append(String.format("%.2f",(float)(length))).append("B");
        } else if (length < 1048576) {
            buffer.append(String.format("%.2f",length / 1024f)).append("KB");
        } else if (length < 1073741824) {
            buffer.append(String.format("%.2f",length / 1024f / 1024f)).append("MB");
        } else {
               buffer.append(String.format("%.2f",length / 1024f/ 1024f / 1024f)).append("GB");
        }
        return buffer.toString();
    }

    private static class FormatSizeUtilsHolder {
        private static FormatSizeUtils INSTANCE = new FormatSizeUtils();
    }
}
