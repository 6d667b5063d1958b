/*
 * Holds the parts of a card for one chat message: a top image, a title, a label icon, a
 * description, right text, payment text and a list of price pieces. Every part except priceText is
 * a single WidgetBean. All parts start null, and the accessors copy nothing.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

/**
 * 单条聊天消息卡片
 */
public class TemplateSingleCard {
    WidgetBean topImg;
    WidgetBean title;
    WidgetBean labelIcon;
    WidgetBean desc;
    WidgetBean rightText;
    WidgetBean paymentText;
    /**
     * The only list-valued field, so a price shown in several pieces goes here as separate
     * WidgetBean entries, while paymentText is a single value.
     */
    List<WidgetBean> priceText;

    public WidgetBean getTopImg() {
        return topImg;
    }

    public void setTopImg(WidgetBean topImg) {
        this.topImg = topImg;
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

    public List<WidgetBean> getPriceText() {
        return priceText;
    }

    public void setPriceText(List<WidgetBean> priceText) {
        this.priceText = priceText;
    }

    public WidgetBean getPaymentText() {
        return paymentText;
    }

    public void setPaymentText(WidgetBean paymentText) {
        this.paymentText = paymentText;
    }

    public WidgetBean getRightText() {
        return rightText;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }
}
