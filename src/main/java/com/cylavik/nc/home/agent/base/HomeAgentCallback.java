package com.cylavik.nc.home.agent.base;

/**
 * Callback through which a home module exposes its content and learns its new index.
 */
public interface HomeAgentCallback<T> {
    /**
     * 获取需要展示的内容
     */
    T getContent();

    /**
     * 是否包含内容
     */
    boolean hasContent();
    /**
     * 更新自己的位置
     * @param index 位置
     */
    void onIndexChanged(int index);
}
