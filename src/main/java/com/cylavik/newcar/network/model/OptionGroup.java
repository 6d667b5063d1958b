/*
 * Gson model for a titled group of options: "title" fills mTitle, and "child" fills the mChild
 * list.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.options.OptionItem;

import java.util.List;

public class OptionGroup {
    @SerializedName("child")
    public List<OptionItem> mChild;

    @SerializedName("title")
    public String mTitle;
}
