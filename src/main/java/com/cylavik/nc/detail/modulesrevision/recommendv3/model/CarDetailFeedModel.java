/*
 * Holds one page of recommended car feed items as read by Gson, with paging data in the top-level
 * model and the feed entries in its body. Both classes compare by value over their fields, so two
 * parses of the same payload are equal.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

public class CarDetailFeedModel implements Serializable {
    @SerializedName("header")
    public HeaderBean header;
    @SerializedName("body")
    public CarBodyBean carBodyBean;
    @SerializedName("pageIndex")
    public int pageIndex;
    @SerializedName("total")
    public int total;
    @SerializedName("lastPage")
    public boolean isLastPage;

    /**
     * Wraps the feed list so that a missing body and a body with a null list are separate cases;
     * equality and hashing use only the list.
     */
    public static class CarBodyBean implements Serializable {
        @SerializedName("recommendCarList")
        public List<FeedItemModel> feedList;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CarBodyBean)) return false;

            CarBodyBean that = (CarBodyBean) o;

            return feedList != null ? feedList.equals(that.feedList) : that.feedList == null;
        }

        @Override
        public int hashCode() {
            return feedList != null ? feedList.hashCode() : 0;
        }

    }

    /**
     * The header is not compared, so two models that differ only in header are equal; hashCode
     * leaves it out too, which keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarDetailFeedModel)) return false;

        CarDetailFeedModel that = (CarDetailFeedModel) o;

        if (isLastPage != that.isLastPage) return false;
        if (pageIndex != that.pageIndex) return false;
        if (total != that.total) return false;
        return carBodyBean != null ? carBodyBean.equals(that.carBodyBean) : that.carBodyBean == null;
    }

    @Override
    public int hashCode() {
        // Example: lastPage true, pageIndex 2, total 10 and a null body give 1, then 33, then
        // 1033, then 32023.
        int result = 0;
        result = 31 * result + (isLastPage ? 1 : 0);
        result = 31 * result + pageIndex;
        result = 31 * result + total;
        result = 31 * result + (carBodyBean != null ? carBodyBean.hashCode() : 0);
        return result;
    }
}
