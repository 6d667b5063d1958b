/*
 * Records the result of uploading one local file: its identifier, a success flag and the file
 * itself. It also keeps the file's name and absolute path, taken from the file when the object is
 * built.
 */
package com.torsavex.awesome.file.upload2.model;

import java.io.File;

/**
 * @Description: 批量上传返回的数据实体
 */
public class GzUploadResultModel {

    public File file;
    public String fileIdentifier;
    public boolean isUploadSuccess;
    public String fileName;
    public String localPath;

    public GzUploadResultModel(String fileIdentifier, boolean isUploadSuccess, File file) {
        this.file = file;
        this.fileIdentifier = fileIdentifier;
        this.isUploadSuccess = isUploadSuccess;
        // Name and path are captured only once. A null file gives null for both, and reassigning
        // the public file field later does not update them.
        this.fileName = file == null ? null : file.getName();
        this.localPath = file != null ? file.getAbsolutePath() : null;
    }

    @Override
    public String toString() {
        return "GzUploadResultModel{" +
                "file=" + file +
                ", fileIdentifier='" + fileIdentifier + '\'' +
                ", fileName='" + fileName + '\'' +
                ", localPath='" + localPath + '\'' +
                ", isUploadSuccess=" + isUploadSuccess +
                '}';
    }

}
