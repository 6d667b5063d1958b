package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 3 (entrance with avatar).
 */
public class Template3MsgBean {
    private ComponentBean leftImg;
    private ComponentBean title;
    private ComponentBean desc;
    private List<ComponentBean> rightText;
    private List<ComponentBean> bottomLine1;
    private List<ComponentBean> bottomLine2;
    private List<ComponentBean> bottomBtn;
    private ActionBean action;

    public ComponentBean getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(ComponentBean leftImg) {
        this.leftImg = leftImg;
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

    public List<ComponentBean> getRightText() {
        return rightText;
    }

    public void setRightText(List<ComponentBean> rightText) {
        this.rightText = rightText;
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
