package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 4 (recommended cars): a title and the cars.
 */
public class Template4MsgBean {
    private ComponentBean title;
    private List<RecommendItemBean> list;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<RecommendItemBean> getList() {
        return list;
    }

    public void setList(List<RecommendItemBean> list) {
        this.list = list;
    }

    /** One recommended car. */
    public static class RecommendItemBean {
        private ComponentBean leftImg;
        private ComponentBean title;
        private List<ComponentBean> desc;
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

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }
    }
}
