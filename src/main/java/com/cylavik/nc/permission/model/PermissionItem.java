/*
 * Gson model for a single permission row, with an icon string, two texts and a checked flag. The
 * three-argument constructor leaves checked false, and the four-argument constructor sets it
 * explicitly.
 */
package com.cylavik.nc.permission.model;

import com.google.gson.annotations.SerializedName;

public class PermissionItem {
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "desc")
    public String desc;
    @SerializedName(value = "subDesc")
    public String subDesc;
    @SerializedName(value = "checked")
    public boolean checked;

    public PermissionItem(String icon, String desc, String subDesc) {
        this.icon = icon;
        this.desc = desc;
        this.subDesc = subDesc;
    }

    public PermissionItem(String icon, String desc, String subDesc, boolean checked) {
        this.icon = icon;
        this.desc = desc;
        this.subDesc = subDesc;
        this.checked = checked;
    }
}
