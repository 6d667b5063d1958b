/*
 * Holds two WidgetBean slots, a top image and a title, in a mutable holder whose getters and
 * setters pass references straight through with no checks.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

public class TemplateIndividualStoresCard {
    WidgetBean topImg; //题图
    WidgetBean title; //标题

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
    }
}
