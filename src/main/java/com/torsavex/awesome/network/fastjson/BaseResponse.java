/*
 * Models the common response envelope: code 0 means success, message carries the server text, data
 * holds the typed payload, and toString renders the object as JSON.
 */
package com.torsavex.awesome.network.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 响应数据基类
 *
 */
public class BaseResponse<T> {

    /**
     * 0表示接口返回成功，非0表示接口错误。
     */
    public int code;

    /**
     * 服务器端返回的消息
     */
    public String message;

    /**
     * 具体数据
     */
    @JSONField(name = "data")
    public T data;

    /**
     * 使用 toJSONString 自定义toString() 方法
     *
     * @return JSON格式输出
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
