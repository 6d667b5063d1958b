/*
 * Describes a section title row in the home list, filled by Gson from JSON keys such as title_name
 * and right_link. ContentTitleView reads title, rightLink, clickEventId and bottomLine to fill its
 * binding and to route taps. The row type is HomeTypeEnum.TYPE_TITLE. equals and hashCode compare
 * the text fields, top padding, bottom-line flag, background color and the nested CustomStyle, but
 * leave out headerItems and showType.
 */
package com.cylavik.nc.home.agent.base.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.wlk.model.NetModel;

import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

public class ContentTitleModel extends BaseHomeItemModel {

    @SerializedName("title_name")
    public String title;

    @SerializedName("right_name")
    public String rightName;

    /**
     * Not used for display; ContentTitleView passes it on unchanged to its view model when the
     * title is tapped.
     */
    @SerializedName("json_key_click_event_id")
    public String clickEventId;

    /**
     * Shown by the view as the right-hand link and also sent along with the tap.
     */
    @SerializedName("right_link")
    public String rightLink;

    @SerializedName("sectionHeader")
    public List<NetModel.HeaderItem> headerItems;

    /**
     * Kept as the raw string from the JSON; nothing in this class parses or checks it.
     */
    @SerializedName("bg_color")
    public String bgColor;

    /**
     * Primitive int, so a missing JSON key leaves it at 0.
     */
    @SerializedName("padding_top")
    public int paddingTop;

    /**
     * How the section under this title is shown; the live, rank list and feed sections set 5.
     */
    public int showType;


    @SerializedName("bottom_line")
    public boolean bottomLine = false;//是否展示底部的线

    /**
     * Initialized here so a model built in code starts with an empty style rather than null;
     * equals and hashCode still accept null.
     */
    public CustomStyle customStyle = new CustomStyle();//自定义样式

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_TITLE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentTitleModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }
        ContentTitleModel that = (ContentTitleModel) o;

        if (bottomLine != that.bottomLine) {
            return false;
        }
        if (paddingTop != that.paddingTop) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (rightName != null ? !rightName.equals(that.rightName) : that.rightName != null) {
            return false;
        }
        if (rightLink != null ? !rightLink.equals(that.rightLink) : that.rightLink != null) {
            return false;
        }
        if (clickEventId != null ? !clickEventId.equals(that.clickEventId) : that.clickEventId != null) {
            return false;
        }
        if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
            return false;
        }
        // Delegates to CustomStyle.equals, which compares only its two color strings.
        return customStyle != null ? customStyle.equals(that.customStyle) : that.customStyle == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (rightName != null ? rightName.hashCode() : 0);
        result = 31 * result + (rightLink != null ? rightLink.hashCode() : 0);
        // The boolean adds 1 or 0 to the hash.
        result = 31 * result + (bottomLine ? 1 : 0);
        result = 31 * result + (clickEventId != null ? clickEventId.hashCode() : 0);
        result = 31 * result + paddingTop;
        result = 31 * result + (customStyle != null ? customStyle.hashCode() : 0);
        result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
        return result;
    }

    /**
     * Non-static inner class holding optional title and subtitle color strings; its equality
     * depends only on these two strings, never on the enclosing model.
     */
    public class CustomStyle {

        public String titleColor;

        public String subtitleColor;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CustomStyle)) {
                return false;
            }

            CustomStyle that = (CustomStyle) o;

            if (titleColor != null ? !titleColor.equals(that.titleColor) : that.titleColor != null) {
                return false;
            }
            return subtitleColor != null ? subtitleColor.equals(that.subtitleColor) : that.subtitleColor == null;
        }

        @Override
        public int hashCode() {
            // Starts from the title color hash, or 0 when null, then folds in the subtitle color.
            int result = titleColor != null ? titleColor.hashCode() : 0;
            result = 31 * result + (subtitleColor != null ? subtitleColor.hashCode() : 0);
            return result;
        }
    }

}
