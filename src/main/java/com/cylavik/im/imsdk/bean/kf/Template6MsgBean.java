package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 6 (car, picture above the text).
 */
public class Template6MsgBean {
    private ComponentBean topImg;
    private ComponentBean labelIcon;
    private ComponentBean mark;
    private ComponentBean title;
    private List<ComponentBean> desc;
    private ComponentBean rightText;
    private ComponentBean bottomContent;
    private List<ComponentBean> bottomLine1;
    private List<ComponentBean> bottomLine2;
    private List<ComponentBean> bottomBtn;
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

    public ComponentBean getMark() {
        return mark;
    }

    public void setMark(ComponentBean mark) {
        this.mark = mark;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<ComponentBean> getDesc() {
        return desc;
    }

    public void setDesc(List<ComponentBean> desc) {
        this.desc = desc;
    }

    public ComponentBean getRightText() {
        return rightText;
    }

    public void setRightText(ComponentBean rightText) {
        this.rightText = rightText;
    }

    public ComponentBean getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(ComponentBean bottomContent) {
        this.bottomContent = bottomContent;
    }

    public List<ComponentBean> getBottomLine1() {
        return bottomLine1;
    }

    public void setBottomLine1(List<ComponentBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public List<ComponentBean> getBottomLine2() {
        return bottomLine2;
    }

    public void setBottomLine2(List<ComponentBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }
}
