package tech.cylavik.com.aqvideo2record.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to the upload-key request: the cloud storage's keys, its bucket and the folder that
 * the video goes to.
 */
public class GZCloudModel extends BaseApiModel {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("appkey")
        private String appkey;
        @SerializedName("secret")
        private String secret;
        @SerializedName("bucket")
        private String bucket;
        @SerializedName("videoPrePath")
        private String videoPrePath;

        public String getAppkey() {
            return appkey;
        }

        public String getSecret() {
            return secret;
        }

        public String getBucket() {
            return bucket;
        }

        public String getVideoPrePath() {
            return videoPrePath;
        }
    }
}
