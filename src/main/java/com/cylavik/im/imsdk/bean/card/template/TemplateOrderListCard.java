/*
 * Holds an order card made of a title, one bottom button and one OrderItem whose description is a
 * list of WidgetBean pieces. Both classes override toString to print every field through string
 * concatenation. Concatenation writes null fields as "null" and calls toString on each WidgetBean
 * and on the desc list.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

public class TemplateOrderListCard {
    WidgetBean title;
    WidgetBean bottomBtn;
    OrderItem item;

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetBean getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(WidgetBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public OrderItem getItem() {
        return item;
    }

    public void setItem(OrderItem item) {
        this.item = item;
    }

    @Override
    public String toString() {
        // The nested item is printed through OrderItem.toString, so one call shows the whole tree,
        // for example TemplateOrderListCard{title=..., bottomBtn=null, item=OrderItem{...}}.
        return "TemplateOrderListCard{" +
                "title=" + title +
                ", bottomBtn=" + bottomBtn +
                ", item=" + item +
                '}';
    }

    /**
     * Static nested class, so an item can be built on its own and attached with setItem.
     */
    public static class OrderItem{
        WidgetBean leftIcon;
        WidgetBean title;
        List<WidgetBean> desc;
        WidgetBean rightLabel;

        public WidgetBean getLeftIcon() {
            return leftIcon;
        }

        public void setLeftIcon(WidgetBean leftIcon) {
            this.leftIcon = leftIcon;
        }

        public WidgetBean getTitle() {
            return title;
        }

        public void setTitle(WidgetBean title) {
            this.title = title;
        }

        public List<WidgetBean> getDesc() {
            return desc;
        }

        public void setDesc(List<WidgetBean> desc) {
            this.desc = desc;
        }

        public WidgetBean getRightLabel() {
            return rightLabel;
        }

        public void setRightLabel(WidgetBean rightLabel) {
            this.rightLabel = rightLabel;
        }

        @Override
        public String toString() {
            // With a standard JDK list, desc prints as bracketed, comma-separated WidgetBean
            // strings, such as [a, b], and as "null" when it was never set.
            return "OrderItem{" +
                    "leftIcon=" + leftIcon +
                    ", title=" + title +
                    ", desc=" + desc +
                    ", rightLabel=" + rightLabel +
                    '}';
        }
    }
}
