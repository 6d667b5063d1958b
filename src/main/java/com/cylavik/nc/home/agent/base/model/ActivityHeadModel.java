/*
 * List item for the head of an activity block, filled by Gson from the id, name and data_model
 * keys. Its list id is always the activity-head type constant. Equality and hashing extend
 * ListItem's with the three strings.
 */
package com.cylavik.nc.home.agent.base.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class ActivityHeadModel extends ListItem {

    @SerializedName("id")
    public String headId;

    @SerializedName("name")
    public String headName;

    @SerializedName("data_model")
    public String dataModel;

    /**
     * Every instance builds the same id: the TYPE_ACTIVITY_HEAD value from HomeTypeEnum.
     */
    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_ACTIVITY_HEAD.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityHeadModel)) return false;
        // Fields are compared only after ListItem's own equality passes. This matches hashCode,
        // which also starts from super.hashCode().
        if (!super.equals(o)) return false;

        ActivityHeadModel that = (ActivityHeadModel) o;

        if (headId != null ? !headId.equals(that.headId) : that.headId != null)
            return false;
        if (headName != null ? !headName.equals(that.headName) : that.headName != null)
            return false;
        return dataModel != null ? dataModel.equals(that.dataModel) : that.dataModel == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (headId != null ? headId.hashCode() : 0);
        result = 31 * result + (headName != null ? headName.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
