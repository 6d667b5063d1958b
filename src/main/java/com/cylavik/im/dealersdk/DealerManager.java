package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;

/**
 * The dealer chat's entry: opens a chat, and holds the chat's look (highlight colour, whether the
 * default action panel shows, which business panel).
 */
public class DealerManager {
    private static final DealerManager INSTANCE = new DealerManager();
    /** The chat screen, named so that the list needs no more than the manifest to open it. */
    private static final String DEALER_CHAT_ACTIVITY = "com.cylavik.im.dealersdk.DealerChatActivity";

    private Context context;
    private String highLightColor;
    private boolean showDefaultPanel = true;
    private String businessPanelId = "";

    public static DealerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the chat of a conversation.
     *
     * @param chatId    the conversation id
     * @param chatName  the title
     * @param panelHint the input's hint
     * @param showPanel whether the input panel shows
     * @param extraData data the chat passes on to the app's listener
     */
    public void startChatActivity(Context context, String chatId, String chatName, String panelHint, boolean showPanel, String extraData) {
        Intent intent = new Intent().setClassName(context, DEALER_CHAT_ACTIVITY);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("chat_name", chatName);
        intent.putExtra("panel_hint", panelHint);
        intent.putExtra("show_panel", showPanel);
        intent.putExtra("extra_data", extraData);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public String getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(String highLightColor) {
        this.highLightColor = highLightColor;
    }

    public boolean isShowDefaultPanel() {
        return showDefaultPanel;
    }

    public void setShowDefaultPanel(boolean showDefaultPanel) {
        this.showDefaultPanel = showDefaultPanel;
    }

    public String getBusinessPanelId() {
        return businessPanelId;
    }

    public void setBusinessPanelId(String businessPanelId) {
        this.businessPanelId = businessPanelId == null ? "" : businessPanelId;
    }
}
