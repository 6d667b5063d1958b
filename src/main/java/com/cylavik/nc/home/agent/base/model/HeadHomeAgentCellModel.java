/*
 * Carries one activity header entry for the home list: an id, a name and a nested JSON string.
 * HeadHomeAgentView keeps the id and name and parses dataModel into a HeadHomeAgentModel to draw
 * the header. The row type is HomeTypeEnum.TYPE_ACTIVITY_HEAD. Equality covers the three strings
 * plus the base class state.
 */
package com.cylavik.nc.home.agent.base.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

public class HeadHomeAgentCellModel extends BaseHomeItemModel {
    @SerializedName("id")
    public String agentId;

    @SerializedName("name")
    public String agentName;

    /**
     * Kept as raw JSON text; parsing happens each time HeadHomeAgentView.setItemData binds this
     * model.
     */
    @SerializedName("data_model")
    public String dataModel;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_ACTIVITY_HEAD.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeadHomeAgentCellModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        HeadHomeAgentCellModel that = (HeadHomeAgentCellModel) o;

        if (agentId != null ? !agentId.equals(that.agentId) : that.agentId != null) {
            return false;
        }
        if (agentName != null ? !agentName.equals(that.agentName) : that.agentName != null) {
            return false;
        }
        return dataModel != null ? dataModel.equals(that.dataModel) : that.dataModel == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (agentId != null ? agentId.hashCode() : 0);
        result = 31 * result + (agentName != null ? agentName.hashCode() : 0);
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        return result;
    }
}
