/*
 * One row of the permission detail list, holding an int layout type, a permission code and an
 * untyped payload for that row.
 */
package com.torsavex.awesome.permission.runtime.ui.list.model;

/**
 * 权限详情页面，type为item布局类型
 */
public class PermissionItem {

    public int type;
    public String code;
    public Object data;

    public PermissionItem(int type, String code, Object data) {
        this.type = type;
        this.code = code;
        this.data = data;
    }
}
