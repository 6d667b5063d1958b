package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;
import java.util.List;

/**
 * Style of template 12 (sales consultant).
 */
public class TemplateConsultantCard {
    private WidgetBean title;
    private WidgetBean leftImg;
    private WidgetBean leftTitle;
    private WidgetBean leftLabel;
    private WidgetBean leftDesc;
    private WidgetBean rightImg;
    private List<WidgetBean> rightDesc;
    private List<WidgetBean> infoList;
    private List<WidgetBean> bottomBtn;

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetBean getLeftImg() {
        return leftImg;
    }

    public void setLeftImg(WidgetBean leftImg) {
        this.leftImg = leftImg;
    }

    public WidgetBean getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(WidgetBean leftTitle) {
        this.leftTitle = leftTitle;
    }

    public WidgetBean getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(WidgetBean leftLabel) {
        this.leftLabel = leftLabel;
    }

    public WidgetBean getLeftDesc() {
        return leftDesc;
    }

    public void setLeftDesc(WidgetBean leftDesc) {
        this.leftDesc = leftDesc;
    }

    public WidgetBean getRightImg() {
        return rightImg;
    }

    public void setRightImg(WidgetBean rightImg) {
        this.rightImg = rightImg;
    }

    public List<WidgetBean> getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(List<WidgetBean> rightDesc) {
        this.rightDesc = rightDesc;
    }

    public List<WidgetBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<WidgetBean> infoList) {
        this.infoList = infoList;
    }

    public List<WidgetBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<WidgetBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
