/*
 * Carries one page of feed items parsed by Gson: the paging fields pageIndex, total and lastPage,
 * alongside the FeedItemModel list. createType tags it with TYPE_FEED. sectionIndex is not mapped
 * from JSON and is set only through its setter.
 */
package com.cylavik.nc.home.wlk.modules.feed.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

public class FeedModel extends BaseHomeItemModel {
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_FEED.getType();
    }

    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("total")
    public int total;
    @SerializedName("feedSection")
    public int feedSection;
    @SerializedName("feedList")
    public List<FeedItemModel> feedList;
    @SerializedName("lastPage")
    public boolean lastPage;
    /**
     * Whether the feed ends with an item that expands it.
     */
    @SerializedName("needExpand")
    public boolean needExpand;
    private int sectionIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FeedModel that = (FeedModel) o;

        // Equality compares lastPage, pageIndex, total, feedSection, feedList and the superclass
        // state; needExpand and sectionIndex are not compared, and hashCode uses the same set.
        if (lastPage != that.lastPage) {
            return false;
        }
        if (pageIndex != that.pageIndex) {
            return false;
        }
        if (total != that.total) {
            return false;
        }
        if (feedSection != that.feedSection) {
            return false;
        }
        return feedList != null ? feedList.equals(that.feedList) : that.feedList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // lastPage adds 1 or 0. For example, a super hash of 0, lastPage true, pageIndex 2, the
        // other ints 0 and a null list give 1, 33, 1023, 31713 and 983103.
        result = 31 * result + (lastPage ? 1 : 0);
        result = 31 * result + pageIndex;
        result = 31 * result + total;
        result = 31 * result + feedSection;
        result = 31 * result + (feedList != null ? feedList.hashCode() : 0);
        return result;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
