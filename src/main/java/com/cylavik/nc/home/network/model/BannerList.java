/*
 * Gson model for the activity list: a loosely typed list, plus a separate Picture type with an id,
 * a link and an image URL.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerList {
    /**
     * Because it is declared as List<Object>, Gson fills it with generic maps, lists and
     * primitives, never Picture; it starts empty, so a response without the key still gives an
     * empty list.
     */
    @SerializedName("list")
    public List<Object> list = new ArrayList<>();

    public static class Picture {
        @SerializedName("picture_id")
        public String pictureId;
        @SerializedName("link")
        public String link;

        public String imageUrl;
    }
}
