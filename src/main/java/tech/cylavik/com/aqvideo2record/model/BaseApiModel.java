package tech.cylavik.com.aqvideo2record.model;

import com.google.gson.annotations.SerializedName;

/**
 * The frame of every answer of the recording API: code 0 is success, else message says why.
 */
public class BaseApiModel {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
