package com.cylavik.im.model.remote.bean;

/**
 * A template card's message content as the server makes it (the content of a type 131 message):
 * its card id, template, style and data.
 */
public class CardMsgBean {
    private String cardId;
    private int templateId;
    private String styleId;
    private String cardData;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getCardData() {
        return cardData;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }
}
