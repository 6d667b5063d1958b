package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 5 (text link).
 */
public class Template5MsgBean {
    private ComponentBean title;
    private ComponentBean desc;
    private ComponentBean rightLabel;
    private List<ComponentBean> bottomBtn;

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

    public ComponentBean getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(ComponentBean rightLabel) {
        this.rightLabel = rightLabel;
    }

    public List<ComponentBean> getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(List<ComponentBean> bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
