/*
 * Full configuration page parsed by Gson into nested Serializable types. carHighlight becomes a
 * list of modules whose value blocks are read as CarHighLightModel, allParams holds groups of key
 * and value rows with optional extra parameters, and presentation carries dynamic module data.
 * Each level can carry its own mti block.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class ConfigDetailModel implements Serializable {

    @SerializedName("carHighlight")
    public CarSparkleModel carSparkleModel;

    @SerializedName("carQuality")
    public String carQuality;

    @SerializedName("misc")
    public Misc misc;

    @SerializedName("allParams")
    public AllParamsBean allParams;

    @SerializedName("presentation")
    public PresentationBean presentation;

    public static class AllParamsBean implements Serializable {

        @SerializedName("configGroupList")
        public List<ConfigData> configGroupList;

        @SerializedName("footer")
        public FooterBean footer;

        @SerializedName("mti")
        public MTIModel mtiModel;

    }

    public static class PresentationBean implements Serializable {

        @SerializedName("mti")
        public MTIModel mtiModel;

        @SerializedName("modules")
        public List<NetModuleData.ModuleData> modules;
    }

    public static class ConfigData implements Serializable {
        /**
         * The group's JSON title key is stored in a field named header.
         */
        @SerializedName("title")
        public String header;

        @SerializedName("list")
        public List<ConfigItemData> itemList;

        @SerializedName("extra")
        public ConfigItemExtra extra;
    }

    public static class CarSparkleModel implements Serializable {

        @SerializedName("modules")
        public List<CarSparkleItemModel> itemList;

        @SerializedName("mti")
        public MTIModel mtiModel;
    }

    public static class CarSparkleItemModel implements Serializable {

        @SerializedName("key")
        public String key;

        @SerializedName("tmpl")
        public String tmpl;

        /**
         * Order is an int read as given; this class never sorts itemList by it, and a missing key
         * leaves 0.
         */
        @SerializedName("order")
        public int order;

        /**
         * The value key is parsed as a CarHighLightModel, so its getType helper can clamp the row
         * types inside.
         */
        @SerializedName("value")
        public CarHighLightModel carHighLightModel;
    }

    public static class FooterBean implements Serializable {

        @SerializedName("title")
        public String title;

    }

    public static class ConfigItemExtra implements Serializable{

        @SerializedName("params")
        public List<ConfigItemParams> paramsList;

        /**
         * No annotation, so Gson matches this by the name title under default naming.
         */
        public String title;

    }

    public static class ConfigItemParams implements Serializable{

        @SerializedName("key")
        public String key;

        @SerializedName("value")
        public String value;

        /**
         * Int type codes here and in ConfigItemData are not interpreted in this class; a missing
         * key gives 0.
         */
        @SerializedName("type")
        public int type;

    }

    public static class ConfigItemData implements Serializable{

        @SerializedName("key")
        public String key;

        @SerializedName("value")
        public String value;

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("type")
        public int type;
    }
}
