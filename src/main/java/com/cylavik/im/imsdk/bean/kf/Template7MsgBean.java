/*
 * Holds a card with a title, lists of description pieces and of two bottom lines, a bottom image,
 * a label icon, a mark, right text and one ActionBean. Three of the fields are lists, so each of
 * those areas can hold several ComponentBean pieces in order. toString is the only member beyond
 * plain accessors.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

public class Template7MsgBean {
    private ComponentBean title;
    private List<ComponentBean> desc;
    /**
     * bottomLine1 and bottomLine2 are separate lists set independently, so setting one never
     * touches the other.
     */
    private List<ComponentBean> bottomLine1;
    private List<ComponentBean> bottomLine2;
    private ComponentBean bottomImg;
    private ComponentBean labelIcon;
    private ComponentBean mark;
    private ComponentBean rightText;
    private ActionBean action;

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

    public List<ComponentBean> getBottomLine1() {
        return bottomLine1;
    }

    public void setBottomLine1(List<ComponentBean> bottomLine1) {
        this.bottomLine1 = bottomLine1;
    }

    public List<ComponentBean> getBottomLine2() {
        return bottomLine2;
    }

    public void setBottomLine2(List<ComponentBean> bottomLine2) {
        this.bottomLine2 = bottomLine2;
    }

    public ComponentBean getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(ComponentBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    public ComponentBean getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(ComponentBean labelIcon) {
        this.labelIcon = labelIcon;
    }

    public ComponentBean getMark() {
        return mark;
    }

    public void setMark(ComponentBean mark) {
        this.mark = mark;
    }

    public ComponentBean getRightText() {
        return rightText;
    }

    public void setRightText(ComponentBean rightText) {
        this.rightText = rightText;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    @Override
    public String toString() {
        // Builds the string by concatenation, so null fields print as "null" and lists print
        // through their own toString. Only title, desc, bottomLine1, bottomLine2, bottomImg,
        // labelIcon and mark are written, so rightText and action do not appear in the output.
        return "Template7MsgBean{" + "title=" + title + ", desc=" + desc + ", bottomLine1=" + bottomLine1 + ", "
                + "bottomLine2=" + bottomLine2 + ", bottomImg=" + bottomImg + ", labelIcon=" + labelIcon + ", mark="
                + mark + '}';
    }
}
