/*
 * Translates snapshot parameter names from the bd model to the qn model by scanning a fixed table
 * of five pairs.
 */
package com.torsavex.awesome.file.upload2.common.enumeration;

import java.util.Objects;

/**
 * snapshot转为qiniu snapshot模型参数
 *
 */
public enum SnapshotEnum {
    T("t", "offset"),
    F("f", "format"),
    W("w", "w"),
    H("h", "h"),
    AR("ar", "rotate");

    private final String bdKey;
    private final String qnKey;

    SnapshotEnum(String bdKey, String qnKey) {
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
        // Returns null when no bd key matches; e.g. "ar" gives "rotate", while "w" and "h" come
        // back unchanged because both models use the same name.
        for (SnapshotEnum item : SnapshotEnum.values()) {
            if (Objects.equals(key, item.getBdKey())) {
                return item.getQnKey();
            }
        }
        return null;
    }
}
