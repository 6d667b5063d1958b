/*
 * Home-page item model for the activity section, filled from JSON through the Gson keys and tagged
 * with the activity view type. Its equality and hash cover the parent's state plus all six fields,
 * so two models compare equal only when every one of them matches.
 */
package com.cylavik.nc.home.agent.activities.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

public class ActivitiesItemAgentModel extends BaseHomeItemModel {
    /**
     * 模块名称
     */
    @SerializedName("name")
    public String itemName;
    /**
     * 模块编号
     */
    @SerializedName("id")
    public String itemId;

    /**
     * 点击上报埋点json_key_click_event_id
     */
    @SerializedName("json_key_click_event_id")
    public String clickEventId;

    /**
     * 曝光上报埋点json_key_exposure_event_id
     */
    @SerializedName("json_key_exposure_event_id")
    public String exposureEventId;

    /**
     * Holds a raw JSON string, not a parsed object: CommonActivitiesView reads it as a list of
     * ActivitiesItemModel, and ItemCommonActivitiesView reads it as a single one.
     */
    @SerializedName("data_model")
    public String dataModel;

    @SerializedName("key_support_all")
    public boolean keySupportAll;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_ACTIVITY.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivitiesItemAgentModel)) return false;
        if (!super.equals(o)) return false;

        ActivitiesItemAgentModel that = (ActivitiesItemAgentModel) o;

        if (keySupportAll != that.keySupportAll) return false;
        // Each string field gets the same null-aware test: two nulls match, and a null against a
        // value does not.
        if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
            return false;
        }
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null)
            return false;
        if (clickEventId != null ? !clickEventId.equals(that.clickEventId) : that.clickEventId != null)
            return false;
        if (exposureEventId != null ? !exposureEventId.equals(that.exposureEventId) : that.exposureEventId != null)
            return false;
        return dataModel != null ? dataModel.equals(that.dataModel) : that.dataModel == null;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in the same fields that equals compares, so
        // equal models always hash alike; a null string adds 0, and the boolean adds 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (itemId != null ? itemId.hashCode() : 0);
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (clickEventId != null ? clickEventId.hashCode() : 0);
        result = 31 * result + (exposureEventId != null ? exposureEventId.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        result = 31 * result + (keySupportAll ? 1 : 0);
        return result;
    }
}
