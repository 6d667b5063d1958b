/*
 * Gson model for a generic list response: a "list" array whose entries each hold an image, a title
 * and a link, which GenericListAdapter binds row by row.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心 ：通用列表
 */
public class GenericListModel implements Serializable{
    @SerializedName("list")
    public List<GenericList> list;

    public static class GenericList implements Serializable{
        @SerializedName("img")
        public String img;

        @SerializedName("title")
        public String title;

        @SerializedName("link")
        public String link;
    }
}
