/*
 * Gson data holder for a city list grouped under letters: the top-level list holds letter groups,
 * and each group carries its cities with id, name, domain and pinyin strings.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CityModel {

    @SerializedName("list")
    public List<ListBean> mList = new ArrayList<>();

    public static class ListBean {
        @SerializedName("letter")
        public String mLetter;

        @SerializedName("citys")
        public List<CitysBean> mCitys = new ArrayList<>();

        public static class CitysBean {
            @SerializedName("id")
            public String mId;

            @SerializedName("name")
            public String mName;

            @SerializedName("domain")
            public String mDomain;

            @SerializedName("pinyin")
            public String mPinyin;
        }
    }
}
