package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;
import java.util.List;

/**
 * Style of template 2 (entrance banner).
 */
public class TemplateEntranceSystemCard {
    private WidgetBean leftImg;
    private WidgetBean title;
    private WidgetBean desc;
    private List<WidgetBean> rightText;
    private List<WidgetBean> bottomLine1;
    private List<WidgetBean> bottomLine2;
    private List<WidgetBean> bottomBtn;

    public WidgetBean getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(WidgetBean leftImg) {
        this.leftImg = leftImg;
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

    public List<WidgetBean> getRightText() {
        return rightText;
    }

    public void setRightText(List<WidgetBean> rightText) {
        this.rightText = rightText;
    }

    public List<WidgetBean> getBottomLine1() {
        return bottomLine1;
    }

    public void setBottomLine1(List<WidgetBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public List<WidgetBean> getBottomLine2() {
        return bottomLine2;
    }

    public void setBottomLine2(List<WidgetBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
