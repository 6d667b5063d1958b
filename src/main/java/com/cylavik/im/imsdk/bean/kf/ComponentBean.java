package com.cylavik.im.imsdk.bean.kf;

/**
 * One part of a template card as its message gives it (a text, a picture by url, its
 * own parts title and subTitle, what tapping it does), and, once merged with its style, how it looks.
 */
public class ComponentBean {
    private String text;
    private String url;
    private String type;
    private int width;
    private int height;
    private ActionBean action;
    private ComponentBean title;
    private ComponentBean subTitle;
    private float textSize;
    private String textColor;
    private String bgColor;
    private boolean bold;
    private int maxLine;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public ComponentBean getTitle() {
        return title;
    }

    public void setTitle(ComponentBean title) {
        this.title = title;
    }

    public ComponentBean getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(ComponentBean subTitle) {
        this.subTitle = subTitle;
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
}
