/*
 * Gson model for the permission description dialog; content starts as an empty list, so JSON
 * without a content key leaves it empty.
 */
package com.cylavik.nc.permission.model;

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
    @SerializedName(value = "content")
    public List<PermissionItem> content = new ArrayList<>();
}
