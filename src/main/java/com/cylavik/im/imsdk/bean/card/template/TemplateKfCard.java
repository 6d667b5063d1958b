/*
 * Holds the parts of one card: single WidgetBean slots for the top image and content, and lists
 * for center images, title pieces, labels and bottom buttons. Accessors store and return the same
 * reference, so a list handed to a setter stays shared with the caller. Every field is null until
 * its setter runs.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * 客服消息卡片
 */
public class TemplateKfCard {
    WidgetBean topImg;
    List<WidgetBean> centerImg;   //中间的车详图
    /**
     * Title is a list of WidgetBean pieces here, unlike TemplateSingleCard or
     * TemplateTextLinkCard, whose title is a single WidgetBean.
     */
    List<WidgetBean> title;
    List<WidgetBean> label;
    WidgetBean  content;
    List<WidgetBean> bottomBtn;

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
    }

    public List<WidgetBean> getCenterImg() {
        return centerImg;
    }

    public void setCenterImg(List<WidgetBean> centerImg) {
        this.centerImg = centerImg;
    }

    public List<WidgetBean> getTitle() {
        return title;
    }

    public void setTitle(List<WidgetBean> title) {
        this.title = title;
    }

    public List<WidgetBean> getLabel() {
        return label;
    }

    public void setLabel(List<WidgetBean> label) {
        this.label = label;
    }

    public WidgetBean getContent() {
        return content;
    }

    public void setContent(WidgetBean content) {
        this.content = content;
    }

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
