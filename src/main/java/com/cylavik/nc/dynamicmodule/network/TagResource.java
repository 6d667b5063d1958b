package com.cylavik.nc.dynamicmodule.network;

/**
 * Status is 0 for success, 1 for a business message and 3 for a network error. The factories
 * always leave code at 0. Tag is mutable and is set after construction.
 */
public class TagResource<T> {

    public final int status;
    public final T data;
    public final String message;
    public final int code;

    private int tag;

    private TagResource(int status, T data, String message) {
        // Code defaults to 0 for every factory-built instance.
        this(status, 0, data, message);
    }

    private TagResource(int status, int code, T data, String message) {
        this.status = status;
        this.code = code;
        this.data = data;
        this.message = message;
    }

    /**
     * 设置唯一标识
     *
     * @param tag tag
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * 获取唯一标识
     *
     * @return tag
     */
    public int getTag() {
        return tag;
    }

    /**
     * 成功
     *
     * @param data data
     * @param <T>  T
     * @return TagResource
     */
    public static <T> TagResource<T> success(T data) {
        return new TagResource<>(0, data, null);
    }

    /**
     * 业务错误
     *
     * @param message message
     * @param data    data
     * @param <T>     T
     * @return TagResource
     */
    public static <T> TagResource<T> ofMessage(String message, T data) {
        return new TagResource<>(1, data, message);
    }

    /**
     * 网络错误
     *
     * @param message message
     * @param data    data
     * @param <T>     T
     * @return TagResource
     */
    public static <T> TagResource<T> ofNetworkError(String message, T data) {
        return new TagResource<>(3, data, message);
    }

    @Override
    public String toString() {
        // The output is labelled Resource and leaves out tag.
        return "Resource{" +
                "status=" + status +
                ", data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
