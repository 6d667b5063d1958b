package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;
import java.util.List;

/**
 * Style of template 7 (car, picture below the text).
 */
public class TemplateCarSourceDown {
    private WidgetBean title;
    private List<WidgetBean> desc;
    private List<WidgetBean> bottomLine1;
    private List<WidgetBean> bottomLine2;
    private WidgetBean bottomImg;
    private WidgetBean mark;
    private WidgetBean rightText;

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

    public WidgetBean getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(WidgetBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    public WidgetBean getMark() {
        return mark;
    }

    public void setMark(WidgetBean mark) {
        this.mark = mark;
    }

    public WidgetBean getRightText() {
        return rightText;
    }

    public void setRightText(WidgetBean rightText) {
        this.rightText = rightText;
    }
}
