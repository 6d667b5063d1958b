/*
 * Holds the display settings shared by a batch of files: operation, signature, app key, redirect
 * and https flags, and a list of operation entries. It is filled from an UploadParamsV2, through
 * the all-arguments constructor, or through setters. The flags are boxed Booleans, so they stay
 * null when the no-argument constructor is used or params is null.
 */
package com.torsavex.awesome.file.upload2.model;

import java.util.List;
import java.util.Objects;

/**
 * Desc: 压缩相册基本配置信息
 */
public class GZFileShowConfigModel {
    private String operation;
    private String signature;
    private String appKey;
    private Boolean isRedirect;
    private List<String> operationArray;
    private Boolean isHttps;

    public GZFileShowConfigModel() {
    }

    public GZFileShowConfigModel(UploadParamsV2 params) {
        // A null params leaves every field null instead of throwing, so readers must treat null
        // flags as unset.
        if (params != null) {
            // UploadParamsV2 keeps https as raw text, and its builder defaults it to "1". Only the
            // exact text "1" maps to true, so "true" or "01" give false.
            this.isHttps = Objects.equals(params.getHttps(), "1");
            this.appKey = params.getAppKey();
            this.operation = params.getOperation();
            // UploadParamsV2.getRedirect renders its boolean as "1" or "0", so this comparison
            // turns it back into the original boolean.
            this.isRedirect = Objects.equals(params.getRedirect(), "1");
            this.signature = params.getSignature();
            // getFileNames returns the stored list itself, so this model and params share one list
            // object, and edits through either are seen by both.
            this.operationArray = params.getFileNames();
        }
    }

    public GZFileShowConfigModel(String operation, String signature, String appKey, Boolean isRedirect, List<String> operationArray, Boolean isHttps) {
        this.operation = operation;
        this.signature = signature;
        this.appKey = appKey;
        this.isRedirect = isRedirect;
        this.operationArray = operationArray;
        this.isHttps = isHttps;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Boolean getRedirect() {
        return isRedirect;
    }

    public void setRedirect(Boolean redirect) {
        isRedirect = redirect;
    }

    public List<String> getOperationArray() {
        return operationArray;
    }

    public void setOperationArray(List<String> operationArray) {
        this.operationArray = operationArray;
    }

    public Boolean getHttps() {
        return isHttps;
    }

    public void setHttps(Boolean https) {
        isHttps = https;
    }

    @Override
    public String toString() {
        return "GZFileShowConfigModel{" +
                "operation='" + operation + '\'' +
                ", signature='" + signature + '\'' +
                ", appKey='" + appKey + '\'' +
                ", isRedirect=" + isRedirect +
                ", operationArray=" + operationArray +
                ", isHttps=" + isHttps +
                '}';
    }
}
