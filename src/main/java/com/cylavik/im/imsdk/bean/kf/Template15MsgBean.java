package com.cylavik.im.imsdk.bean.kf;

/**
 * Data of template 15 (add on WeChat).
 */
public class Template15MsgBean {
    private ComponentBean title;
    private ComponentBean desc;
    private ComponentBean image;
    private ComponentBean bottomBtn;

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

    public ComponentBean getImage() {
        return image;
    }

    public void setImage(ComponentBean image) {
        this.image = image;
    }

    public ComponentBean getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(ComponentBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
