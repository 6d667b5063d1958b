/*
 * Models a card with a card-level title and a single WidgetItem entry, not a list of entries. The
 * nested WidgetItem groups the parts of that entry: a left icon, a label icon, a title, a
 * description, a list of price pieces, and left and right descriptions. Fields carry no access
 * modifier, so code in the same package can read and write them without going through the
 * accessors.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * 多条聊天消息卡片
 */
public class TemplateMultiCard {
    WidgetBean title;
    /**
     * Holds one item only; a card that needs several entries cannot hold them in this field as
     * typed.
     */
    WidgetItem item;
    public WidgetBean getTitle() {
        return title;
    }
    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetItem getItem() {
        return item;
    }

    public void setItem(WidgetItem item) {
        this.item = item;
    }

    /**
     * WidgetItem is a different type from TemplateRecommendListCard.WidgetItem despite the same name, so
     * imports must name the right outer class.
     */
    public static class WidgetItem{
        WidgetBean leftIcon;
        WidgetBean labelIcon;
        /**
         * This title belongs to the item and is separate from the card-level title field of the
         * outer class.
         */
        WidgetBean title;
        WidgetBean desc;
        /**
         * Price is the item's only list-valued part, so one price can be split into several
         * WidgetBean pieces. It stays null until setPrice is called.
         */
        List<WidgetBean> price;
        WidgetBean leftDesc;
        WidgetBean rightDesc;

        public WidgetBean getLeftIcon() {
            return leftIcon;
        }

        public void setLeftIcon(WidgetBean leftIcon) {
            this.leftIcon = leftIcon;
        }

        public WidgetBean getLabelIcon() {
            return labelIcon;
        }

        public void setLabelIcon(WidgetBean labelIcon) {
            this.labelIcon = labelIcon;
        }

        public WidgetBean getTitle() {
            return title;
        }

        public void setTitle(WidgetBean title) {
            this.title = title;
        }

        public WidgetBean getDesc() {
            return desc;
        }

        public void setDesc(WidgetBean desc) {
            this.desc = desc;
        }

        public List<WidgetBean> getPrice() {
            return price;
        }

        public void setPrice(List<WidgetBean> price) {
            this.price = price;
        }

        public WidgetBean getLeftDesc() {
            return leftDesc;
        }

        public void setLeftDesc(WidgetBean leftDesc) {
            this.leftDesc = leftDesc;
        }

        public WidgetBean getRightDesc() {
            return rightDesc;
        }

        public void setRightDesc(WidgetBean rightDesc) {
            this.rightDesc = rightDesc;
        }
    }
}
