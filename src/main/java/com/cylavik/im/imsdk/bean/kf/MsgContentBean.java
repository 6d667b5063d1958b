package com.cylavik.im.imsdk.bean.kf;

/**
 * The content of a template card message (131): the card's id, its template, its style (by
 * id) and its data (JSON of the template's data bean).
 */
public class MsgContentBean {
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
