/*
 * Switch settings read from JSON through fastjson: the keys "migrated" and "upload_to_bos" map
 * onto two boolean fields. A missing key leaves its field false, and the class implements
 * Serializable.
 */
package com.torsavex.awesome.file.upload2.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Desc: 灰度配置类
 */
public class GrayModel implements Serializable {
    @JSONField(name = "migrated")
    private boolean migrated;
    // 是否上传BOS中台
    @JSONField(name = "upload_to_bos")
    private boolean uploadToBos;

    @Override
    public String toString() {
        return "GrayModel{" +
                "uploadToBos=" + uploadToBos +
                ", migrated=" + migrated +
                '}';
    }

    public boolean isUploadToBos() {
        return uploadToBos;
    }

    public boolean isMigrated() {
        return migrated;
    }

    public void setUploadToBos(boolean uploadToBos) {
        this.uploadToBos = uploadToBos;
    }

    public void setMigrated(boolean migrated) {
        this.migrated = migrated;
    }
}
