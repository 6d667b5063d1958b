package com.cylavik.newcar.modules.sample;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the sample news list, as the news endpoint sends it: its title.
 */
public class NewsItem {

    @SerializedName("title")
    public String title;
}
