/*
 * Holds the result of one API call as a status, payload, code and message, all final, plus a
 * mutable int tag that callers set afterwards. Both constructors are private, so every instance
 * comes from one of the three static factories.
 */
package com.cylavik.nc.dynamicmodule.network;

/**
 * 接口回调的结果封装
 */

public class ApiResource<T> {

    /**
     * 请求成功
     */
    public final static int SUCCESS = 0;
    /**
     * 业务接口访问失败
     */
    public final static int ERROR = 1;
    /**
     * 网络链接出错，服务器无响应
     */
    public final static int NETWORK_ERROR = 3;

    public final int status;
    public final T data;
    /**
     * Every factory goes through the three-argument constructor, which passes 0, so code is 0 on
     * every instance.
     */
    public final int code;
    public final String message;

    // 方便标记
    private int tag;

    private ApiResource(int status, T data, String message) {
        this(status, 0, data, message);
    }

    private ApiResource(int status, int code, T data, String message) {
        this.status = status;
        this.code = code;
        this.data = data;
        this.message = message;
    }

    /**
     * 用户标记
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public static <T> ApiResource<T> success(T data) {
        // The message stays null on success.
        return new ApiResource<>(SUCCESS, data, null);
    }

    public static <T> ApiResource<T> error(String msg, T data) {
        return new ApiResource<>(ERROR, data, msg);
    }

    public static <T> ApiResource<T> networkError(String msg, T data) {
        return new ApiResource<>(NETWORK_ERROR, data, msg);
    }

    @Override
    public String toString() {
        // The tag is left out of this text.
        return "Resource{" +
                "status=" + status +
                ", data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
