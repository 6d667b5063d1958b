/*
 * Holds one activity entry read by Gson from JSON keys such as id, name and data_model, as a
 * ListItem whose id is the activity home type. Equality and the hash code cover whatever
 * ListItem.equals compares, plus all six fields declared here.
 */
package com.cylavik.nc.home.agent.activities.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class ActivityItem extends ListItem {

    /**
     * Field names differ from the JSON keys. Gson maps them through the SerializedName values, so
     * renaming a field leaves parsing unchanged, but editing a key string does not.
     */
    @SerializedName("id")
    public String itemId;
    @SerializedName("name")
    public String itemName;
    @SerializedName("json_key_click_event_id") // 点击商品车的event id
    public String clickEventId;
    @SerializedName("json_key_exposure_event_id") // 曝光商品车的event id
    public String exposureEventId;
    @SerializedName("data_model")
    public String dataModel;
    // 是否支持全款 默认不支持全款
    @SerializedName("key_support_all")
    public boolean supportAll;

    /**
     * Returns the activity type constant, so every ActivityItem gets the same id whatever its
     * contents.
     */
    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_ACTIVITY.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityItem)) return false;
        if (!super.equals(o)) return false;

        ActivityItem item = (ActivityItem) o;

        if (supportAll != item.supportAll) return false;
        if (itemId != null ? !itemId.equals(item.itemId) : item.itemId != null) return false;
        if (itemName != null ? !itemName.equals(item.itemName) : item.itemName != null)
            return false;
        if (clickEventId != null ? !clickEventId.equals(item.clickEventId) : item.clickEventId != null)
            return false;
        if (exposureEventId != null ? !exposureEventId.equals(item.exposureEventId) : item.exposureEventId != null)
            return false;
        return dataModel != null ? dataModel.equals(item.dataModel) : item.dataModel == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (clickEventId != null ? clickEventId.hashCode() : 0);
        result = 31 * result + (exposureEventId != null ? exposureEventId.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        result = 31 * result + (supportAll ? 1 : 0);
        return result;
    }
}
