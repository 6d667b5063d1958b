/*
 * Translates text-watermark parameter names from the bd model to the qn model through a fixed
 * table of eight pairs, searched by a linear scan.
 */
package com.torsavex.awesome.file.upload2.common.enumeration;

import java.util.Objects;

/**
 * textwatermark参数
 *
 *
 */
public enum TextWaterMarkEnum {
    TEXT("text", "text"),
    SIZE("size", "fontsize"),
    COLOR("color", "fill"),
    G("g", "gravity"),
    X("x", "dx"),
    Y("y", "dy"),
    A("a", "rotate"),
    LAYOUT("layout", "layout");

    private final String bdKey;
    private final String qnKey;

    TextWaterMarkEnum(String bdKey, String qnKey) {
        this.bdKey = bdKey;
        this.qnKey = qnKey;
    }

    public String getQnKey() {
        return qnKey;
    }

    public String getBdKey() {
        return bdKey;
    }

    /**
     * 将百度的参数模型转换成七牛的参数模型
     */
    public static String getQnKeyFromBd(String key) {
        // Comparison is exact and case-sensitive: "color" gives "fill" and "size" gives
        // "fontsize", "text" and "layout" map to themselves, and null or an unknown key gives
        // null.
        for (TextWaterMarkEnum item : TextWaterMarkEnum.values()) {
            if (Objects.equals(key, item.getBdKey())) {
                return item.getQnKey();
            }
        }
        return null;
    }
}
