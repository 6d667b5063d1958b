package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;
import java.util.List;

/**
 * Style of template 6 (car, picture above the text).
 */
public class TemplateCarSourceUp {
    private WidgetBean topImg;
    private WidgetBean labelIcon;
    private WidgetBean mark;
    private WidgetBean title;
    private List<WidgetBean> desc;
    private WidgetBean rightText;
    private WidgetBean bottomContent;
    private List<WidgetBean> bottomLine1;
    private List<WidgetBean> bottomLine2;
    private List<WidgetBean> bottomBtn;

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

    public WidgetBean getMark() {
        return mark;
    }

    public void setMark(WidgetBean mark) {
        this.mark = mark;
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

    public WidgetBean getRightText() {
        return rightText;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }

    public WidgetBean getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(WidgetBean bottomContent) {
        this.bottomContent = bottomContent;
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
