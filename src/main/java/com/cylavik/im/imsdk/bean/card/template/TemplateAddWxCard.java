package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

/**
 * Style of template 15 (add on WeChat).
 */
public class TemplateAddWxCard {
    private WidgetBean title;
    private WidgetBean desc;
    private WidgetBean image;
    private WidgetBean bottomBtn;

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

    public WidgetBean getImage() {
        return image;
    }

    public void setImage(WidgetBean image) {
        this.image = image;
    }

    public WidgetBean getBottomBtn() {
        return bottomBtn;
    }

    public void setBottomBtn(WidgetBean bottomBtn) {
        this.bottomBtn = bottomBtn;
    }
}
