/*
 * Gson mapping of radar chart data: the JSON key "list" fills radarvalue, and each RadarItemBean
 * is a title with an integer value, which toString prints as RadarItemBean{title='...',
 * value=...}.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * raydar质量雷达实体
 */
public class RadarModel implements Serializable {

    @SerializedName("list")
    public List<RadarItemBean> radarvalue;

    public static class RadarItemBean implements Serializable {

        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public int value;

        @Override
        public String toString() {
            return "RadarItemBean{" +
                    "title='" + title + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
