/*
 * Models one quick-search entry in a home list. The entry has a style block, with every display
 * value kept as a string, and an action block with a target url, title, int type and tracking id.
 * Equality is value-based at every level: each field is compared, and null matches only null. The
 * item then adds its style and action on top of ListItem's own equality. buildId gives every item
 * the TYPE_QUICK_SELECT value from HomeTypeEnum.
 */
package com.cylavik.nc.home.agent.quickselect.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

/**
 * description: (list item)
 */

public class QuickSelectItem extends ListItem {

    /**
     * Colors and sizes stay raw strings and are compared as text, so "#FFF" and "#ffffff" make two
     * different styles.
     */
    public static class QuickSelectStyle {
        public String bgColor;
        public String titleColor;
        public String subtitleColor;
        public String titleSize;
        public String subtitleSize;
        public String spacing;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QuickSelectStyle)) {
                return false;
            }
            QuickSelectStyle that = (QuickSelectStyle) o;
            // Each field uses the same test: a non-null field must match through String.equals,
            // and a null field matches only a null field.
            if (this.bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) {
                return false;
            }
            if (this.titleColor != null ? !titleColor.equals(that.titleColor) : that.titleColor != null) {
                return false;
            }
            if (this.subtitleColor != null ? !subtitleColor.equals(that.subtitleColor) : that.subtitleColor != null) {
                return false;
            }
            if (this.titleSize != null ? !titleSize.equals(that.titleSize) : that.titleSize != null) {
                return false;
            }
            if (this.subtitleSize != null ? !subtitleSize.equals(that.subtitleSize) : that.subtitleSize != null) {
                return false;
            }

            // 可能为空
            return this.spacing != null ? spacing.equals(that.spacing) : that.spacing == null;
        }

        @Override
        public int hashCode() {
            // Folds the six fields in declaration order with a factor of 31, and a null field adds
            // 0. A style with every field null therefore hashes to 0, which agrees with equals
            // treating such styles as equal.
            int result = bgColor != null ? bgColor.hashCode() : 0;
            result = 31 * result + (titleColor != null ? titleColor.hashCode() : 0);
            result = 31 * result + (subtitleColor != null ? subtitleColor.hashCode() : 0);
            result = 31 * result + (titleSize != null ? titleSize.hashCode() : 0);
            result = 31 * result + (subtitleSize != null ? subtitleSize.hashCode() : 0);
            result = 31 * result + (spacing != null ? spacing.hashCode() : 0);
            return result;
        }
    }

    public static class QuickSelectAction {
        public String url;
        public String title;
        public int type;
        public String trackId;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QuickSelectAction)) {
                return false;
            }

            QuickSelectAction that = (QuickSelectAction) o;

            // type is a primitive int, so it is compared by value with no null handling.
            if (type != that.type) {
                return false;
            }
            if (this.url != null ? !url.equals(that.url) : that.url != null) {
                return false;
            }
            if (this.title != null ? !title.equals(that.title) : that.title != null) {
                return false;
            }
            return this.trackId != null ? trackId.equals(that.trackId) : that.trackId == null;
        }

        @Override
        public int hashCode() {
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            // The int is added as it is. With type 2 and every string null: 0, then 31*0+0=0, then
            // 31*0+2=2, then 31*2+0=62.
            result = 31 * result + type;
            result = 31 * result + (trackId != null ? trackId.hashCode() : 0);
            return result;
        }
    }

    public QuickSelectStyle style;
    public QuickSelectAction action;

    @Override
    protected Integer buildId() {
        // Returns the same enum value for every instance, whatever its style or action.
        return HomeTypeEnum.TYPE_QUICK_SELECT.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickSelectItem)) {
            return false;
        }
        // ListItem's equality must hold before style and action are compared; hashCode mirrors
        // this by starting from super.hashCode().
        if (!super.equals(o)) {
            return false;
        }

        QuickSelectItem that = (QuickSelectItem) o;

        if (this.style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return this.action != null ? action.equals(that.action) : that.action == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Null style or action adds 0, in line with equals treating two nulls as equal.
        result = 31 * result + (style != null ? style.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }
}
