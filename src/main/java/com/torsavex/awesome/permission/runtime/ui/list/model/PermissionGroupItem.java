package com.torsavex.awesome.permission.runtime.ui.list.model;

import com.torsavex.awesome.permission.runtime.Permission;

import java.io.Serializable;

/**
 * Row for one permission group, where status holds its on or off state. toString leaves out
 * groupModel.
 */
public class PermissionGroupItem implements Serializable {
    /**
     * 权限组code
     */
    public String code;
    /**
     * 权限组名称
     */
    public String title;
    /**
     * 权限组描述
     */
    public String subTitle;
    /**
     * 权限组状态
     */
    public boolean status;

    public Permission.PermissionGroup groupModel;

    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", status=" + status +
                '}';
    }
}
