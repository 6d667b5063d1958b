/*
 * Home list item for one quick-select entry. Its list type is TYPE_QUICK_SELECT, and it carries
 * the entry data plus the shared button info. The model, Item and BtnInfoBean each define
 * null-safe value equality over all their fields. Their hashCodes use the same fields with the
 * 31-multiplier scheme, so equal objects hash alike. Equality of the outer model also requires
 * BaseHomeItemModel's own equals to hold.
 */
package com.cylavik.nc.home.agent.quickselect.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

public class QuickSelectModel extends BaseHomeItemModel {

    public Item item;
    /**
     * The repository gives every model built from one response the same instance.
     */
    public BtnInfoBean btnInfo;

    @Override
    protected Integer createType() {
        // This type tells the home list which view to create for the item.
        return HomeTypeEnum.TYPE_QUICK_SELECT.getType();
    }

    /**
     * The repository fills name from the response text, link from the image URL, id from the
     * response link and index from the image position.
     */
    public static class Item {
        public String name;
        public String link;
        public int index;
        public String id;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Uses instanceof, so subclass instances can compare equal to an Item.
            if (!(o instanceof Item)) {
                return false;
            }

            Item item = (Item) o;

            if (index != item.index) {
                return false;
            }
            // Two null names are equal; null against non-null is unequal.
            if (name != null ? !name.equals(item.name) : item.name != null) {
                return false;
            }
            if (link != null ? !link.equals(item.link) : item.link != null) {
                return false;
            }
            return id != null ? id.equals(item.id) : item.id == null;

        }

        @Override
        public int hashCode() {
            // Fields are combined in the same order equals checks them. For example, all-null
            // strings with index 3 give 0, then 0, then 3, then 93.
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + index;
            result = 31 * result + (id != null ? id.hashCode() : 0);
            return result;
        }
    }

    /**
     * Button info copied field by field from the response's btnInfo.
     */
    public static class BtnInfoBean {
        public String title;
        public String iconUrl;
        public String jumpUrl;
        public String desc;
        public String tag;
        public String bgColor;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BtnInfoBean)) {
                return false;
            }

            BtnInfoBean that = (BtnInfoBean) o;

            if (title != null ? !title.equals(that.title) : that.title != null) {
                return false;
            }
            if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
                return false;
            }
            if (jumpUrl != null ? !jumpUrl.equals(that.jumpUrl) : that.jumpUrl != null) {
                return false;
            }
            if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
                return false;
            }
            if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
                return false;
            }
            return bgColor != null ? bgColor.equals(that.bgColor) : that.bgColor == null;

        }

        @Override
        public int hashCode() {
            // Same scheme over all six fields, so BtnInfoBean objects that are equal hash alike.
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
            result = 31 * result + (jumpUrl != null ? jumpUrl.hashCode() : 0);
            result = 31 * result + (desc != null ? desc.hashCode() : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuickSelectModel)) {
            return false;
        }
        // Fields of BaseHomeItemModel take part through super.equals.
        if (!super.equals(o)) {
            return false;
        }

        QuickSelectModel that = (QuickSelectModel) o;

        if (btnInfo != null ? !btnInfo.equals(that.btnInfo) : that.btnInfo != null) {
            return false;
        }
        return item != null ? item.equals(that.item) : that.item == null;

    }

    @Override
    public int hashCode() {
        // Seeded with the base hash to stay consistent with the super.equals check.
        int result = super.hashCode();
        result = 31 * result + (btnInfo != null ? btnInfo.hashCode() : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }
}
