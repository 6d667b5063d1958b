package com.torsavex.awesome.permission.runtime.ui.list.model;

import java.io.Serializable;

/**
 * Row with a switch. selected holds the switch state and hasDetail marks whether the row has a
 * detail view.
 */
public class PermissionSwitchItem implements Serializable {
    /**
     * 设置项code
     */
    public String code;
    /**
     * 设置项名称
     */
    public String title;
    /**
     * 设置项描述
     */
    public String subTitle;
    /**
     * 设置项状态
     */
    public boolean selected;
    /**
     * 是否有详情
     */
    public boolean hasDetail;

    /**
     * Leaves the strings null and both flags false.
     */
    public PermissionSwitchItem() {
    }

    public PermissionSwitchItem(String code, String title, String subTitle, boolean selected, boolean hasDetail) {
        this.code = code;
        this.title = title;
        this.subTitle = subTitle;
        this.selected = selected;
        this.hasDetail = hasDetail;
    }

    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", selected=" + selected +
                '}';
    }
}
