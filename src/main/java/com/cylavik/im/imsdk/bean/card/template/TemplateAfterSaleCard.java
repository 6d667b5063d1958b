package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/**
 * Style of template 10 (after-sale services).
 */
public class TemplateAfterSaleCard {
    private WidgetBean title;
    private AfterSaleItem item;

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public AfterSaleItem getItem() {
        return item;
    }

    public void setItem(AfterSaleItem item) {
        this.item = item;
    }

    /** The look of one service. */
    public static class AfterSaleItem {
        private WidgetBean topImg;
        private WidgetBean bottomText;

        public WidgetBean getTopImg() {
            return topImg;
        }

        public void setTopImg(WidgetBean topImg) {
            this.topImg = topImg;
        }

        public WidgetBean getBottomText() {
            return bottomText;
        }

        public void setBottomText(WidgetBean bottomText) {
            this.bottomText = bottomText;
        }
    }
}
