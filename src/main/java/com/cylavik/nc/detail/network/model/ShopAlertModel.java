/*
 * Gson mapping of grouped stores with a remark; each group's stores reuse ShopModel.ListBean, and
 * store_groups and both group keys accept snake_case or camelCase spellings. Unlike ShopModel, it
 * is not Serializable.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopAlertModel {
    @SerializedName(value = "store_groups", alternate = {"storeGroups"})
    public List<GroupBean> storeGroups;
    @SerializedName("remark")
    public String remark;

    public static class GroupBean {
        @SerializedName(value = "store_list", alternate = {"storeList"})
        public List<ShopModel.ListBean> storeList;
        @SerializedName(value = "group_title", alternate = {"groupTitle"})
        public String groupTitle;

    }
}
