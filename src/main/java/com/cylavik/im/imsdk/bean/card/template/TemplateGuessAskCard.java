package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/**
 * Style of template 1 (guess what you want to ask).
 */
public class TemplateGuessAskCard {
    private WidgetBean title;
    private WidgetBean item;

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetBean getItem() {
        return item;
    }

    public void setItem(WidgetBean item) {
        this.item = item;
    }
}
