/*
 * Collects everything one upload request needs. It is built once through the nested Builder and
 * then read through getters that turn flags into "1"/"0" text and fill in defaults. The Builder
 * starts https at "1" and compressed at true; every other value starts at Java's default. Most
 * fields are final, but file names, operation, expiry, app key, signature and persistence settings
 * keep setters and can change after build. Helpers reduce URLs to their last path segment and join
 * them with commas for signing.
 */
package com.torsavex.awesome.file.upload2.model;

import android.text.TextUtils;

import com.torsavex.awesome.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Desc: 上传到Gz资源前的参数
 */
public class UploadParamsV2 {

    /**
     * Values other than these two pass through getLoginType unchanged, and getCookie then returns
     * the bare token.
     */
    public final static int LOGIN_TYPE_STAFF = 0x1; // 员工登录
    public final static int LOGIN_TYPE_USER = 0x2;  // 用户登录

    /**
     * fileType is stored as given. Nothing in this class checks it against these constants, so an
     * unset type reads as FILE_TYPE_UNKNOWN.
     */
    public final static int FILE_TYPE_IMAGE = 0x1;
    public final static int FILE_TYPE_VIDEO = 0x2;
    public final static int FILE_TYPE_UNKNOWN = 0x0;

    /**
     * The raw value is 0 unless set. getLoginType maps it to user login, and getCookie reads it
     * through getLoginType.
     */
    private final int loginType;        // 登录类型
    private List<String> fileNames;     // 文件名称
    private final boolean isPrivate;    // 是否隐私
    private final boolean compressed;   // 是否压缩
    private String persistentOps;
    private String persistentNotifyUrl;
    private final String channel;       // 文件渠道(key)
    private final int fileType;         // 文件类型
    private final String bizId;         // 业务id
    private int expire;                 // 签名的过期时间
    private String appKey;              // appkey
    private String signature;           // 签名
    /**
     * The constructor always overwrites this initializer with builder.cover.
     */
    private boolean cover = false;
    private final String https;         // 是否使用 https
    private final boolean redirect;     // 是否跳转到资源地址
    private String operation;           // 请求操作符
    private final long uploadTimeout;   // 上传超时
    /**
     * This is the raw token; getCookie adds a login-specific prefix to it.
     */
    private final String token;         // 透传token

    /***********************************建造者***********************************/

    public static final class Builder {
        private int loginType;   // 未设置时按用户登录处理
        private String token;
        private List<String> fileNames;
        private boolean isPrivate = false;
        private String bizId;
        private int expire;
        private boolean cover;
        private String https;
        private boolean redirect;
        private String operation;
        /**
         * This defaults to true, so compression stays on unless compressed(false) is called.
         */
        private boolean compressed = true;
        private long uploadTimeout;
        private int fileType;
        private String persistentNotifyUrl;
        private String persistentOps;
        private String channel;
        private String appKey;
        private String signature;

        /**
         * https starts as "1". Passing null to https() stores null, and getHttps returns that null
         * unchanged.
         */
        public Builder() {
            https = "1";
        }

        public Builder persistentOps(String persistentOps) {
            this.persistentOps = persistentOps;
            return this;
        }

        public Builder persistentNotifyUrl(String persistentNotifyUrl) {
            this.persistentNotifyUrl = persistentNotifyUrl;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder loginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder fileNames(List<String> fileNames) {
            this.fileNames = fileNames;
            return this;
        }

        public Builder isPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public Builder bizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder https(String https) {
            this.https = https;
            return this;
        }

        public Builder expire(int expire) {
            this.expire = expire;
            return this;
        }

        public Builder cover(boolean cover) {
            this.cover = cover;
            return this;
        }

        public Builder redirect(boolean redirect) {
            this.redirect = redirect;
            return this;
        }

        public Builder operation(String operation) {
            this.operation = operation;
            return this;
        }

        public Builder uploadTimeout(long uploadTimeout) {
            this.uploadTimeout = uploadTimeout;
            return this;
        }

        public Builder compressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }

        public Builder fileType(int fileType) {
            this.fileType = fileType;
            return this;
        }

        /**
         * Each call creates a new instance. fileNames is handed over by reference, so the builder
         * and every instance built from it share one list.
         */
        public UploadParamsV2 build() {
            return new UploadParamsV2(this);
        }
    }

    /**
     * Values are copied one by one. A field added to Builder must also be copied here, or it is
     * silently lost.
     */
    private UploadParamsV2(Builder builder) {
        this.loginType = builder.loginType;
        this.isPrivate = builder.isPrivate;
        this.bizId = builder.bizId;
        this.expire = builder.expire;
        this.cover = builder.cover;
        this.https = builder.https;
        this.fileNames = builder.fileNames;
        this.redirect = builder.redirect;
        this.operation = builder.operation;
        this.uploadTimeout = builder.uploadTimeout;
        this.compressed = builder.compressed;
        this.persistentNotifyUrl = builder.persistentNotifyUrl;
        this.persistentOps = builder.persistentOps;
        this.fileType = builder.fileType;
        this.channel = builder.channel;
        this.appKey = builder.appKey;
        this.signature = builder.signature;
        this.token = builder.token;
    }

