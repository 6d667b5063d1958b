/*
 * Carries the outcome for a batch of files: the shared config plus lists of succeeded and failed
 * entries, or instead an error flag with a message. The String constructor is the only way to mark
 * an error, since isError has no setter. The other constructors leave it false and errorMessage
 * null.
 */
package com.torsavex.awesome.file.upload2.model;

import java.util.List;

/**
 * Desc: 压缩相册临时数据转换实体
 */
public class GZFileShowHandler {

    private GZFileShowConfigModel gzFileShowConfigModel;
    private List<GZShowFileModel> successArray;
    private List<GZShowFileModel> failureArray;
    /**
     * On the error path the config and both lists stay null, so isError has to be read before
     * them.
     */
    private boolean isError;
    private String errorMessage;

    public GZFileShowHandler() {
    }

    public GZFileShowHandler(String errorMessage) {
        this.isError = true;
        this.errorMessage = errorMessage;
    }

    /**
     * The lists are stored as given, not copied, and may be null. Nothing here checks that an
     * entry appears in only one of them.
     */
    public GZFileShowHandler(GZFileShowConfigModel gzFileShowConfigModel, List<GZShowFileModel> successArray, List<GZShowFileModel> failureArray) {
        this.gzFileShowConfigModel = gzFileShowConfigModel;
        this.successArray = successArray;
        this.failureArray = failureArray;
    }

    public GZFileShowConfigModel getGzFileShowConfigModel() {
        return gzFileShowConfigModel;
    }

    public void setGzFileShowConfigModel(GZFileShowConfigModel gzFileShowConfigModel) {
        this.gzFileShowConfigModel = gzFileShowConfigModel;
    }

    public List<GZShowFileModel> getSuccessArray() {
        return successArray;
    }

    public void setSuccessArray(List<GZShowFileModel> successArray) {
        this.successArray = successArray;
    }

    public List<GZShowFileModel> getFailureArray() {
        return failureArray;
    }

    public void setFailureArray(List<GZShowFileModel> failureArray) {
        this.failureArray = failureArray;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "GZFileShowHandler{" +
                "gzFileShowConfigModel=" + gzFileShowConfigModel +
                ", successArray=" + successArray +
                ", failureArray=" + failureArray +
                ", errorMessage='" + errorMessage + '\'' +
                ", isError=" + isError +
                '}';
    }
}
