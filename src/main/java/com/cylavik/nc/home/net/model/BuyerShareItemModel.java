/*
 * Gson model for one buyer-show entry. It defines value equality over its six string fields, so
 * two instances with the same content compare equal and hash alike.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.annotations.SerializedName;

public class BuyerShareItemModel {

    /**
     * 买家秀序号
     */
    @SerializedName("id")
    public String id;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 车主收享，例如 车主收享 36651
     */
    @SerializedName("owner_data")
    public String ownerData;

    /**
     * 赠送数据，例如赠送数据 125
     */
    @SerializedName("given_data")
    public String givenData;

    /**
     * 封面图
     */
    @SerializedName("cover")
    public String cover;

    /**
     * 买家秀详情页链接
     */
    @SerializedName("page_url")
    public String pageUrl;


    /**
     * Each field is compared null-safely: two nulls match, but a null and a value do not. The
     * instanceof test lets a subclass instance equal a BuyerShareItemModel.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyerShareItemModel)) {
            return false;
        }
        BuyerShareItemModel other = (BuyerShareItemModel) obj;

        return (id == null ? other.id == null : id.equals(other.id))
                && (title == null ? other.title == null : title.equals(other.title))
                && (ownerData == null ? other.ownerData == null : ownerData.equals(other.ownerData))
                && (givenData == null ? other.givenData == null : givenData.equals(other.givenData))
                && (cover == null ? other.cover == null : cover.equals(other.cover))
                && (pageUrl == null ? other.pageUrl == null : pageUrl.equals(other.pageUrl));
    }

    @Override
    public int hashCode() {
        // Folds the same six fields in the same order as equals, with a null field adding 0, so
        // equal objects always hash alike. Example: with only id "a" set, the result is 97 times
        // 31 to the fifth, which wraps as an int.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (ownerData == null ? 0 : ownerData.hashCode());
        result = 31 * result + (givenData == null ? 0 : givenData.hashCode());
        result = 31 * result + (cover == null ? 0 : cover.hashCode());
        result = 31 * result + (pageUrl == null ? 0 : pageUrl.hashCode());
        return result;
    }
}
