/*
 * Pairs image-watermark parameter names of the bd model with their gz-model names and translates
 * between them by scanning the constants; the set is the same as in ImageWaterMarkEnum, minus its
 * "P" entry.
 */
package com.torsavex.awesome.file.upload2.common.enumeration;

import java.util.Objects;

/**
 * imagewatermark参数
 */
public enum ImageWaterMarkGzEnum {
    IMAGE("image", "image"),
    T("t", "dissolve"),
    G("g", "gravity"),
    X("x", "dx"),
    Y("y", "dy");

    private final String bdKey;
    private final String gzKey;

    ImageWaterMarkGzEnum(String bdKey, String gzKey) {
        this.bdKey = bdKey;
        this.gzKey = gzKey;
    }

    public String getGzKey() {
        return gzKey;
    }

    public String getBdKey() {
        return bdKey;
    }

    /**
     * 将百度的参数模型转换成gz的参数模型
     */
    public static String getGzKeyFromBd(String key) {
        // The first exact match wins, so "g" gives "gravity", while "P", null or any other unknown
        // key gives null.
        for (ImageWaterMarkGzEnum item : ImageWaterMarkGzEnum.values()) {
            if (Objects.equals(key, item.getBdKey())) {
                return item.getGzKey();
            }
        }
        return null;
    }
}
