package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 11 (service agent).
 */
public class Template11MsgBean {
    private ComponentBean topImg;
    private List<ComponentBean> centerImg;
    private List<ComponentBean> title;
    private List<ComponentBean> label;
    private ComponentBean content;
    private List<ComponentBean> bottomBtn;

    public ComponentBean getTopImg() {
        return topImg;
    }

    public void setTopImg(ComponentBean topImg) {
        this.topImg = topImg;
    }

    public List<ComponentBean> getCenterImg() {
        return centerImg;
    }

    public void setCenterImg(List<ComponentBean> centerImg) {
        this.centerImg = centerImg;
    }

    public List<ComponentBean> getTitle() {
        return title;
    }

    public void setTitle(List<ComponentBean> title) {
        this.title = title;
    }

    public List<ComponentBean> getLabel() {
        return label;
    }

    public void setLabel(List<ComponentBean> label) {
        this.label = label;
    }

    public ComponentBean getContent() {
        return content;
    }

    public void setContent(ComponentBean content) {
        this.content = content;
    }

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
