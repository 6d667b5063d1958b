/*
 * Pairs each image-watermark parameter name used in the bd model with its name in the qn model,
 * and translates one into the other by a linear scan of the constants.
 */
package com.torsavex.awesome.file.upload2.common.enumeration;

import java.util.Objects;

/**
 * imagewatermark参数
 *
 */
public enum ImageWaterMarkEnum {
    IMAGE("image", "image"),
    T("t", "dissolve"),
    G("g", "gravity"),
    X("x", "dx"),
    Y("y", "dy"),
    /**
     * This bd key is an upper-case "P" and matching is case-sensitive, so a lower-case "p" finds
     * no entry.
     */
    P("P", "ws");


    private final String bdKey;
    private final String qnKey;

    ImageWaterMarkEnum(String bdKey, String qnKey) {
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
        // The first exact match wins, e.g. "t" gives "dissolve"; null or an unknown key gives
        // null.
        for (ImageWaterMarkEnum item : ImageWaterMarkEnum.values()) {
            if (Objects.equals(key, item.getBdKey())) {
                return item.getQnKey();
            }
        }
        return null;
    }
}
