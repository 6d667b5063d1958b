package com.cylavik.nc.permission.model;

import com.google.gson.a.c;

/**
 * JSON keys match the field names one for one.
 */
public class PermissionItem {
    @c(a = "icon")
    public String icon;
    @c(a = "desc")
    public String desc;
    @c(a = "subDesc")
    public String subDesc;
    @c(a = "checked")
    public boolean checked;

    /**
     * checked stays false with this constructor.
     */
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
