package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 13 (one car to pick).
 */
public class Template13MsgBean {
    private ComponentBean topImg;
    private ComponentBean labelIcon;
    private ComponentBean title;
    private ComponentBean desc;
    private List<ComponentBean> priceText;
    private ComponentBean paymentText;
    private ComponentBean rightText;
    private ActionBean action;

    public ComponentBean getTopImg() {
        return topImg;
    }

    public void setTopImg(ComponentBean topImg) {
        this.topImg = topImg;
    }

    public ComponentBean getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(ComponentBean labelIcon) {
        this.labelIcon = labelIcon;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getDesc() {
        return desc;
    }

    public void setDesc(ComponentBean desc) {
        this.desc = desc;
    }

    public List<ComponentBean> getPriceText() {
        return priceText;
    }

    public void setPriceText(List<ComponentBean> priceText) {
        this.priceText = priceText;
    }

    public ComponentBean getPaymentText() {
        return paymentText;
    }

    public void setPaymentText(ComponentBean paymentText) {
        this.paymentText = paymentText;
    }

    public ComponentBean getRightText() {
        return rightText;
    }

    public void setRightText(ComponentBean rightText) {
        this.rightText = rightText;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }
}
