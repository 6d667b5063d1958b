/*
 * Gson-mapped record for one video entry: id, cover image, animated image, link, type and title
 * strings. It does not extend BaseHomeItemModel, so it has no row type of its own. equals and
 * hashCode compare all six strings null-safely, treating two nulls as equal.
 */
package com.cylavik.nc.home.agent.base.model;

import com.google.gson.annotations.SerializedName;

public class VideoCarItem {

    @SerializedName("id")
    public String id;
    @SerializedName("img")
    public String imageUrl;
    @SerializedName("link")
    public String linkUrl;
    /**
     * Kept as a string exactly as sent; no set of allowed values is checked here.
     */
    @SerializedName("type")
    public String videoType;
    @SerializedName("title")
    public String title;
    @SerializedName("gif_img")
    public String gifImageUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoCarItem)) {
            return false;
        }

        VideoCarItem that = (VideoCarItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (gifImageUrl != null ? !gifImageUrl.equals(that.gifImageUrl) : that.gifImageUrl != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null) {
            return false;
        }
        if (videoType != null ? !videoType.equals(that.videoType) : that.videoType != null) {
            return false;
        }
        return title != null ? title.equals(that.title) : that.title == null;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in the other fields in the same order equals checks them.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (gifImageUrl != null ? gifImageUrl.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (videoType != null ? videoType.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
