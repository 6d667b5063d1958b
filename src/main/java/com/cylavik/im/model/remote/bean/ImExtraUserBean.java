package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * Who a message is shown as sent by (in ImExtraBean's "from"), e.g. {"type":"consultant",
 * "userId":"111100","name":"张三","icon":"http://..."}.
 */
public class ImExtraUserBean implements Serializable {
    private String type;
    private String userId;
    private String name;
    private String icon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "ImExtraUserBean{type='" + type + "', userId='" + userId + "', name='" + name + "'}";
    }
}
