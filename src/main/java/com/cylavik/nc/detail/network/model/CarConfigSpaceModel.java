/*
 * Vehicle space section parsed by Gson: a ConfigItemHeader plus list rows that carry an int type,
 * dimension strings, an mti block and several layout image addresses.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class CarConfigSpaceModel implements Serializable {

    @SerializedName("header")
    public ConfigItemHeader header;

    @SerializedName("list")
    public List<ConfigItemData> itemList;

    public static class ConfigItemData implements Serializable {

        /**
         * Int type code for the row; nothing in this class interprets it, and a missing key leaves
         * 0.
         */
        @SerializedName( "type")
        public int type;

        /**
         * Length, width, height and wheelbase are strings, so any units or formatting come from
         * the JSON unchanged and no arithmetic is done here.
         */
        @SerializedName("length")
        public String length;               //长

        @SerializedName("width")
        public String width;                //宽

        @SerializedName("height")
        public String height;               //高

        @SerializedName("wheelbase")
        public String wheelbase;            //轴距

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("photo")
        public String photo;

        @SerializedName("front")
        public String front;                //车前空间布局图

        @SerializedName("back")
        public String back;                 //车后空间布局图

        @SerializedName("frontPhoto")
        public String frontPhoto;           //前排空间布局图

        @SerializedName("backPhoto")
        public String backPhoto;            //后排空间布局图
    }
}
