package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 1 (guess what you want to ask): a title and the questions.
 */
public class Template1MsgBean {
    private ComponentBean title;
    private List<ComponentBean> item;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<ComponentBean> getItem() {
        return item;
    }

    public void setItem(List<ComponentBean> item) {
        this.item = item;
    }
}
