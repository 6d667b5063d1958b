package com.cylavik.im.dealersdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.ui.base.IBasePresenter;

import java.util.List;
import java.util.Set;

/**
 * The chat screen of one conversation and its presenter (ChatPresenter): what each asks of the
 * other.
 */
public interface ChatContract {

    interface View {
        void sendCard(CardInfo cardInfo);

        void setNavTitle(Object title);

        void updateConvName(ConversationEntity conv, String convName);

        void updateItemMsg(int position);

        void scroll2Bottom();

        List<ChatMsgEntity> getAdapterMsgs();

        void updateListViewPos();

        boolean isPopNewMsg();

        void refreshMsgAdapter(List<ChatMsgEntity> msgList);

        void refresh();

        void refreshMsgAdapterLast(List<ChatMsgEntity> msgList);

        void showToast(int res);

        void showToast(String res);

        void addNewMsg();

        void selectToAnchorPos(int pos);

        void scrollToAnchorPos(int pos);

        void transitFragment(Class<? extends Fragment> aClass, Bundle bundle);

        void hideKeyboard();

        void refreshAvatar(UserEntity userEntity);

        boolean hasMsgs();

        void showProgressDialog(boolean overlay);

        void showProgressDialog(boolean overlay, String message);

        void dismissProgressDialog();

        String getVideoThumbnail(String videoPath);

        void launchCall(String phoneNumber);

        void launchCallDisplay(boolean display);

        void launchCallError(String msg);

        void refreshWorkStateDisplay();

        void refreshPlusPanelDisplay();

        void refreshMultiView();

        void refreshShortcutDisplay();

        void insertMsg(ChatMsgEntity entity);

        void showInputTips();

        void pullCurScreenReadNum();

        void multiForwardFinished();

        void reportCustomEvents(String message);

        void chatPanelDisplay(boolean display);

        void updateUnReadCount(int unreadCount);

        void addCollectByHttpCallBack(int status, String errorContent);

        void showInvalidDialog(String message);

        void pullGroupInfoSuc(GroupEntity groupInfo);

        void pullGroupInfoFail();

        void sendCurScreenReadReceipt();

        void updateItem(int position);
    }

    interface Presenter extends IBasePresenter<View> {
        void getCardInfo(String cardId);

        void setAllMsgRead();

        void initData(Intent intent, int type);

        void sendMsg(ChatMsgEntity chatMsgEntity);

        void sendVoice(String audioPath, long audioLen);

        void autoSend(int from);

        void handleText2Json(ChatMsgEntity chatMsgEntity, Set<Long> atSet);

        void setOnMessageSendListener();

        void sendPreviewForwardMsg(long msgId);

        void setConvName(ConversationEntity conversationEntity);

        String getConvName();

        long getConvId();

        int getConvType();

        boolean isShowPanel();

        String getExtraData();

        String getPanelHint();

        void telCall(String telNum, String tag, String tagType, String success, String failed);

        void getTelShow(String salesMobile, String customerMobile, String clueId, String assignId);

        void messageRecall(ChatMsgEntity chatMsgEntity);

        void refreshUnReadCount();

        void getUserInfo(long uid);

        void sendReceiptRead(int state, int failCode, List<ChatMsgEntity> chatMsgEntityList);

        void startPullReceiptTask();

        void stopPullReceiptTask();

        void clearDisposable();

        ConversationEntity getConversation();

        void updateNewMsgCount(int newMsgCount);

        int getUnreadMsgCount();

        int getNewMsgCount();

        void checkMsg(ChatMsgEntity item);

        void updateViews();

        void sendForwardMsg(List<ChatMsgEntity> chatMsgEntityList, ChatMsgEntity preMerge, long[] groupIds);

        void sendForwardMergeMsg(ChatMsgEntity chatMsgEntity, long[] groupIds);

        void handleRightBtnEvent();

        List<ChatMsgEntity> createTempEntity();

        void setChatAnchor(long anchorMsgId);

        int getAnchorPosition();

        long getChatAnchor();

        void fillSearchData();

        void updateUnreadMsgCount(int count);

        void handleNewPushReceipt();

        void getLabels(String userId, String customerId, String start);

        void sendVideoReceiptRead(long title);

        void sendLocation(String address, double latitude, double longitude);
    }
}
