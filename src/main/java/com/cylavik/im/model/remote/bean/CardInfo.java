package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

/**
 * A card the chat can send (type 130): its code, its content as HTML (contentType "HTML") or a
 * page to open (contentType "URL", openUrlAndroid), its width to height ratio, and whose card it
 * looks like (styleType 0 system, 1 user).
 */
public class CardInfo implements Serializable {
    private String cardCode;
    private String cardContent;
    private String contentType;
    private String openUrlAndroid;
    private String wideHighRatio;
    private int styleType;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getOpenUrlAndroid() {
        return openUrlAndroid;
    }

    public void setOpenUrlAndroid(String openUrlAndroid) {
        this.openUrlAndroid = openUrlAndroid;
    }

    public String getWideHighRatio() {
        return wideHighRatio;
    }

    public void setWideHighRatio(String wideHighRatio) {
        this.wideHighRatio = wideHighRatio;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }
}