    /*******************get*********************/


    public int getLoginType() {
        // Example: loginType 0 or -3 gives 2 (user), 1 stays 1, and 5 stays 5.
        return loginType <= 0 ? LOGIN_TYPE_USER : loginType;
    }

    public String getPrivate() {
        // Flags are rendered as request text: true gives "1" and false gives "0". getRedirect and
        // getCover follow the same pattern.
        return isPrivate ? "1" : "0";
    }

    /**
     * Operation, file names, expiry, app key, signature and persistence values are the only fields
     * that can change after build.
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getChannel() {
        return channel;
    }

    public String getBizId() {
        // The result is never null: an unset bizId comes back as an empty string.
        return bizId == null ? "" : bizId;
    }

    public int getExpire() {
        return expire;
    }

    public long getUploadTimeout() {
        return uploadTimeout;
    }

    public String getHttps() {
        return https;
    }

    public String getOperation() {
        // TextUtils.isEmpty is true for both null and "", so the result is never null.
        return TextUtils.isEmpty(operation) ? "" : operation;
    }

    public String getRedirect() {
        return redirect ? "1" : "0";
    }

    public boolean isCompressed() {
        return compressed;
    }

    /**
     * Example: fileNames ["a/b/x.jpg", "y.png"] become "x.jpg,y.png", and a null or empty list
     * gives "".
     */
    public String getSignFileString() {
        List<String> signFiles = getFileName(fileNames);
        return listToString(signFiles);
    }

    /**
     * A separator goes before each item after the first, so there is no trailing comma and no
     * spaces. A null item is appended as the text "null".
     */
    private String listToString(List<String> fileName) {
        if (CollectionUtil.isEmpty(fileName)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String file : fileName) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(file);
        }
        return builder.toString();
    }

    /**
     * Keeps the text after the last '/' of each entry, in order, and an entry with no '/' is kept
     * whole. Because String.split drops trailing empty strings, "dir/a/" yields "a" rather than an
     * empty name.
     */
    private List<String> getFileName(List<String> fileNames) {
        if (CollectionUtil.isEmpty(fileNames)) {
            return Collections.emptyList();
        }
        List<String> files = new ArrayList<>();
        for (String url : fileNames) {
            String[] segments = url.split("/");
            String last = segments[segments.length - 1];
            files.add(last);
        }
        return files;
    }

    /**
     * This variant handles a single URL, and null or "" come back unchanged. The length check
     * covers input made only of slashes, such as "//", which splits into an empty array and is
     * returned as is.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String[] segments = url.split("/");
        if (segments.length > 0) {
            return segments[segments.length - 1];
        } else {
            return url;
        }
    }

    public String getCover() {
        return cover ? "1" : "0";
    }

    public boolean isCover() {
        return cover;
    }

    public int getFileType() {
        return fileType;
    }

    public String getToken() {
        return token;
    }

    public String getCookie() {
        // This compares getLoginType, so an unset 0 gets the user login prefix. A null token
        // becomes the text "null" after a prefix.
        if (getLoginType() == LOGIN_TYPE_STAFF) {
            return "GUAZISSO=" + token;
        } else if (getLoginType() == LOGIN_TYPE_USER) {
            return "CHDSSO=" + token;
        }
        // This is reached only for login types above 2 after normalization, and the token is
        // returned without a prefix.
        return token;
    }

    /**
     * Returns the stored list itself, so edits through it change what getSignFileString produces.
     */
    public List<String> getFileNames() {
        return fileNames;
    }

    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPersistentOps() {
        return persistentOps;
    }

    public void setPersistentOps(String persistentOps) {
        this.persistentOps = persistentOps;
    }

    public String getPersistentNotifyUrl() {
        return persistentNotifyUrl;
    }

    public void setPersistentNotifyUrl(String persistentNotifyUrl) {
        this.persistentNotifyUrl = persistentNotifyUrl;
    }

    @Override
    public String toString() {
        // Shows the raw loginType, not the normalized value from getLoginType.
        return "UploadParamsV2{" +
                "loginType=" + loginType +
                ", fileNames=" + fileNames +
                ", isPrivate=" + isPrivate +
                ", compressed=" + compressed +
                ", persistentOps='" + persistentOps + '\'' +
                ", persistentNotifyUrl='" + persistentNotifyUrl + '\'' +
                ", channel='" + channel + '\'' +
                ", fileType=" + fileType +
                ", bizId='" + bizId + '\'' +
                ", expire=" + expire +
                ", https='" + https + '\'' +
                ", appKey='" + appKey + '\'' +
                ", signature='" + signature + '\'' +
                ", cover=" + cover +
                ", redirect=" + redirect +
                ", operation='" + operation + '\'' +
                ", uploadTimeout=" + uploadTimeout +
                ", token=" + token +
                '}';
    }
}
