package com.torsavex.awesome.permission.runtime.ui.list.model;

import java.io.Serializable;

/**
 * Plain list row made of a code, a title and a subtitle. The empty constructor leaves all three
 * null.
 */
public class PermissionCommonItem implements Serializable {
    public String code;
    public String title;
    public String subTitle;

    public PermissionCommonItem() {
    }

    public PermissionCommonItem(String code, String title, String subTitle) {
        this.code = code;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public String toString() {
        return "{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", status=" + subTitle +
                '}';
    }
}
