/*
 * Describes a card with a title, a list of LocationItem rows and a bottom image, where each row
 * pairs a left and a right WidgetBean. The getter hands back the stored list itself, so changes a
 * caller makes to it show up in the card.
 */
package com.cylavik.im.imsdk.bean.card.template;

import com.cylavik.im.imsdk.bean.card.WidgetBean;

import java.util.List;

public class TemplateLocationCard {
    WidgetBean title;
    /**
     * Null until setList is called, so readers must handle a missing list as well as an empty one.
     */
    List<LocationItem> list;
    WidgetBean bottomImg;

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public List<LocationItem> getList() {
        return list;
    }

    public void setList(List<LocationItem> list) {
        this.list = list;
    }

    public WidgetBean getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(WidgetBean bottomImg) {
        this.bottomImg = bottomImg;
    }

    /**
     * Static nested type, so rows can be created without a card instance, as in new
     * TemplateLocationCard.LocationItem().
     */
    public static class LocationItem {
        WidgetBean leftText;
        WidgetBean rightText;
        public WidgetBean getLeftText() {
            return leftText;
        }
        public void setLeftText(WidgetBean leftText) {
            this.leftText = leftText;
        }
        public WidgetBean getRightText() {
            return rightText;
        }
        public void setRightText(WidgetBean rightText) {
            this.rightText = rightText;
        }

    }
}
