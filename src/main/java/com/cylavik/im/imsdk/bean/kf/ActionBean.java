package com.cylavik.im.imsdk.bean.kf;

/**
 * What tapping a card (or a part of it) does: how (openType, e.g. "3" open a link,
 * "4" send a text) and with what (businessAction, URL-encoded JSON).
 */
public class ActionBean {
    private String openType;
    private String businessAction;

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getBusinessAction() {
        return businessAction;
    }

    public void setBusinessAction(String businessAction) {
        this.businessAction = businessAction;
    }
}
