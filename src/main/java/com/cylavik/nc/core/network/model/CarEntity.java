package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

public class CarEntity {

    @SerializedName("name")
    public String name;
    @SerializedName("pinyin")
    public String pinyin;
    @SerializedName("value")
    public String value;
    @SerializedName("type")
    public String type;
    @SerializedName("url")
    public String url;
    @SerializedName("link")
    public String link;
    @SerializedName("mti")
    public MTIModel mti;
    @SerializedName("titleLabels")
    public List<TextLabel> titleLabels;
    public transient String extraText;
    /**
     * 临时使用的状态记录
     */
    public transient boolean selected = false;
    /**
     * Set while grouping search suggestions: whether the entity sits in a group, and that group's
     * title.
     */
    public transient boolean grouped = false;
    public transient String groupTitle;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CarEntity carEntity = (CarEntity) o;

        return eq(name, carEntity.name) && eq(type, carEntity.type) && eq(value, carEntity.value);

    }

    @Override
    public int hashCode() {
        int result = hash(name);
        result = 31 * result + hash(type);
        result = 31 * result + hash(value);
        return result;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int hash(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
