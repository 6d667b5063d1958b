/*
 * Serializable payload for a permission detail page: a title, a page title, and two heading/body
 * pairs covering purpose and description.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PermissionDetailModel implements Serializable {

    public String title;
    /**
     * The JSON key is the snake_case page_title, while the other fields map by their own names.
     */
    @JSONField(name = "page_title")
    public String pageTitle;
    public String purposeTitle;
    public String purposeContent;
    public String descriptionTitle;
    public String descriptionContent;

}
