package com.cylavik.tech.permission.runtime.ui.list.model;

/**
 * One row of the permission list: type is the row's layout (1 header, 2 group, 3 switch,
 * 4 common), name its code, data the item that the row binds.
 */
public class PermissionItem {

    public int type;
    public String name;
    public Object data;

    public PermissionItem(int type, String name, Object data) {
        this.type = type;
        this.name = name;
        this.data = data;
    }
}
