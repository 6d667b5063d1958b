package com.cylavik.tech.permission;

/**
 * 回调接口
 */
public interface Action<T> {

    /**
     * 定义数据接口
     * @param data 数据
     */
    void accept(T data);

}
