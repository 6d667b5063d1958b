package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 10 (after-sale services): a title and the services.
 */
public class Template10MsgBean {
    private ComponentBean title;
    private List<AfterSaleItemBean> list;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<AfterSaleItemBean> getList() {
        return list;
    }

    public void setList(List<AfterSaleItemBean> list) {
        this.list = list;
    }

    /** One service: its picture (tapping it acts) and name. */
    public static class AfterSaleItemBean {
        private ComponentBean topImg;
        private ComponentBean bottomText;

        public ComponentBean getTopImg() {
            return topImg;
        }

        public void setTopImg(ComponentBean topImg) {
            this.topImg = topImg;
        }

        public ComponentBean getBottomText() {
            return bottomText;
        }

        public void setBottomText(ComponentBean bottomText) {
            this.bottomText = bottomText;
        }
    }
}
