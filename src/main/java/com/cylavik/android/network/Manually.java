package com.cylavik.android.network;

/**
 * ModelString bounds its type parameter by this interface, next to its raw data string.
 */
public interface Manually {
    /**
     * 增加一步原始数据解析，自定义是否解析
     * @param data 解析前的原始数据
     * @return 是否可解析，不支持则返回false
     */
    boolean manually(String data);
}
