/*
 * Gson binding for a header's "name" and "more_url" JSON fields.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

public class VideoCarHeader {

    @SerializedName("name")
    public String name;

    @SerializedName("more_url")
    public String moreUrl;
}
