/*
 * Models a city picker response: flags for showing search and history, cities grouped under
 * letters, and typed lists of cities that reuse the same city shape. The list fields start as
 * empty ArrayLists, and Gson runs those initialisers through the implicit no-arg constructor. A
 * response without those keys therefore leaves empty lists, not null.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailCityModel implements Serializable {

    @SerializedName("flags")
    public Flags mFlags;

    public static class Flags implements Serializable {
        @SerializedName("search")
        public boolean isShowSearch;

        @SerializedName("historic")
        public boolean isShowHistoric;
    }

    @SerializedName("list")
    public List<ListBean> mList = new ArrayList<>();

    public static class ListBean implements Serializable {

        @SerializedName("letter")
        public String mLetter;

        @SerializedName("citys")
        public List<CitysBean> mCitys = new ArrayList<>();

        public static class CitysBean implements Serializable {
            @SerializedName("id")
            public String mId;

            @SerializedName("pinyin")
            public String mPinyin;

            @SerializedName("name")
            public String mName;

            @SerializedName("domain")
            public String mDomain;

            /**
             * Label here resolves to the nested DetailCityModel.Label, which holds a background
             * image and a name.
             */
            @SerializedName("labels")
            public List<Label> labels = new ArrayList<>();

            /**
             * Has no annotation, so Gson reads it only from a JSON key literally named "mExtra";
             * otherwise it stays null.
             */
            public String mExtra;
        }

    }

    public static class Label implements Serializable {
        @SerializedName("bg_img")
        public String bgImg;

        @SerializedName("name")
        public String mName;
    }

    /**
     * The key "customizable_city_list" fills mEventList, and each entry reuses ListBean.CitysBean
     * for its cities.
     */
    @SerializedName("customizable_city_list")
    public List<EventListBean> mEventList = new ArrayList<>();

    public static class EventListBean implements Serializable {

        @SerializedName("type")
        public String mType;

        @SerializedName("list")
        public List<ListBean.CitysBean> mCitys = new ArrayList<>();
    }
}
