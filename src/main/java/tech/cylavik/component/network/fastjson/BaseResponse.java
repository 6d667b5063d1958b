/*
 * Fastjson envelope for {"data":{...}} responses, holding the typed payload with a code and a
 * message; toString turns it back into JSON.
 */
package tech.cylavik.component.network.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 应对{"data":{}}数据格式
 */
public class BaseResponse<T> {
    @JSONField(name = "data")
    public T data;

    public int code;

    public String message;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
