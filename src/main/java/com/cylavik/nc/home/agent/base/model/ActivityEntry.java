/*
 * Holds one activity entry read by Gson from the JSON keys id, gif_img, img, link, type and title.
 * Two entries are equal when all six strings match.
 */
package com.cylavik.nc.home.agent.base.model;

import com.google.gson.annotations.SerializedName;

public class ActivityEntry {
    /**
     * The JSON key id is stored as entryId. The other fields keep their JSON names in camel case.
     */
    @SerializedName("id")
    public String entryId;

    @SerializedName("gif_img")
    public String gifImg;

    @SerializedName("img")
    public String img;

    @SerializedName("link")
    public String link;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    /**
     * Two entries are equal only when every field matches, and two nulls count as a match. The
     * instanceof check also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityEntry)) return false;

        ActivityEntry that = (ActivityEntry) o;

        if (entryId != null ? !entryId.equals(that.entryId) : that.entryId != null)
            return false;
        if (gifImg != null ? !gifImg.equals(that.gifImg) : that.gifImg != null)
            return false;
        if (img != null ? !img.equals(that.img) : that.img != null)
            return false;
        if (link != null ? !link.equals(that.link) : that.link != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null)
            return false;
        return title != null ? title.equals(that.title) : that.title == null;

    }

    /**
     * Mixes the six field hashes in the same order as equals, using the 31 multiplier and 0 for
     * null. For example, if only title "A" is set, every step before title stays 0, and the result
     * is 31*0 + 65 = 65.
     */
    @Override
    public int hashCode() {
        int result = entryId != null ? entryId.hashCode() : 0;
        result = 31 * result + (gifImg != null ? gifImg.hashCode() : 0);
        result = 31 * result + (img != null ? img.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
