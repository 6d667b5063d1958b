/*
 * Response body for one permission's detail: a title plus purpose and description texts, read by
 * fastjson, with the JSON key page_title mapped onto pageTitle.
 */
package com.torsavex.awesome.permission.runtime.ui.remote;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PermissionDetailModel implements Serializable {

    public String title;

    @JSONField(name = "page_title")
    public String pageTitle;

    public String purposeTitle;

    public String purposeContent;

    public String descriptionTitle;

    public String descriptionContent;

}
