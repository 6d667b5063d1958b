package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/**
 * Data of template 9 (store address): a title, lines of two texts and a map picture.
 */
public class Template9MsgBean {
    private ComponentBean title;
    private List<LineBean> list;
    private ComponentBean bottomImg;
    private ActionBean action;

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public List<LineBean> getList() {
        return list;
    }

    public void setList(List<LineBean> list) {
        this.list = list;
    }

    public ComponentBean getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(ComponentBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    /** One line: a text on the left and one on the right. */
    public static class LineBean {
        private ComponentBean leftText;
        private ComponentBean rightText;

        public ComponentBean getLeftText() {
            return leftText;
        }

        public void setLeftText(ComponentBean leftText) {
            this.leftText = leftText;
        }

        public ComponentBean getRightText() {
            return rightText;
        }

        public void setRightText(ComponentBean rightText) {
            this.rightText = rightText;
        }
    }
}
