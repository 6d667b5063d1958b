package com.cylavik.nc.detail.weex;

import java.io.Serializable;

/**
 * 降级事件：weex 模块降级为原生模块时发出，携带模块类型、降级数据与模块位置
 */
public class DetailDegrationEvent {

    private final String type;
    private final Serializable extraData;
    private final int order;

    public DetailDegrationEvent(String type, Serializable extraData, int order) {
        this.type = type;
        this.extraData = extraData;
        this.order = order;
    }

    public String getType() {
        return type;
    }

    public Serializable getExtraData() {
        return extraData;
    }

    public int getOrder() {
        return order;
    }
}
