package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

/**
 * 购车流程: the module header and its tabbed content lists.
 */
public class BuyCarStepModel implements Serializable {

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName(value = "voData")
    private List<ContentListModel> contentList;

    public HeaderBean getHeader() {
        return header;
    }

    public List<ContentListModel> getContentList() {
        return contentList;
    }
}
