package com.cylavik.im.dealersdk.chatpanel.data;

import com.cylavik.im.model.remote.bean.LabelsEntity;

/**
 * One action of the chat panel's "+" page: its id (what it does), name and icon (a resource, or
 * the label's picture by url), and the label it came from, if any.
 */
public class ActionItemData {
    public String actionId;
    public String actionName;
    public int actionImgRes;
    public int actionImgResDis;
    public String actionImgUrl;
    public boolean showRedDot;
    public LabelsEntity.Label label;

    public ActionItemData(String actionId, String actionName, int actionImgRes, LabelsEntity.Label label) {
        this.actionId = actionId;
        this.actionName = actionName;
        this.actionImgRes = actionImgRes;
        this.actionImgResDis = actionImgRes;
        this.label = label;
    }

    /** An action with its picture while it can be used and while it can't. */
    public ActionItemData(String actionId, String actionName, int actionImgRes, int actionImgResDis,
                          LabelsEntity.Label label) {
        this(actionId, actionName, actionImgRes, label);
        this.actionImgResDis = actionImgResDis;
    }

    public ActionItemData(String actionId, String actionName, String actionImgUrl, LabelsEntity.Label label) {
        this.actionId = actionId;
        this.actionName = actionName;
        this.actionImgUrl = actionImgUrl;
        this.label = label;
    }

    @Override
    public String toString() {
        return "ActionItemData{" + actionId + ", " + actionName + "}";
    }
}
