/*
 * Holds the data for one icon in the home icon grid. The first group of fields (id, subtitle,
 * icon, badge, jump target, sort position, corner tag colours and text, tracking tag) is what the
 * item view and click handling read. The second group of older list fields is only written here.
 * createType supplies this item's home type constant. equals and hashCode compare the base class
 * state plus the first group, so two models describing the same icon compare equal no matter what
 * the older fields hold.
 */
package com.cylavik.nc.home.agent.kingkong.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

/**
 * 金刚位模型
 */
public class KingKongModel extends BaseHomeItemModel {
    /**
     * Compared by the item view against the previously bound model to decide whether a tracking
     * point is sent again.
     */
    private String id;
    private String subtitle;
    private String iconUrl;
    private String badge;
    private String jumpUrl;
    /**
     * Only written here, but it takes part in equals and hashCode, so a change of position alone
     * makes two models unequal.
     */
    private int sortIndex;
    /**
     * These three are public because the item view reads them directly to draw the corner tag;
     * text longer than three characters hides the tag.
     */
    public String backgroundColor;
    public String text;
    public String textColor;
    /**
     * Passed as the tag of the tracking point the item view sends when a new id is bound.
     */
    private String trackTag;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTrackTag() {
        return trackTag;
    }

    public void setTrackTag(String trackTag) {
        this.trackTag = trackTag;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    // the older icon list's fields: title, link, the loop of the icon and its tag
    private String title;
    private String link;
    private String iconId;
    private int iconLoopNum;
    private String tagId;
    private String tagText;
    private String tagTextColor;
    private String tagColor;
    private String tagUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIconLoopNum(int iconLoopNum) {
        this.iconLoopNum = iconLoopNum;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Returns tagText, not tagId.
     */
    public String getTag() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTagTextColor(String tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    protected Integer createType() {
        // Every instance reports the same type, whatever its fields hold.
        return HomeTypeEnum.TYPE_KONG_KIM.getType();
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut; it also covers comparing an object with itself when fields are null.
        if (this == o) {
            return true;
        }
        // An instanceof check rather than a class comparison, so instances of subclasses also pass
        // this step.
        if (!(o instanceof KingKongModel)) {
            return false;
        }

        // The base class state must match before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }

        KingKongModel model = (KingKongModel) o;

        if (sortIndex != model.sortIndex) {
            return false;
        }
        // Null-safe comparison used for each string field: two nulls are equal, and null against
        // non-null is unequal.
        if (id != null ? !id.equals(model.id) : model.id != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(model.subtitle) : model.subtitle != null) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(model.iconUrl) : model.iconUrl != null) {
            return false;
        }
        if (badge != null ? !badge.equals(model.badge) : model.badge != null) {
            return false;
        }
        if (jumpUrl != null ? !jumpUrl.equals(model.jumpUrl) : model.jumpUrl != null) {
            return false;
        }

        // text, textColor and backgroundColor are compared here but not hashed; equal models still
        // get equal hashes because hashCode uses only a subset of the fields equals checks.
        if (text != null ? !text.equals(model.text) : model.text != null) {
            return false;
        }

        if (textColor != null ? !textColor.equals(model.textColor) : model.textColor != null) {
            return false;
        }

        if (backgroundColor != null ? !backgroundColor.equals(model.backgroundColor) : model.backgroundColor != null) {
            return false;
        }

        return trackTag != null ? trackTag.equals(model.trackTag) : model.trackTag == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold, where a null field adds 0. With every string null and
        // sortIndex 3, the result is super.hashCode() times 31 to the seventh power plus 3,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + (jumpUrl != null ? jumpUrl.hashCode() : 0);
        result = 31 * result + (trackTag != null ? trackTag.hashCode() : 0);
        result = 31 * result + sortIndex;
        return result;
    }
}
