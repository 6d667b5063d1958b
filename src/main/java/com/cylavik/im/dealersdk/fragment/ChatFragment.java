package com.cylavik.im.dealersdk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylavik.im.dealersdk.ChatContract;
import com.cylavik.im.dealersdk.ChatPresenter;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.chatpanel.ChatPanel;
import com.cylavik.im.dealersdk.chatpanel.IMsgSender;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.util.CameraTransform;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.LoadMsgListener;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.parser.NotificationUtil;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.cylavik.im.ui.base.util.ToastUtils;
import com.cylavik.im.ui.base.widget.NavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The chat of one conversation as a fragment (its arguments are the chat activity's extras, and
 * "chat_type" the chat's type): the same list, panel and presenter as DealerChatActivity, in a
 * screen of the app's own.
 */
public class ChatFragment extends SuperiorFragment<ChatPresenter>
        implements ChatContract.View, IMsgSender, MessageListItemClickListener {

    protected NavigationBar mNaviBar;
    protected ListView mListView;
    protected ChatPanel mChatPanel;
    protected SmartRefreshLayout mRefreshLayout;
    protected TextView mTvNewMsg;
    protected MessageAdapter mAdapter;
    protected ConversationEntity mConv;
    private boolean mIsNeedPull = true;
    private boolean mIsPopNewMsg = true;

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    protected int getFragmentView() {
        return R.layout.fragment_dealer_chat;
    }

    @Override
    protected void renderViewTree() {
        mNaviBar = mNavBar;
        mListView = mCurView.findViewById(R.id.chat_content);
        mChatPanel = mCurView.findViewById(R.id.chat_panel);
        mRefreshLayout = mCurView.findViewById(R.id.refresh_layout);
        mTvNewMsg = mCurView.findViewById(R.id.tv_new_msg_bubble);
        refresh(getArguments());
    }

    /** Shows the conversation of the arguments (also when the host gets a new intent). */
    private void refresh(Bundle arguments) {
        Intent intent = new Intent();
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        mPresenter.initData(intent, arguments == null ? 1 : arguments.getInt("chat_type", 1));
        mConv = mPresenter.getConversation();
        if (mNaviBar != null) {
            mNaviBar.setBarContent(null, mConv.getConvName(), "", R.drawable.common_back, 0);
        }
        mAdapter = new MessageAdapter(getActivity(), MessageManager.getInstance().getVisibleMsgList(mConv.getChatMsgEntityList()),
                mConv.getConvType());
        mAdapter.setConvEntity(mConv);
        mAdapter.setCustomMsgAdapter(getCustomMsgAdapter());
        mAdapter.setOnMessageListItemClickListener(this);
        mAdapter.setExtraData(mPresenter.getExtraData());
        mListView.setAdapter(mAdapter);
        mChatPanel.setConv(mConv);
        mChatPanel.setExtraData(mPresenter.getExtraData());
        mChatPanel.initActionPanel();
        mChatPanel.setMsgSender(this);
        mChatPanel.setLoctionPopView(mListView);
        mChatPanel.setActionClickListener(new ChatPanel.IActionClickListener() {
            @Override
            public void onActionClick(Intent intent, int requestCode) {
                if (intent != null && !mPresenter.checkInvalidConv(mConv.getConvId())) {
                    startActivityForResult(intent, requestCode);
                }
            }
        });
        mChatPanel.setVisibility(mPresenter.isShowPanel() ? View.VISIBLE : View.GONE);
        mChatPanel.setEditTextHint(CommonUtils.getInstance().isNull(mPresenter.getPanelHint()) ? "" : mPresenter.getPanelHint());
        mChatPanel.setText(PreferenceManager.getInstance().getString("draft", String.valueOf(mConv.getConvId()), ""));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!mIsNeedPull) {
                    mRefreshLayout.d(100);
                    return;
                }
                mIsNeedPull = false;
                final ChatMsgEntity first = mAdapter.getCount() > 0 ? (ChatMsgEntity) mAdapter.getItem(0) : null;
                MessageManager.getInstance().loadMsgs(mConv, 30, false, new LoadMsgListener() {
                    @Override
                    public void loadFinish(int size) {
                        mIsNeedPull = true;
                        mRefreshLayout.d(100);
                        if (size > 0) {
                            refreshMsgAdapter(mConv.getChatMsgEntityList());
                            mListView.setSelection(Math.max(0, getAdapterMsgs().indexOf(first)));
                        } else {
                            mRefreshLayout.f(true);
                        }
                    }
                });
            }
        });
        MessageManager.getInstance().loadMsgs(mConv, 12, true, new LoadMsgListener() {
            @Override
            public void loadFinish(int size) {
                if (mAdapter != null) {
                    refreshMsgAdapter(mConv.getChatMsgEntityList());
                    scroll2Bottom();
                }
            }
        });
        mPresenter.getLabels(String.valueOf(IMLibManager.getInstance().getAppId()),
                String.valueOf(IMLibManager.getInstance().getBusinessLine()), DealerManager.getInstance().getBusinessPanelId());
    }

    /** The app's own rows for its custom messages (none here). */
    protected ICustomMsgAdapter getCustomMsgAdapter() {
        return null;
    }

    /** The host activity got a new intent: the chat follows its extras. */
    public void onNewIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (mConv != null && mChatPanel != null) {
                PreferenceManager.getInstance().putString("draft", String.valueOf(mConv.getConvId()), mChatPanel.getText());
            }
            Bundle arguments = intent.getExtras();
            if (getArguments() != null) {
                arguments.putInt("chat_type", getArguments().getInt("chat_type", 1));
            }
            refresh(arguments);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.setAllMsgRead();
        NotificationUtil.getInstance().clearConvCount(mPresenter.getConvId());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mConv != null && mChatPanel != null) {
            PreferenceManager.getInstance().putString("draft", String.valueOf(mConv.getConvId()), mChatPanel.getText());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 102) {
            sendImage(CameraTransform.getInstance().getPhotoPath(getActivity()));
        } else if (requestCode == 100 && data != null) {
            List images = (List) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                for (Object image : images) {
                    if (image instanceof IImageFile && ((IImageFile) image).getType() != 1) {
                        sendImage(((IImageFile) image).getPath());
                    }
                }
            }
        }
    }

    private void sendImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Pair<Integer, Integer> size = CommonUtils.getInstance().getImageWidthAndHeight(path);
        mPresenter.sendImageMsg(ImChatMsgHelper.getInstance().createImageMsg(String.valueOf(mConv.getConvId()),
                mConv.getConvType(), path, "", size.first, size.second));
    }

    /** The position of the message in the list, or -1. */
    public int getPosition(ChatMsgEntity entity) {
        if (entity == null || mConv == null || entity.getConvId() != mConv.getConvId()) {
            return -1;
        }
        return getAdapterMsgs().indexOf(entity);
    }

    // IMsgSender

    @Override
    public void sendMsg(String text, int type) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (type == 100) {
            PreferenceManager.getInstance().putString("draft", String.valueOf(mPresenter.getConvId()), "");
        }
        mPresenter.sendMsg(ImChatMsgHelper.getInstance().createTextMsg(text, String.valueOf(mPresenter.getConvId()),
                mConv.getConvType()));
    }

    @Override
    public void sendVoice(String path, int duration) {
        mPresenter.sendVoice(path, duration);
    }

    // ChatContract.View

    @Override
    public void sendCard(CardInfo cardInfo) {
        if (cardInfo == null || cardInfo.getContentType() == null) {
            return;
        }
        boolean usable = "HTML".equals(cardInfo.getContentType()) ? !TextUtils.isEmpty(cardInfo.getCardContent())
                : "URL".equals(cardInfo.getContentType()) && !TextUtils.isEmpty(cardInfo.getOpenUrlAndroid());
        if (usable) {
            ChatMsgEntity entity = ImChatMsgHelper.getInstance().createCardMsg(String.valueOf(mPresenter.getConvId()),
                    mConv.getConvType(), cardInfo);
            insertMsg(entity);
            mPresenter.sendMsg(entity);
        }
    }

    @Override
    public void insertMsg(ChatMsgEntity entity) {
        if (entity == null || mAdapter == null) {
            return;
        }
        ChatMsgDaoUtil.insert(entity);
        mAdapter.getCollList().add(entity);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNavTitle(Object title) {
        if (mNaviBar == null || title == null) {
            return;
        }
        mNaviBar.setTitle(title instanceof Integer ? getString((Integer) title) : String.valueOf(title));
    }

    @Override
    public void updateConvName(ConversationEntity conv, String convName) {
        if (mNaviBar != null) {
            mNaviBar.setTitle(convName);
        }
    }

    @Override
    public void updateItemMsg(int position) {
        if (mAdapter != null && mListView != null) {
            mAdapter.updateItemMsg(mListView, position);
        }
    }

    @Override
    public void scroll2Bottom() {
        if (mListView != null) {
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null && mAdapter != null) {
                        mListView.setSelection(Math.max(0, mAdapter.getCount() - 1));
                    }
                }
            }, 200);
        }
    }

    @Override
    public List<ChatMsgEntity> getAdapterMsgs() {
        return mAdapter != null ? mAdapter.mColl
                : MessageManager.getInstance().getVisibleMsgList(mConv == null ? null : mConv.getChatMsgEntityList());
    }

    @Override
    public void updateListViewPos() {
        scroll2Bottom();
    }

    @Override
    public boolean isPopNewMsg() {
        return mIsPopNewMsg;
    }

    @Override
    public void refreshMsgAdapter(List<ChatMsgEntity> msgList) {
        if (mAdapter != null) {
            for (ChatMsgEntity msg : msgList) {
                mAdapter.isFrist.put(msg.getMsgSvrId(), false);
            }
            mAdapter.mColl.clear();
            mAdapter.mColl.addAll(MessageManager.getInstance().getVisibleMsgList(msgList));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshMsgAdapterLast(List<ChatMsgEntity> msgList) {
        if (mAdapter != null) {
            for (int i = 0; i < msgList.size() - 1; i++) {
                mAdapter.isFrist.put(msgList.get(i).getMsgSvrId(), false);
            }
            mAdapter.mColl.clear();
            mAdapter.mColl.addAll(MessageManager.getInstance().getVisibleMsgList(msgList));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(int res) {
        if (getActivity() != null) {
            ToastUtils.showToastResId(getActivity(), res);
        }
    }

    @Override
    public void showToast(String res) {
        if (getActivity() != null) {
            ToastUtils.showToast(getActivity(), res);
        }
    }

    @Override
    public void addNewMsg() {
        if (mTvNewMsg != null && mPresenter.getNewMsgCount() > 0) {
            mTvNewMsg.setText(mPresenter.getNewMsgCount() + " 条新消息");
            mTvNewMsg.setVisibility(View.VISIBLE);
        } else if (mTvNewMsg != null) {
            mTvNewMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectToAnchorPos(int pos) {
        mListView.setSelection(pos);
    }

    @Override
    public void scrollToAnchorPos(int pos) {
        mListView.smoothScrollToPosition(pos);
    }

    @Override
    public void transitFragment(Class<? extends Fragment> aClass, Bundle bundle) {
    }

    @Override
    public void hideKeyboard() {
        if (mChatPanel != null) {
            mChatPanel.hideKeyBoard();
        }
    }

    @Override
    public void refreshAvatar(UserEntity userEntity) {
    }

    @Override
    public boolean hasMsgs() {
        return mAdapter != null && !mAdapter.isEmpty() && mListView.getChildCount() > 0;
    }

    @Override
    public String getVideoThumbnail(String videoPath) {
        return CommonUtils.getInstance().getVideoThumbnail(getActivity(), videoPath);
    }

    @Override
    public void launchCall(String phoneNumber) {
        CommonUtils.getInstance().launchCall(getActivity(), "tel:" + phoneNumber);
    }

    @Override
    public void launchCallDisplay(boolean display) {
    }

    @Override
    public void launchCallError(String msg) {
        showToast(msg);
    }

    @Override
    public void refreshWorkStateDisplay() {
    }

    @Override
    public void refreshPlusPanelDisplay() {
        List<LabelsEntity.Label> plus = DealerCacheUtils.getInstance().getPlus();
        mChatPanel.refreshActionPanel(DealerManager.getInstance().isShowDefaultPanel() ? null : plus);
    }

    @Override
    public void refreshMultiView() {
    }

    @Override
    public void refreshShortcutDisplay() {
        List<LabelsEntity.Label> shortcut = DealerCacheUtils.getInstance().getShortcutBar();
        mChatPanel.setShortcutVisibility(shortcut != null && !shortcut.isEmpty());
        mChatPanel.initShortcut(shortcut);
    }

    @Override
    public void showInputTips() {
    }

    @Override
    public void pullCurScreenReadNum() {
    }

    @Override
    public void multiForwardFinished() {
    }

    @Override
    public void reportCustomEvents(String message) {
    }

    @Override
    public void chatPanelDisplay(boolean display) {
        mChatPanel.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateUnReadCount(int unreadCount) {
    }

    @Override
    public void addCollectByHttpCallBack(int status, String errorContent) {
    }

    @Override
    public void showInvalidDialog(String message) {
        showToast(message);
    }

    @Override
    public void pullGroupInfoSuc(GroupEntity groupInfo) {
    }

    @Override
    public void pullGroupInfoFail() {
    }

    @Override
    public void sendCurScreenReadReceipt() {
    }

    @Override
    public void updateItem(int position) {
        updateItemMsg(position);
    }

    // MessageListItemClickListener

    @Override
    public void onTextLongPress(View v, ChatMsgEntity message) {
    }

    @Override
    public void onResendClick(ChatMsgEntity message) {
        mPresenter.checkMsg(message);
    }

    @Override
    public boolean onBubbleClick(ChatMsgEntity message) {
        return false;
    }

    @Override
    public void onBubbleLongClick(ChatMsgEntity message) {
    }

    @Override
    public void onPreviewForwardMsg(long longId) {
    }

    @Override
    public void onShareMsgAndPhoneCall(ChatMsgEntity message) {
    }

    @Override
    public void onUserAvatarLongClick(ChatMsgEntity message) {
    }

    @Override
    public void onUserAvatarClick(ChatMsgEntity message) {
        ImSdkManager.getInstance().getDealerListener().onUserAvatarClick(getActivity(),
                DataManager.getInstance().getGroup(mPresenter.getConvId()), message, mPresenter.getExtraData());
    }
}
