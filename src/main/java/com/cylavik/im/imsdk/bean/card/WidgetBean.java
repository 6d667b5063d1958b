package com.cylavik.im.imsdk.bean.card;

/**
 * How one part of a template card looks, from the card's style: its size in dp, its text's
 * size (sp), colour, background and weight, its lines, and the looks of its own parts.
 */
public class WidgetBean {
    private int width;
    private int height;
    private float textSize;
    private String textColor;
    private String bgColor;
    private boolean bold;
    private int maxLine;
    private WidgetBean title;
    private WidgetBean subTitle;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }

    public WidgetBean getTitle() {
        return title;
    }

    public void setTitle(WidgetBean title) {
        this.title = title;
    }

    public WidgetBean getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(WidgetBean subTitle) {
        this.subTitle = subTitle;
    }
}
