/*
 * Gson model for dynamic templates: a list of entries, each with a template type and a download
 * URL. The list has no default, so it is null when "list" is absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 *
 * 动态模板信息的实体类
 */
public class DynamicTemplateModel {
    public static class DynamicTemplateItem {
        @SerializedName("type")
        public String type; // 模板类型
        @SerializedName("download_url")
        public String download_url; // 模板下载地址
    }

    @SerializedName("list")
    public List<DynamicTemplateItem> list;
}
