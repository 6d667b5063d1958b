/*
 * Holds a text card with a title, a description, a right-side label and a list of bottom buttons.
 * Values are stored and returned as given, and any field not set stays null.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

public class TemplateTextLinkCard {
    WidgetBean title;
    WidgetBean desc;
    WidgetBean rightLabel;
    /**
     * A list, so a card can carry zero, one or several buttons. An empty list differs from null,
     * which is the value before any setBottomBtn call.
     */
    List<WidgetBean> bottomBtn;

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

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public WidgetBean getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(WidgetBean rightLabel) {
        this.rightLabel = rightLabel;
    }
}
