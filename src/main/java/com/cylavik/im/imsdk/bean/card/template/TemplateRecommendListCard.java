/*
 * Holds a recommendation card: a title, a right-side text and image, and one nested WidgetItem
 * with a left icon, a title and a list of description pieces. Fields carry no access modifier and
 * start null. Accessors store and return references directly, with no copying or checks.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

public class TemplateRecommendListCard {
    /**
     * Title sits at card level with rightText and rightImg, apart from the item's own title field.
     */
    WidgetBean title;
    WidgetBean rightText;
    WidgetBean rightImg;
    WidgetItem item;

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetBean getRightText() {
        return rightText;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }

    public WidgetBean getRightImg() {
        return rightImg;
    }

    public void setRightImg(WidgetBean rightImg) {
        this.rightImg = rightImg;
    }

    public WidgetItem getItem() {
        return item;
    }

    public void setItem(WidgetItem item) {
        this.item = item;
    }

    /**
     * This WidgetItem has only three parts. It is not interchangeable
     * with TemplateMultiCard.WidgetItem even though both share the name.
     */
    public static class WidgetItem{
        WidgetBean leftIcon;
        WidgetBean title;
        /**
         * Description is a list, so one item can carry several WidgetBean pieces. setDesc keeps
         * the list reference it is given as is.
         */
        List<WidgetBean> desc;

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
    }
}
