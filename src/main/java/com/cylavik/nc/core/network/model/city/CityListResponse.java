/*
 * Gson model of the city list: cities grouped under index letters, plus typed groups that reuse
 * the same city item class.
 */
package com.cylavik.nc.core.network.model.city;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CityListResponse {
    /**
     * Lists start empty, so a response missing a key yields an empty list rather than null; an
     * explicit JSON null still replaces it.
     */
    @SerializedName("list")
    public List<LetterGroup> letters = new ArrayList<>();
    @SerializedName("customizable_city_list")
    public List<CityTypeGroup> customizableCities = new ArrayList<>();

    public static class LetterGroup {
        @SerializedName("letter")
        public String letter;
        @SerializedName("citys")
        public List<CityItem> cities = new ArrayList<>();

        public static class CityItem {
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("pinyin")
            public String pinyin;
            @SerializedName("domain")
            public String domain;
            @SerializedName("labels")
            public List<CityGroupBanner> labels = new ArrayList<>();
            /**
             * Has no annotation, so Gson maps it under its own field name alias.
             */
            public String alias;
        }
    }

    public static class CityTypeGroup {
        @SerializedName("type")
        public String type;
        /**
         * Items here are the same CityItem type used inside letter groups.
         */
        @SerializedName("list")
        public List<LetterGroup.CityItem> groups = new ArrayList<>();
    }

    public static class CityGroupBanner {
        @SerializedName("name")
        public String name;
        @SerializedName("bg_img")
        public String bgImg;
    }

}
