/*
 * Gson model for the home page activity area: a list of blocks, each with a background image, an
 * operate id, a title image and its own list of ad images. The title and the ads share
 * ActivityAreaItemImageModel (image URL, link, picture id). Both lists start empty, so they stay
 * non-null when their keys are absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页活动专区
 */
public class ActivityAreaModel {

    @SerializedName("list")
    public List<ActivityAreaItemModel> list = new ArrayList<>();

    public static class ActivityAreaItemModel {
        @SerializedName("background_img_url")
        public String backgroundImgUrl;
        @SerializedName("operate_id")
        public String operateId;
        @SerializedName("title")
        public ActivityAreaItemImageModel title;
        /**
         * JSON key "ad_list" is read into a field named list.
         */
        @SerializedName("ad_list")
        public List<ActivityAreaItemImageModel> list = new ArrayList<>();
    }

    public static class ActivityAreaItemImageModel {
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("link")
        public String link;
        @SerializedName("picture_id")
        public String pictureId;
    }
}
