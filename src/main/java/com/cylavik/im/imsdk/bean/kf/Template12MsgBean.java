package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 12 (sales consultant).
 */
public class Template12MsgBean {
    private ComponentBean title;
    private ComponentBean leftImg;
    private ComponentBean leftTitle;
    private ComponentBean leftLabel;
    private ComponentBean leftDesc;
    private ComponentBean rightImg;
    private List<ComponentBean> rightDesc;
    private List<ComponentBean> infoList;
    private List<ComponentBean> bottomBtn;
    private String crmPhone;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(ComponentBean leftImg) {
        this.leftImg = leftImg;
    }

    public ComponentBean getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(ComponentBean leftTitle) {
        this.leftTitle = leftTitle;
    }

    public ComponentBean getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(ComponentBean leftLabel) {
        this.leftLabel = leftLabel;
    }

    public ComponentBean getLeftDesc() {
        return leftDesc;
    }

    public void setLeftDesc(ComponentBean leftDesc) {
        this.leftDesc = leftDesc;
    }

    public ComponentBean getRightImg() {
        return rightImg;
    }

    public void setRightImg(ComponentBean rightImg) {
        this.rightImg = rightImg;
    }

    public List<ComponentBean> getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(List<ComponentBean> rightDesc) {
        this.rightDesc = rightDesc;
    }

    public List<ComponentBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<ComponentBean> infoList) {
        this.infoList = infoList;
    }

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }

    public String getCrmPhone() {
        return crmPhone;
    }

    public void setCrmPhone(String crmPhone) {
        this.crmPhone = crmPhone;
    }
}
