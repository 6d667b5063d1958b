/*
 * Carries a section title row for the home list, parsed by Gson. It holds the title text, an
 * optional right-side label and link, a click event id, top padding, a background color and a
 * bottom-line flag. A nested TitleExtra holds a text and link pair, and one is created with each
 * model, so extra starts non-null. The list id is the title type constant. Equality and hashing
 * cover every field on top of ListItem's.
 */
package com.cylavik.nc.home.agent.base.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

public class TitleModel extends ListItem {
    @SerializedName("title_name")
    public String titleName;
    @SerializedName("right_name")
    public String rightName;
    @SerializedName("right_link")
    public String rightLink;
    /**
     * Starts false. It becomes true only when the data sets bottom_line to true.
     */
    @SerializedName("bottom_line")
    public boolean bottomLine = false;
    @SerializedName("json_key_click_event_id")
    public String eventId;
    /**
     * Read from padding_top as an int, so a fractional value cannot be stored here.
     */
    @SerializedName("padding_top")
    public int paddingTop;
    /**
     * Declared as an inner class, so each TitleExtra needs an enclosing TitleModel. The extra
     * initializer below makes one per model.
     */
    public class TitleExtra{
        public String text;
        public String link;

        /**
         * Equal when both text and link match, with a null matching only a null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TitleExtra)) return false;

            TitleExtra that = (TitleExtra) o;

            if (text != null ? !text.equals(that.text) : that.text != null)
                return false;
            return link != null ? link.equals(that.link) : that.link == null;

        }

        @Override
        public int hashCode() {
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            return result;
        }
    }

    @SerializedName("bg_color")
    public String bgColor;

    /**
     * Built eagerly so that a new model compares and hashes with an empty extra. equals and
     * hashCode still handle a null here.
     */
    public TitleExtra extra = new TitleExtra();

    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_TITLE.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleModel)) return false;
        if (!super.equals(o)) return false;

        TitleModel that = (TitleModel) o;

        // The boolean and int are checked before the strings. extra is compared last through
        // TitleExtra.equals.
        if (bottomLine != that.bottomLine) return false;
        if (paddingTop != that.paddingTop) return false;
        if (titleName != null ? !titleName.equals(that.titleName) : that.titleName != null)
            return false;
        if (rightName != null ? !rightName.equals(that.rightName) : that.rightName != null)
            return false;
        if (rightLink != null ? !rightLink.equals(that.rightLink) : that.rightLink != null)
            return false;
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null)
            return false;
        if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null)
            return false;
        return extra != null ? extra.equals(that.extra) : that.extra == null;

    }

    @Override
    public int hashCode() {
        // The order here differs from equals, since bgColor comes after extra. It still covers the
        // same fields, so equal models always produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + (titleName != null ? titleName.hashCode() : 0);
        result = 31 * result + (rightName != null ? rightName.hashCode() : 0);
        result = 31 * result + (rightLink != null ? rightLink.hashCode() : 0);
        result = 31 * result + (bottomLine ? 1 : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + paddingTop;
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
        return result;
    }
}
