package com.cylavik.tech.permission;

/**
 * 回调接口
 */
public interface Action2<T> {

    /**
     * 定义数据接口
     * @param first 默认数据
     * @param params 其它数据
     */
    void accept(T first, T params);

}
