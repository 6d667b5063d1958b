/*
 * Holds one list entry's display data: title, skin name, key, jump URL, tracking ID, position, and
 * badge text with its text and background colours. buildId gives every instance the TYPE_KONG_KIM
 * view type. equals compares every field and also requires super.equals, while hashCode leaves out
 * the badge and colour fields.
 */
package com.cylavik.nc.home.agent.kingkong.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class KingKongItem extends ListItem {
    private String title;
    private String skinName;
    private String key;
    private String name;
    private String url;
    private int position;

    /**
     * badgeText, textColor and backgroundColor are public fields, so they can be assigned directly
     * as well as through setters; the two colours have no getter and are read from the field.
     */
    public String getBadgeText() {
        return badgeText;
    }
    public void setBadgeText(String badgeText) {
        this.badgeText =  badgeText;
    }
    /**文字颜色*/
    public String textColor;
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
    /**背景色*/
    public String backgroundColor;
    public void setBackgroundColor(String  backgroundColor ) {
        this.backgroundColor =  backgroundColor ;
    }
    /**角标文字*/
    public String badgeText;

    private String trackId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /**
     * This is the only way position is set, and there is no getter; position only takes part in
     * equals and hashCode.
     */
    public void setPosition3(int position) {
        this.position = position;
    }

    @Override
    protected Integer buildId() {
        // Returns the same type ID for every instance, whatever its content.
        return HomeTypeEnum.TYPE_KONG_KIM.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KingKongItem)) return false;
        // The parent's equality must hold first, so two items with identical fields here can still
        // be unequal.
        if (!super.equals(o)) return false;

        KingKongItem that = (KingKongItem) o;

        if (position != that.position) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (skinName != null ? !skinName.equals(that.skinName) : that.skinName != null) return false;
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        // Badge and colour fields count for equality, so items that differ only in badgeText are
        // unequal even though their hashes may match.
        if (badgeText != null ? !badgeText.equals(that.badgeText) : that.badgeText != null) return false;
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)
            return false;
        if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)
            return false;
        return trackId != null ? trackId.equals(that.trackId) : that.trackId == null;

    }

    @Override
    public int hashCode() {
        // Leaves out badgeText, textColor and backgroundColor. Equal items still hash alike, but
        // items that differ only in those fields get the same hash.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (skinName != null ? skinName.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (trackId != null ? trackId.hashCode() : 0);
        // position is added last as a plain int in the usual multiply-by-31 chain.
        result = 31 * result + position;
        return result;
    }
}
