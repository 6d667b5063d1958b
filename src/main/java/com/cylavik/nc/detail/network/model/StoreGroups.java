/*
 * Gson mapping for store listings grouped under titles, plus a remark. Each group holds
 * ShopModel.ListBean entries.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreGroups {

    /**
     * The alternate name lets both snake_case and camelCase keys fill this field.
     */
    @SerializedName(value = "store_groups", alternate = "storeGroups")
    public List<StoreGroup> storeGroups;
    @SerializedName(value = "remark")
    public String remark;

    public static class StoreGroup {
        /**
         * Snake_case and camelCase keys are both accepted here as well.
         */
        @SerializedName(value = "group_title", alternate = "groupTitle")
        public String groupTitle;
        @SerializedName(value = "store_list", alternate = "storeList")
        public List<ShopModel.ListBean> storeList;
    }
}
