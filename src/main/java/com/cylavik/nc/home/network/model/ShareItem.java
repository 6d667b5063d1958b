/*
 * Gson model for a shareable item, with value equality over its six serialized fields. Three
 * unannotated display fields sit at the end and play no part in equality.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * @desc 分享的数据Model
 */
public class ShareItem {
    @SerializedName("title")
    public String title;
    @SerializedName("cover")
    public String cover;
    @SerializedName("owner_data")
    public String ownerData;
    @SerializedName("given_data")
    public String givenData;
    @SerializedName("id")
    public String id;
    @SerializedName("page_url")
    public String pageUrl;

    /**
     * Uses instanceof with no super call and compares id, title, ownerData, givenData, cover and
     * pageUrl null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShareItem)) return false;

        ShareItem shareItem = (ShareItem) o;

        // imageUrl, price and subtitle are not checked, so two items that differ only in those
        // compare equal.
        if (id != null ? !id.equals(shareItem.id) : shareItem.id != null) return false;
        if (title != null ? !title.equals(shareItem.title) : shareItem.title != null) return false;
        if (ownerData != null ? !ownerData.equals(shareItem.ownerData) : shareItem.ownerData != null)
            return false;
        if (givenData != null ? !givenData.equals(shareItem.givenData) : shareItem.givenData != null)
            return false;
        if (cover != null ? !cover.equals(shareItem.cover) : shareItem.cover != null)
            return false;
        return pageUrl != null ? pageUrl.equals(shareItem.pageUrl) : shareItem.pageUrl == null;

    }

    @Override
    public int hashCode() {
        // Starts from id's hash, or 0 when id is null, then applies result = 31 * result + h over
        // the other five fields; an item with only id set hashes to id.hashCode() times 31 to the
        // fifth power, wrapping on overflow.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (ownerData != null ? ownerData.hashCode() : 0);
        result = 31 * result + (givenData != null ? givenData.hashCode() : 0);
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (pageUrl != null ? pageUrl.hashCode() : 0);
        return result;
    }

    // the car card's picture, price and subtitle
    public String imageUrl;
    public String price;
    public String subtitle;
}
