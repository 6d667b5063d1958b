package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 8 (orders): a title, the orders and what "more" does.
 */
public class Template8MsgBean {
    private ComponentBean title;
    private List<OrderItemBean> list;
    private ActionBean action;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<OrderItemBean> getList() {
        return list;
    }

    public void setList(List<OrderItemBean> list) {
        this.list = list;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    /** One order. */
    public static class OrderItemBean {
        private ComponentBean leftImg;
        private ComponentBean title;
        private List<ComponentBean> desc;
        private ComponentBean rightLabel;
        private ActionBean action;

        public ComponentBean getLeftImg() {
            return leftImg;
        }

        public void setLeftImg(ComponentBean leftImg) {
            this.leftImg = leftImg;
        }

        public ComponentBean getTitle() {
            return title;
        }

        public void setTitle(ComponentBean title) {
            this.title = title;
        }

        public List<ComponentBean> getDesc() {
            return desc;
        }

        public void setDesc(List<ComponentBean> desc) {
            this.desc = desc;
        }

        public ComponentBean getRightLabel() {
            return rightLabel;
        }

        public void setRightLabel(ComponentBean rightLabel) {
            this.rightLabel = rightLabel;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }
    }
}
