/*
 * Gson target for the JSON that PermissionDescDialog receives under KEY_MODEL; each SerializedName
 * matches a JSON key.
 */
package com.cylavik.nc.permission.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PermissionDescModel {
    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "subTitle")
    public String subTitle;

    @SerializedName(value = "confirmText")
    public String confirmText;

    /**
     * Starts as an empty list, so JSON without a content key gives a dialog with no rows.
     */
    @SerializedName(value = "content")
    public List<PermissionDescItem> content = new ArrayList<>();
}
