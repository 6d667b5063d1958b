/*
 * Result holder whose factories fill its public fields: ofUrl wraps one name in a fixed-size list
 * with code -1, ofSuccess sets code 1 and leaves urls null, and ofCode takes any code.
 */
package com.cylavik.im.image.upload.bean;

import java.util.Arrays;
import java.util.List;

public class UploadImageResult {
    public List<String> urls;

    public int code;

    public static UploadImageResult ofUrl(String fileName) {
        UploadImageResult uploadResult = new UploadImageResult();
        uploadResult.urls = Arrays.asList(fileName);
        uploadResult.code = -1;
        return uploadResult;
    }

    public static UploadImageResult ofSuccess() {
        UploadImageResult uploadResult = new UploadImageResult();
        uploadResult.code = 1;
        return uploadResult;
    }

    public static UploadImageResult ofCode(int code) {
        UploadImageResult uploadResult = new UploadImageResult();
        uploadResult.code = code;
        return uploadResult;
    }
}
