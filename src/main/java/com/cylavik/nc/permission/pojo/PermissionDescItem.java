package com.cylavik.nc.permission.pojo;

/**
 * One runtime permission as the app explains it: its name shown to the user (title), what the app
 * uses it for (desc), an icon, and whether it is chosen on the start page's list (checked). The
 * screens read the same values under other names as well: name (the title), descName and content
 * (the description), iconUrl (the icon) and isCheck (checked).
 */
public class PermissionDescItem {
    public String title;
    public String desc;
    public String icon;
    public boolean checked;

    public String name;
    public String descName;
    public String content;
    public String iconUrl;
    public boolean isCheck;

    public PermissionDescItem(String title, String desc, String icon, boolean checked) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.checked = checked;
        this.name = title;
        this.descName = desc;
        this.content = desc;
        this.iconUrl = icon;
        this.isCheck = checked;
    }
}
