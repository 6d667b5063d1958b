package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One news entry of the sample news list: its title.
 */
public class NewsInfo {

    @SerializedName("title")
    public String title;

    public String getTitle() {
        return title;
    }
}
