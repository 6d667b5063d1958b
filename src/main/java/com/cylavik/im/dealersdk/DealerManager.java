package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import com.cylavik.im.dealersdk.listener.ICardListener;
import com.cylavik.im.dealersdk.listener.ILabelsListener;
import com.cylavik.im.image.listener.UploadParamsListener;
import com.cylavik.im.image.upload.UploadManager;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.model.remote.bean.LabelsEntity;

/**
 * The dealer chat's entry: opens a chat, holds the chat's look (highlight colour, whether the
 * default action panel shows, which business panel), and asks the server for the chat's labels,
 * cards and card answers.
 */
public class DealerManager {
    private static final DealerManager INSTANCE = new DealerManager();
    /** The chat screen, named so that the list needs no more than the manifest to open it. */
    private static final String DEALER_CHAT_ACTIVITY = "com.cylavik.im.dealersdk.DealerChatActivity";

    private Context context;
    private String highLightColor;
    private boolean showDefaultPanel = true;
    private String businessPanelId = "";
    private String labelVersion = "1";
    private String grayscaleBusiness = "";
    private static final String CLIENT_TYPE = "1";

    public static DealerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        UploadManager.getInstance().setContext(this.context);
    }

    /** The app's upload settings for the chat's images, voices and videos. */
    public void setUploadParamsListener(UploadParamsListener listener) {
        UploadManager.getInstance().setParamsListener(listener);
    }

    /** Which labels the chat asks for: the scene, the labels' version and the grayscale business. */
    public void setLabelParams(String scenesId, int version, String grayscaleBusiness) {
        setLabelParams(scenesId, String.valueOf(version), grayscaleBusiness);
    }

    /** Sends a template card (type 131; its content is the card as the server made it). */
    public void sendTemplateCardMsg(CardMsgBean cardBean, Long chatId, int chatType, String extra) {
        ChatMsgEntity msg = ImChatMsgHelper.getInstance().createTextMsg(JSON.toJSONString(cardBean),
                String.valueOf(chatId), chatType);
        msg.setMsgType(ImChatMsgHelper.MSG_TYPE_TEMPLATE_CARD);
        if (!TextUtils.isEmpty(extra)) {
            msg.setExtra(extra);
        }
        ImMsgManager.getInstance().addChatMsgEntity(msg, null);
        ImMsgManager.getInstance().sendMsg(msg, null);
    }

    public void setLabelParams(String scenesId, String version, String grayscaleBusiness) {
        this.businessPanelId = scenesId == null ? "" : scenesId;
        this.labelVersion = version == null ? "1" : version;
        this.grayscaleBusiness = grayscaleBusiness == null ? "" : grayscaleBusiness;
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

    /** The chat's labels (the "+" panel's and the shortcut bar's) of the scene; null on none. */
    public void getLabels(String appId, String businessLine, String scenesId, final ILabelsListener listener) {
        RemoteDataSourceManager.getInstance().getLabels(appId, businessLine, scenesId, CLIENT_TYPE, labelVersion, grayscaleBusiness,
                new RemoteApiCallback<LabelsEntity>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        listener.onLabelsFail();
                    }

                    @Override
                    public void onSuccess(LabelsEntity data) {
                        listener.onLabelsBack(data);
                    }
                });
    }

    /** A card of the conversation (by its code) to send. */
    public void getCardInfo(int convType, long convId, String businessLineId, String scene, String businessId,
                            String cardCode, String traceId, String extra, final ICardListener listener) {
        RemoteDataSourceManager.getInstance().getCardInfo(String.valueOf(IMLibManager.getInstance().getAppId()),
                businessLineId, businessId, cardCode, extra, new RemoteApiCallback<CardInfo>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        listener.onGetCardFail(message);
                    }

                    @Override
                    public void onSuccess(CardInfo data) {
                        if (data == null) {
                            listener.onGetCardFail("no card");
                        } else {
                            listener.onGetCardSuccess(data);
                        }
                    }
                });
    }

    /** Sends the answer the user chose on a card's question (method and question id of the card). */
    public void sendCardAnswer(String method, String qid, String cardCode, ChatMsgEntity msg, String businessData) {
        RemoteDataSourceManager.getInstance().sendCardAnswer(method, String.valueOf(IMLibManager.getInstance().getUid()),
                String.valueOf(msg.getConvId()), AccountUtils.getInstance().getDomain(), IMLibManager.getInstance().getUserName(),
                CLIENT_TYPE, String.valueOf(IMLibManager.getInstance().getBusinessLine()), qid, cardCode,
                String.valueOf(IMLibManager.getInstance().getAppId()), businessData, new RemoteApiCallback<AnswerData>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        com.tencent.mars.xlog.Log.i("DealerManager", "card answer failed: " + message);
                    }

                    @Override
                    public void onSuccess(AnswerData data) {
                    }
                });
    }
}
