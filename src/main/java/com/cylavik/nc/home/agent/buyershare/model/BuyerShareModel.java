/*
 * Gson-mapped buyer-show section with a category name, a "more" link and its item list. Its value
 * equality covers the base fields plus these three, and createType tags it with the buyer-show
 * home type.
 */
package com.cylavik.nc.home.agent.buyershare.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.net.model.BuyerShareItemModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.ArrayList;
import java.util.List;

public class BuyerShareModel extends BaseHomeItemModel {
    @SerializedName("cate_name")
    public String cateName;
    @SerializedName("more_url")
    public String moreUrl;
    /**
     * Starts as an empty list, so a response without a "list" key leaves items empty instead of
     * null.
     */
    @SerializedName("list")
    public List<BuyerShareItemModel> items = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BuyerShareModel)) return false;
        if (!super.equals(o)) return false;

        BuyerShareModel that = (BuyerShareModel) o;

        // Each field is compared null-safely: two nulls are equal, a null and a non-null are not.
        if (cateName != null ? !cateName.equals(that.cateName) : that.cateName != null)
            return false;
        if (moreUrl != null ? !moreUrl.equals(that.moreUrl) : that.moreUrl != null) return false;
        return items != null ? items.equals(that.items) : that.items == null;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, so equal models hash alike; a null field
        // adds 0.
        int result = super.hashCode();
        result = 31 * result + (cateName != null ? cateName.hashCode() : 0);
        result = 31 * result + (moreUrl != null ? moreUrl.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_BUYER_SHOW.getType();
    }
}
