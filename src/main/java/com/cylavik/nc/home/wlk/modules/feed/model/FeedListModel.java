/*
 * Maps one page of feed results from JSON via Gson: whether it is the last page, its index, a
 * total count and the list of feed items. As a list item, its id is always the feed type constant.
 * Equality and hash codes combine the superclass result with all four fields.
 */
package com.cylavik.nc.home.wlk.modules.feed.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

import java.util.List;

/**
 * Feed流分页数据模型
 */

public class FeedListModel extends ListItem {

    @SerializedName("lastPage")
    public boolean lastPage;

    @SerializedName("pageIndex")
    public int pageIndex;

    @SerializedName("total")
    public int total;

    @SerializedName("feedList")
    public List<FeedItemModel> feedList;


    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_FEED.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedListModel)) return false;
        // Superclass equality has to hold too, so two models with the same fields can still differ
        // through `ListItem` state.
        if (!super.equals(o)) return false;

        FeedListModel model = (FeedListModel) o;

        if (lastPage != model.lastPage) return false;
        if (pageIndex != model.pageIndex) return false;
        if (total != model.total) return false;
        return feedList != null ? feedList.equals(model.feedList) : model.feedList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (lastPage ? 1 : 0);
        result = 31 * result + pageIndex;
        result = 31 * result + total;
        // A null list hashes as 0, which matches `equals` treating two null lists as equal.
        result = 31 * result + (feedList != null ? feedList.hashCode() : 0);
        return result;
    }
}
