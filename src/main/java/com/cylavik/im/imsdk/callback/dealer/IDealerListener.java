package com.cylavik.im.imsdk.callback.dealer;

import android.content.Context;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.LabelsEntity;

/**
 * What the dealer chat tells the app: taps on its labels, cards, avatars and buttons, the voice
 * input's steps, and how each sent message fared. Each method does nothing unless the app
 * overrides it.
 */
public interface IDealerListener {
    default void onShortcutClicked(Context context, LabelsEntity.Label label, GroupEntity groupEntity, String extParams) {
    }

    /** @return true when the app has handled the tap itself */
    default boolean onActionPanelClicked(Context context, String floor, LabelsEntity.Label label, GroupEntity groupEntity, String extParams) {
        return false;
    }

    default void on1V1Clicked(Context context, GroupEntity groupEntity, String extParams) {
    }

    default void onAppointmentLookCarClicked(Context context, GroupEntity groupEntity, String extParams) {
    }

    default void onIntentionClicked(Context context, GroupEntity groupEntity, String extParams) {
    }

    default void onTitleBarRightClick(Context context, GroupEntity groupEntity, String extParams) {
    }

    default void onCardBtnClick(Context context, String action, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onCardClick(Context context, String action, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onUserAvatarClick(Context context, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onCardClickSendMsg(Context context, String action, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onCardClickSendReq(Context context, String action, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onRecommendSwitchClick(Context context, String action, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onAnswerCardClick(Context context, String action, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String extParams, String answerText) {
    }

    default void onGoodClick(Context context, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onBadClick(Context context, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onContrlMsgClick(Context context, String action, String data, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onShowChatPanel(Context context, GroupEntity groupEntity, String extParams) {
    }

    default void onSwitchVoice() {
    }

    default void onSwitchText() {
    }

    default void onVoiceBtnClick() {
    }

    default void onVoiceCancel() {
    }

    default void onVoiceShort() {
    }

    default void onVoiceSend() {
    }

    default void onMsgSendSuccess(Context context, ChatMsgEntity chatMsgEntity, String extParams) {
    }

    default void onMsgSendFail(Context context, ChatMsgEntity chatMsgEntity, int code, String desc) {
    }

    default void onRichContentMsgClick(Context context, int msgType, String contentParam, String text, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
    }

    default void onChannelCardClick(Context context, String callbackType, String actionData, String callbackText, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
    }

    default void onUnSupportCardClick(Context context, GroupEntity groupEntity, ChatMsgEntity chatMsgEntity, String jsonExtra) {
    }
}
