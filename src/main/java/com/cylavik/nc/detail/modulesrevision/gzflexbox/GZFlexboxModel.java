/*
 * Serializable holder that Gson fills from the "body" and "layout" keys. Either field stays null
 * when its key is absent.
 */
package com.cylavik.nc.detail.modulesrevision.gzflexbox;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cylavik.gzflexbox.common.BaseTemplateInfo;

import java.io.Serializable;

public class GZFlexboxModel implements Serializable {

    @SerializedName("body")
    public JsonElement json;

    @SerializedName("layout")
    public BaseTemplateInfo layout;

}
