package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 14 (cars to pick): a title and the cars.
 */
public class Template14MsgBean {
    private ComponentBean title;
    private List<MultiItemBean> item;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<MultiItemBean> getItem() {
        return item;
    }

    public void setItem(List<MultiItemBean> item) {
        this.item = item;
    }

    /** One car. */
    public static class MultiItemBean {
        private ComponentBean leftIcon;
        private ComponentBean labelIcon;
        private ComponentBean title;
        private ComponentBean desc;
        private List<ComponentBean> price;
        private ComponentBean leftDesc;
        private ComponentBean rightDesc;
        private ActionBean action;

        public ComponentBean getLeftIcon() {
            return leftIcon;
        }

        public void setLeftIcon(ComponentBean leftIcon) {
            this.leftIcon = leftIcon;
        }

        public ComponentBean getLabelIcon() {
            return labelIcon;
        }

        public void setLabelIcon(ComponentBean labelIcon) {
            this.labelIcon = labelIcon;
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

        public List<ComponentBean> getPrice() {
            return price;
        }

        public void setPrice(List<ComponentBean> price) {
            this.price = price;
        }

        public ComponentBean getLeftDesc() {
            return leftDesc;
        }

        public void setLeftDesc(ComponentBean leftDesc) {
            this.leftDesc = leftDesc;
        }

        public ComponentBean getRightDesc() {
            return rightDesc;
        }

        public void setRightDesc(ComponentBean rightDesc) {
            this.rightDesc = rightDesc;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }
    }
}
