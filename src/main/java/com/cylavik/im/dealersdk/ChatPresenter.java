/*
 * Acts as the presenter of a chat screen: it keeps the current conversation's state, sends and
 * resends messages, and refreshes the attached view when local events arrive. initData must run
 * first, because it reads the intent extras into fields. Nearly every other method parses mChatId
 * from those fields or uses mConv. attachView registers the event handler. Its runnables refresh
 * the list either at once or through mHandler, which coalesces bursts. Image, video and voice
 * messages are uploaded before they reach sendMsg, which does the actual send and its follow-up
 * work. detachView undoes the registration, resets the current-conversation markers in
 * ImMsgManager and drops mHandler, so later posts are skipped.
 */
package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.dealersdk.listener.ICardListener;
import com.cylavik.im.dealersdk.listener.ILabelsListener;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.image.ImageManager;
import com.cylavik.im.image.listener.UploadImageListener;
import com.cylavik.im.image.upload.UploadManager;
import com.cylavik.im.image.upload.bean.UploadAudioResult;
import com.cylavik.im.image.upload.bean.UploadImageResult;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.callback.GZSendChatMsgCallBack;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.group.IPullGroupCallBack;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.DBMsgHelper;
import com.cylavik.im.imsdk.msg.FailMsgUtils;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.OnMessageSendListener;
import com.cylavik.im.imsdk.utils.BitmapCompressUtils;
import com.cylavik.im.imsdk.utils.CommonUtils;
import com.cylavik.im.imsdk.utils.NetWorkUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.event.EventHandler;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.ui.base.base.SuperiorPresenter;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatPresenter extends SuperiorPresenter<ChatContract.View> implements ChatContract.Presenter {

    private static final String TAG = "ChatPresenter";

    /** 新消息刷新列表 */
    private static final int REFRESH_CHAT_LIST = 1001;
    /** 更新文件上传进度 */
    private static final int UPDATE_PROGRESS = 1002;

    /**
     * Maps event codes to runnables. It is built lazily inside the EventHandler created by
     * attachView, filled by registerRunnableEvents, and emptied in detachView. Because it is only
     * created when null, a second attach reuses the same map.
     */
    protected Map<Integer, EventHandler.RunnableEvent> mEvents;
    /** 事件回调 */
    protected EventHandler mEventHandler;

    private Context mContext;

    /**
     * 当前聊天会话id
     */
    private String mChatId;
    /**
     * 当前会话名称
     */
    private String mChatName;
    /**
     * The conversation name last read by setConvName.
     */
    private String mConvName;
    /**
     * 编辑框提示文字
     */
    private String mPanelHint;
    /**
     * 是否显示底部面板
     */
    private boolean mShowPanel;
    /**
     * 自定义扩展字段
     */
    private String mExtraData;
    /**
     * 当前会话 --> 会话列表中的对象
     */
    private ConversationEntity mConv;
    /**
     * 最后一条消息
     */
    private ChatMsgEntity mEndMsgEntity;
    /**
     * 新消息条数提示
     */
    private int mNewMsgCount;

    /**
     * Time of the last list refresh. The first event runnable uses it to allow at most one
     * immediate refresh per second and to defer the rest.
     */
    private long mLastRefreshTime;

    /**
     * Time of the last progress redraw. Video upload progress callbacks use it to post at most
     * about one UPDATE_PROGRESS message per second.
     */
    private long mLastUpdateTime;

    /**
     * Funnels deferred list refreshes and upload progress back to this presenter. destroy sets it
     * to null, which is why every user checks it for null before posting.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_CHAT_LIST: {
                    Object obj = msg.obj;
                    refreshChatList(obj);
                    break;
                }
                case UPDATE_PROGRESS: {
                    refreshUpdateProgress(msg.arg1);
                    break;
                }
            }
        }
    };

    /**
     * Shows a blocking dialog and asks DealerManager for card data, using the current
     * conversation's type and id plus fixed arguments. It relies on mConv already being set by
     * initData. Both callbacks check mView again, because the view may detach before the reply
     * arrives. On success only a toast is shown; the returned CardInfo is not stored.
     */
    @Override
    public void getCardInfo(String cardId) {
        if (mView == null) {
            return;
        }
        mView.showProgressDialog(true);
        DealerManager.getInstance().getCardInfo(mConv.getConvType(), mConv.getConvId(), "1",
                "0", "700783384", cardId, "", "{\"mobileNo\":\"13800000000\"}",
                new ICardListener() {
                    @Override
                    public void onGetCardSuccess(CardInfo cardInfo) {
                        if (mView != null) {
                            mView.showToast("getCardInfo ready");
                            mView.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onGetCardFail(String error) {
                        Log.d(TAG, "getCardInfo error : " + error);
                        if (mView != null) {
                            mView.showToast("getCardInfo error");
                            mView.dismissProgressDialog();
                        }
                    }
                });
    }

    public ChatPresenter(ChatContract.View view) {
        super(view);
    }

    /**
     * The EventHandler's registerEvents creates mEvents on first use and lets
     * registerRunnableEvents fill it. The handler is then registered with LocalEventManager.
     * detachView unregisters the same instance.
     */
    @Override
    public void attachView(ChatContract.View view) {
        super.attachView(view);
        mEventHandler = new EventHandler() {
            @Override
            protected Map<Integer, RunnableEvent> registerEvents() {
                if (mEvents == null) {
                    mEvents = new HashMap<>();
                }
                registerRunnableEvents(mEvents);
                return mEvents;
            }
        };
        LocalEventManager.getInstance().registerHandler(mEventHandler);
    }

    /**
     * Protected, so a subclass can override it to put different or extra runnables into the same
     * map before it is returned to the EventHandler.
     */
    protected void registerRunnableEvents(Map<Integer, EventHandler.RunnableEvent> events) {
        // Handles events whose payload is a Long equal to the current chat id; any other payload
        // is ignored.
        events.put(268435457, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                final Object obj = object;
                if (obj != null && obj instanceof Long && (Long) obj == TypeConvert.toLong(mChatId)) {
                    // If more than 1000 ms have passed since the last refresh, the list refreshes
                    // at once. Otherwise any pending refresh is removed and a new one is posted
                    // 200 ms later, so a burst collapses into one deferred refresh. Example: the
                    // last refresh was at 0 ms and events arrive at 300 and 400 ms. The 300 ms
                    // event posts a refresh for 500 ms. The 400 ms event cancels that and posts
                    // one for 600 ms, which is the only one that runs.
                    if (System.currentTimeMillis() - mLastRefreshTime > 1000L) {
                        refreshChatList(obj);
                    } else {
                        if (mHandler == null) {
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.obj = obj;
                        msg.what = REFRESH_CHAT_LIST;
                        mHandler.removeMessages(REFRESH_CHAT_LIST);
                        mHandler.sendMessageDelayed(msg, 200);
                    }
                }
            }
        });
        // Handles events carrying a ChatMsgEntity by adding the message to its own conversation,
        // which may differ from the open chat, and asking DataManager to refresh the UI for that
        // conversation.
        events.put(268435526, new EventHandler.RunnableEvent() {
            @Override
            public void run(Object object) {
                if (object != null && object instanceof ChatMsgEntity) {
                    ChatMsgEntity msgEntity = (ChatMsgEntity) object;
                    handleLocalMsg(msgEntity);
                }
            }
        });
    }

    private void handleLocalMsg(ChatMsgEntity msgEntity) {
        MessageManager.getInstance().addChatMsgToConversation(msgEntity);
        DataManager.getInstance().updateUI(msgEntity.getConvId());
    }

    /**
     * Rebuilds the view from the cached conversation. The timestamp is recorded before any early
     * return, so the one-second throttle counts attempts even when the conversation is missing.
     */
    private void refreshChatList(Object obj) {
        if (!isAttached()) {
            return;
        }
        mLastRefreshTime = System.currentTimeMillis();
        mConv = DataManager.getInstance().getConversation(TypeConvert.toLong(mChatId));
        if (mConv == null) {
            return;
        }
        // Must run before refreshMsgAdapterLast: it captures the last message shown before the
        // refresh, which handleNewMsgCount later looks up to count what was appended.
        setEndMsgEntity();
        mView.refreshMsgAdapterLast(mConv.getChatMsgEntityList());
        setConvName(mConv);
        // Scrolling and new-message handling apply only when the trigger was this conversation's
        // id and the view already holds messages. Both immediate and handler-posted refreshes
        // carry that Long.
        if (obj instanceof Long && (Long) obj == mConv.getConvId() && mView.hasMsgs()){
            List<ChatMsgEntity> messageEntities = mView.getAdapterMsgs();
            String fromId = "-1";
            if (mConv != null && messageEntities != null && !messageEntities.isEmpty()) {
                fromId = messageEntities.get(messageEntities.size() - 1).getFrom();
            }
            // If the newest adapter message came from someone else, the view either repositions or
            // shows a new-message count, depending on isPopNewMsg. Our own messages, or an empty
            // sender, scroll to the bottom. When the adapter list is empty, fromId stays "-1",
            // which counts as another user.
            if (!TextUtils.isEmpty(fromId) && !TextUtils.equals(fromId, String.valueOf(IMLibManager.getInstance().getUid()))) {
                if (mView.isPopNewMsg()) {
                    mView.updateListViewPos();
                } else {
                    handleNewMsgCount();
                    mView.addNewMsg();
                }
            } else {
                mView.scroll2Bottom();
            }
        }
    }


    /**
     * Reloads the conversation and redraws the whole view. The progress value shown comes from the
     * entity, which onProgress sets before posting this message.
     */
    private void refreshUpdateProgress(int progress) {
        if (!isAttached()) {
            return;
        }
        mLastUpdateTime = System.currentTimeMillis();
        mConv = DataManager.getInstance().getConversation(TypeConvert.toLong(mChatId));
        if (mConv == null) {
            return;
        }
        mView.refresh();
    }

    /**
     * Lets a caller move the throttle window, so events within the next second after this time are
     * deferred rather than refreshed at once.
     */
    public void setLastRefreshTime(long mLastRefreshTime) {
        this.mLastRefreshTime = mLastRefreshTime;
    }

    @Override
    public void setAllMsgRead() {
        ImMsgManager.getInstance().setAllMsgRead(TypeConvert.toLong(mChatId));
    }

    /**
     * A null intent leaves every field unset, and later calls that parse mChatId then work on an
     * unset id. mView must be attached here, since setNavTitle is called without a check.
     */
    @Override
    public void initData(Intent intent, int type) {
        if (intent == null) {
            return;
        }
        mChatId = intent.getStringExtra("chat_id");
        //获取会话名称
        mChatName = intent.getStringExtra("chat_name");
        //获取底部提示面板输入框内容
        mPanelHint = intent.getStringExtra("panel_hint");
        //设置是否显示底部面板
        mShowPanel = intent.getBooleanExtra("show_panel", true);
        //获取自定义字段
        mExtraData = intent.getStringExtra("extra_data");
        //查询会话
        mConv = DataManager.getInstance().getConversation(TypeConvert.toLong(mChatId));
        // A conversation not yet cached gets a minimal entity holding only the id and the name
        // from the intent. It is stored in DataManager so that later getConversation lookups, such
        // as those in refreshChatList, find it.
        if (mConv == null) {
            mConv = new ConversationEntity();
            mConv.setConvId(TypeConvert.toLong(mChatId));
            mConv.setConvName(mChatName);
            DataManager.getInstance().putConversationEntity(mConv);
        }
        //设置当前聊天会话id
        ImMsgManager.getInstance().setCurrentConvId(TypeConvert.toLong(mChatId));
        //设置当前聊天类型
        ImMsgManager.getInstance().setCurrentChatType(type);
        // ImMsgManager now knows which conversation and chat type are open; detachView resets
        // these to -1 and 0. The new-message counter starts from zero for each chat opened.
        mNewMsgCount = 0;
        mView.setNavTitle(mChatName);
        if (mConv != null) {
            ImMsgManager.getInstance().execChatSyncTask(mConv, 6);
        }
        // Group information is pulled after the sync task is started, and FailMsgUtils is asked to
        // check messages once per initData call.
        requestGroupInfo();
        FailMsgUtils.getInstance().checkMsg();
    }


    /**
     * Null messages and messages to a dissolved or exited group stop here; checkInvalidConv shows
     * the toast in that case.
     */
    @Override
    public void sendMsg(final ChatMsgEntity chatMsgEntity) {
        if (chatMsgEntity == null) {
            return;
        }
        if (checkInvalidConv(chatMsgEntity.getConvId()))
            return;
        // File-type messages are not added here. The image, video and voice paths add their entity
        // themselves through addChatMsgEntityToConv before or while uploading, so adding again
        // would repeat the save.
        if (!ImChatMsgHelper.getInstance().isFileMsg(chatMsgEntity.getMsgType())) {
            addChatMsgEntityToConv(chatMsgEntity);
        }
        // The success callback's parameter shadows the outer message. sendMsgFail reports the
        // outer entity that was passed in.
        ImMsgManager.getInstance().sendMsg(chatMsgEntity, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
                if (chatMsgEntity == null) {
                    return;
                }
                if (!isAttached()) {
                    return;
                }
                mView.scroll2Bottom();
                // If the message extra is JSON holding an "api" object with both a non-empty
                // method and a non-empty qid, an answer is sent through DealerManager together
                // with the business data of the conversation's group. Malformed JSON is only
                // printed, and the success listener still runs.
                String extra = chatMsgEntity.getExtra();
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        JSONObject object = new JSONObject(extra);
                        if (object.has("api")) {
                            JSONObject subObject = object.optJSONObject("api");
                            String method = subObject.optString("method");
                            String qid = subObject.optString("qid");
                            if (!TextUtils.isEmpty(method) && !TextUtils.isEmpty(qid)) {
                                DealerManager.getInstance().sendCardAnswer(method, qid, "car_guess_y_want_to_ask",
                                    chatMsgEntity, GroupManager.getInstance().getBusinessData(DataManager.getInstance().getGroup(chatMsgEntity.getConvId())));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The dealer listener is told of the success after any card answer is sent,
                // together with ImSdkManager's current message extra.
                ImSdkManager.getInstance().getDealerListener().onMsgSendSuccess(IMLibManager.getInstance().getApplication(), chatMsgEntity, ImSdkManager.getInstance().getMsgExtra());
            }

            @Override
            public void sendMsgFail(int state, String desc) {
                ImSdkManager.getInstance().getDealerListener().onMsgSendFail(IMLibManager.getInstance().getApplication(), chatMsgEntity, state, desc);
            }
        });
    }

    /**
     * 检查会话是否合法
     */
    public boolean checkInvalidConv(long convId) {
        // Only conversations with a cached GroupEntity are checked; others always return false.
        // Deletion is tested before exit, so a dissolved group shows the dissolved tip. Either
        // case forces a fresh pull of the group info and makes the method return true, with a
        // toast if the view is attached.
        String groupInvalidTip = "";
        GroupEntity groupEntity = DataManager.getInstance().getGroup(convId);
        //先判断群是否解散
        if (groupEntity != null) {
            boolean isGroupDeleted = GroupManager.getInstance().isGroupDeleted(groupEntity);
            if (isGroupDeleted) {
                groupInvalidTip = "群已解散，不能发送消息";
                GroupManager.getInstance().pullGroupInfo(groupEntity.getGroupId(), true, null);
            } else if (GroupManager.getInstance().isGroupExited(groupEntity)) {
                groupInvalidTip = "您不在群组内，不能发送消息";
                GroupManager.getInstance().pullGroupInfo(groupEntity.getGroupId(), true, null);
            }
        }
        if (!TextUtils.isEmpty(groupInvalidTip)) {
            if (isAttached()) {
                mView.showToast(groupInvalidTip);
            }
            return true;
        }
        return false;
    }

    /**
     * Saves the message through ImMsgManager. Once it is saved, a scroll to the bottom is posted
     * 100 ms later. The attachment check runs inside that runnable, because the view can detach
     * during the delay.
     */
    private void addChatMsgEntityToConv(ChatMsgEntity chatMsgEntity) {
        ImMsgManager.getInstance().addChatMsgEntity(chatMsgEntity, new OnMessageSendListener() {
            @Override
            public void onMessageSaved() {
                if (mHandler == null) {
                    return;
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAttached()) {
                            mView.scroll2Bottom();
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Marks the message as failed (send state -1, the same value the upload paths pass to
     * updateMsgState) and writes it to the database.
     */
    private void updateMsgFail(ChatMsgEntity msg) {
        msg.setSendState(-1);
        ChatMsgDaoUtil.update(msg);
    }

    /**
     * The conversation check uses the open chat id rather than a message. A null or empty path
     * builds no entity, so nothing is sent. The audio length is stored in the file entity's size
     * field.
     */
    @Override
    public void sendVoice(String audioPath, long audioLen) {
        if (checkInvalidConv(TypeConvert.toLong(mChatId))) {
            Log.e(TAG, "sendVoice invalid conv --> ");
            return;
        }
        Log.i(TAG, "sendVoice filePath  " + audioPath + "  audioLength : " + audioLen);
        List<FileMsgEntity> voiceList = new ArrayList<>();
        if (audioPath != null && !TextUtils.isEmpty(audioPath)) {
            FileMsgEntity bean = new FileMsgEntity();
            bean.setFilePath(audioPath);
            bean.setSize(audioLen);
            voiceList.add(bean);
        }
        if (voiceList.size() > 0) {
            createVoiceMsg(voiceList.get(0));
        }
    }

    /**
     * Builds a type 102 message, the type checkMsg also treats as voice. Both the create time and
     * the local id come from the current time. The server id comes from DBMsgHelper, and the
     * conversation type is read from mConv, which must be set. The content is first the JSON of
     * the file entity without a URL; after a successful upload it is rewritten with the URL and
     * handed to sendMsg.
     */
    private void createVoiceMsg(final FileMsgEntity fileMsgParam) {
        final ChatMsgEntity mEntity = new ChatMsgEntity();
        mEntity.setConvId(TypeConvert.toLong(mChatId));
        mEntity.setCreateTime(System.currentTimeMillis());
        mEntity.setFrom(String.valueOf(IMLibManager.getInstance().getUid()));
        mEntity.setFromName(IMLibManager.getInstance().getUserName());
        mEntity.setMsgLocalId(System.currentTimeMillis());
        mEntity.setMsgSvrId(DBMsgHelper.getInstance().getMsgServerId(TypeConvert.toLong(mChatId)));
        mEntity.setConvType(mConv.getConvType());
        mEntity.setContent(JSON.toJSONString(fileMsgParam));
        mEntity.setMsgType(102);
        mEntity.setFileMsg(fileMsgParam);
        final FileMsgEntity fileMsgEntity = fileMsgParam;
        UploadManager.getInstance().uploadAudio(mEntity.getFileMsg().getFilePath(), new UploadManager.UploadCallback() {
            @Override
            public void onSuccess(UploadAudioResult uploadAudioResult) {
                if (uploadAudioResult != null) {
                    mEntity.getFileMsg().setUrl(uploadAudioResult.getUrl());
                    mEntity.setContent(JSON.toJSONString(fileMsgEntity));
                    DBHelper.getInstance().update(mEntity.getFileMsg());
                    sendMsg(mEntity);
                }
            }

            @Override
            public void onFail(UploadAudioResult uploadAudioResult) {
                // An upload failure marks the message failed. A successful call with a null result
                // does nothing, which leaves the message in its current state.
                MessageManager.getInstance().updateMsgState(mEntity, -1);
            }
        }, false);
        // The upload is started before the entity is added to the conversation; the add happens
        // right after uploadAudio returns.
        addChatMsgEntityToConv(mEntity);
    }

    /**
     * Resend path for a voice message that has no http URL yet. It repeats the upload step of
     * createVoiceMsg on the existing entity without creating or adding a new one.
     */
    private void uploadVoiceMsg(final ChatMsgEntity mEntity) {
        final FileMsgEntity fileMsgEntity = mEntity.getFileMsg();
        UploadManager.getInstance().uploadAudio(fileMsgEntity.getFilePath(), new UploadManager.UploadCallback() {
            @Override
            public void onSuccess(UploadAudioResult uploadAudioResult) {
                if (uploadAudioResult != null) {
                    fileMsgEntity.setUrl(uploadAudioResult.getUrl());
                    mEntity.setContent(JSON.toJSONString(fileMsgEntity));
                    DBHelper.getInstance().update(fileMsgEntity);
                    sendMsg(mEntity);
                }
            }

            @Override
            public void onFail(UploadAudioResult uploadAudioResult) {
                MessageManager.getInstance().updateMsgState(mEntity, -1);
            }
        }, false);
    }


    /**
     * 发送图片消息
     */
    public void sendImageMsg(final ChatMsgEntity entity) {
        final FileMsgEntity fileMsgEntity = entity.getFileMsg();
        String imgPath = fileMsgEntity.getUrl();
        String imgLocalPath = fileMsgEntity.getFilePath();
        if (CommonUtils.getInstance().isNull(imgPath) || !imgPath.startsWith("http")) {
            imgPath = imgLocalPath;
        }
        if (imgPath.startsWith("http")) {
            sendMsg(entity);
        } else {
            // Leaving here when detached means the entity is never added to the conversation on
            // this path; the http path and the attached path both reach addChatMsgEntityToConv.
            if (!isAttached()) {
                return;
            }
            mView.scroll2Bottom();
            entity.getFileMsg().setNeedShowProgress(true);
            ImageManager.uploadImage(imgPath, new UploadImageListener() {
                @Override
                public void onSuccess(UploadImageResult uploadImageResult) {
                    // The first returned URL becomes the image URL. A compressed thumbnail is
                    // built from the local file and saved under a path derived from that URL. The
                    // content is rewritten as JSON, the row is persisted, and only then is the
                    // message sent. An empty URL list is treated like a failure: the progress is
                    // hidden and the state set to -1.
                    if (uploadImageResult != null && uploadImageResult.urls != null && !uploadImageResult.urls.isEmpty()) {
                        FileMsgEntity entity1 = entity.getFileMsg();
                        entity1.setUrl(uploadImageResult.urls.get(0));
                        byte[] thumbBytes = BitmapCompressUtils.getInstance().comPress2Byte(
                                entity1.getFilePath());
                        entity1.setThumbBytes(thumbBytes);
                        String thumbPath = BitmapCompressUtils.getInstance().saveThumbPath(thumbBytes, entity1.getUrl());
                        entity1.setThumbPath(thumbPath);
                        entity.setContent(GsonUtil.getInstance().toJson(entity1));
                        ChatMsgDaoUtil.update(entity);
                        sendMsg(entity);
                    } else {
                        entity.getFileMsg().setNeedShowProgress(false);
                        MessageManager.getInstance().updateMsgState(entity, -1);
                    }
                }

                @Override
                public void onFail(UploadImageResult uploadImageResult) {
                    entity.getFileMsg().setNeedShowProgress(false);
                    MessageManager.getInstance().updateMsgState(entity, -1);
                }
            }, true);
        }
        addChatMsgEntityToConv(entity);
    }

    /**
     * 发送小视频消息
     */
    public void sendVideoMsg(final ChatMsgEntity mEntity) {
        // Two-stage upload: the thumbnail image goes first, and only after it succeeds is the
        // video file sent with uploadAudioWithProgress. The content is persisted after each stage,
        // and a failure at either stage hides the progress and marks the message failed. Unlike
        // sendImageMsg, this path never checks whether the view is attached, and it turns on the
        // progress display even when the URL is already http.
        mEntity.getFileMsg().setNeedShowProgress(true);
        final FileMsgEntity fileMsgEntity = mEntity.getFileMsg();
        String url = fileMsgEntity.getUrl();
        String path = fileMsgEntity.getFilePath();
        if (CommonUtils.getInstance().isNull(url) || !url.startsWith("http")) {
            url = path;
        }
        if (url.startsWith("http")) {
            sendMsg(mEntity);
        } else {
            String thumbPath = fileMsgEntity.getVideoThumbnailFilePath();
            ImageManager.uploadImage(thumbPath, new UploadImageListener() {
                @Override
                public void onSuccess(UploadImageResult uploadImageResult) {
                    if (uploadImageResult != null && uploadImageResult.urls != null && !uploadImageResult.urls.isEmpty()) {
                        final FileMsgEntity entity = mEntity.getFileMsg();
                        entity.setVideoThumbnailUrl(uploadImageResult.urls.get(0));
                        mEntity.setContent(GsonUtil.getInstance().toJson(entity));
                        ChatMsgDaoUtil.update(mEntity);
                        UploadManager.getInstance().uploadAudioWithProgress(entity.getFilePath(),
                        new UploadManager.UploadCallbackProgress() {
                            @Override
                            public void onSuccess(UploadAudioResult uploadAudioResult) {
                                if (uploadAudioResult != null) {
                                    entity.setUrl(uploadAudioResult.getUrl());
                                    mEntity.setContent(GsonUtil.getInstance().toJson(entity));
                                    ChatMsgDaoUtil.update(mEntity);
                                    sendMsg(mEntity);
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                // mLastUpdateTime only moves when refreshUpdateProgress runs, so
                                // callbacks within a second of the last redraw are dropped
                                // entirely, including their setUploadProgress. Example: callbacks
                                // every 200 ms give roughly one stored value and one redraw per
                                // second.
                                if (System.currentTimeMillis() - mLastUpdateTime > 1000L) {
                                    mEntity.setUploadProgress(progress);
                                    if (mHandler == null) {
                                        return;
                                    }
                                    Message msg = Message.obtain();
                                    msg.what = UPDATE_PROGRESS;
                                    msg.arg1 = progress;
                                    mHandler.sendMessage(msg);
                                }
                            }

                            @Override
                            public void onFail(UploadAudioResult uploadAudioResult) {
                                mEntity.getFileMsg().setNeedShowProgress(false);
                                MessageManager.getInstance().updateMsgState(mEntity, -1);
                            }
                        }, false);
                    } else {
                        mEntity.getFileMsg().setNeedShowProgress(false);
                        MessageManager.getInstance().updateMsgState(mEntity, -1);
                    }
                }

                @Override
                public void onFail(UploadImageResult uploadImageResult) {
                    mEntity.getFileMsg().setNeedShowProgress(false);
                    MessageManager.getInstance().updateMsgState(mEntity, -1);
                }
            }, true);
        }
        addChatMsgEntityToConv(mEntity);
    }

    @Override
    public void autoSend(int from) {

    }

    @Override
    public void handleText2Json(ChatMsgEntity chatMsgEntity, Set<Long> atSet) {

    }

    @Override
    public void setOnMessageSendListener() {

    }

    @Override
    public void sendPreviewForwardMsg(long msgId) {

    }

    /**
     * A null entity changes nothing. The name is kept in mConvName and also passed as the title;
     * any exception from the entity or the view is only printed.
     */
    @Override
    public void setConvName(ConversationEntity conversationEntity) {
        if (conversationEntity == null) {
            return;
        }
        try {
            mConvName = conversationEntity.getConvName();
            String title = mConvName;
            if (isAttached()) {
                mView.updateConvName(conversationEntity, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getConvName() {
        return null;
    }

    @Override
    public long getConvId() {
        // Parses mChatId on every call instead of caching the number.
        return TypeConvert.toLong(mChatId);
    }

    @Override
    public int getConvType() {
        // Reports 0 until a conversation is known.
        return mConv == null ? 0 : mConv.getConvType();
    }

    @Override
    public boolean isShowPanel() {
        return mShowPanel;
    }

    @Override
    public String getExtraData() {
        return mExtraData;
    }

    @Override
    public String getPanelHint() {
        return mPanelHint;
    }

    @Override
    public void telCall(String telNum, String tag, String tagType, String success, String failed) {

    }

    @Override
    public void getTelShow(String salesMobile, String customerMobile, String clueId, String assignId) {

    }

    /**
     * The checks run in order: view present, network connected, conversation known, group
     * membership for type 2 conversations, then the 10-minute window measured from the message's
     * create time. Only after every check passes is the dialog shown and the recall sent. Success
     * just closes the dialog; a failure also shows a toast.
     */
    @Override
    public void messageRecall(final ChatMsgEntity chatMsgEntity) {
        if (mView == null) {
            return;
        }
        if (!NetWorkUtils.isNetworkConnected(IMLibManager.getInstance().getApplication())) {
            mView.showToast("网络异常，请稍后再试");
            return;
        }
        if (mConv == null) {
            return;
        }
        // Type 2 is the group conversation type here, matching the c2g branch in checkMsg.
        if (mConv.getConvType() == 2) {
            if (GroupManager.getInstance().isGroupExited(mConv.getConvId())) {
                mView.showToast("您已不在此群中，无法撤回消息");
                return;
            }
            if (GroupManager.getInstance().isGroupDeleted(mConv.getConvId())) {
                mView.showToast("群已解散，无法撤回消息");
                return;
            }
        }
        if (CommonUtils.getInstance().isOver10Minutes(chatMsgEntity.getCreateTime())) {
            mView.showToast("超过10分钟\n不支持撤回");
            return;
        }
        mView.showProgressDialog(false, "消息撤回中");
        ImMsgManager.getInstance().sendRecallMsg(chatMsgEntity, new GZSendChatMsgCallBack() {
            @Override
            public void sendMsgSuccess(ChatMsgEntity resultEntity) {
                mView.dismissProgressDialog();
            }

            @Override
            public void sendMsgFail(int code, String msg) {
                mView.dismissProgressDialog();
                mView.showToast("消息撤回失败");
            }
        });
    }

    @Override
    public void refreshUnReadCount() {
    }

    @Override
    public void getUserInfo(long uid) {

    }

    @Override
    public void sendReceiptRead(int state, int failCode, List<ChatMsgEntity> chatMsgEntityList) {
    }

    @Override
    public void startPullReceiptTask() {
    }

    @Override
    public void stopPullReceiptTask() {
    }

    @Override
    public void clearDisposable() {

    }

    @Override
    public ConversationEntity getConversation() {
        return mConv;
    }

    /**
     * Both getUnreadMsgCount and getNewMsgCount return this same counter.
     */
    @Override
    public void updateNewMsgCount(int newMsgCount) {
        this.mNewMsgCount = newMsgCount;
    }

    @Override
    public int getUnreadMsgCount() {
        return mNewMsgCount;
    }

    @Override
    public int getNewMsgCount() {
        return mNewMsgCount;
    }

    /**
     * Resends a message. A local sequence below 1 means the message is sent again from the start.
     * Otherwise the server is asked first whether it already received the message, so that a
     * delivered message is not duplicated.
     */
    @Override
    public void checkMsg(ChatMsgEntity item) {
        if (item == null) {
            return;
        }
        if (item.getLocalSeq() < 1L) {
            // Images (101) and videos (111) go back through their upload flows, which skip the
            // upload when the URL is already http. Voice (102) is re-uploaded only when its URL is
            // missing or not http. Every other case, including voice that already has a URL, goes
            // straight to sendMsg.
            if (item.getMsgType() == 101) {
                //图片消息，再次发送走上传文件逻辑
                sendImageMsg(item);
            } else if (item.getMsgType() == 111) {
                //小视频再次发送走上传文件逻辑；
                sendVideoMsg(item);
            } else if (item.getMsgType() == 102 && item.getFileMsg() != null
                    && (CommonUtils.getInstance().isNull(item.getFileMsg().getUrl())
                    || !item.getFileMsg().getUrl().startsWith("http"))) {
                uploadVoiceMsg(item);
            } else {
                sendMsg(item);
            }
            return;
        }
        // Type 1 uses the one-to-one check, which takes the sender before the conversation id.
        // Type 2 uses the group check, which takes them in the opposite order. Other conversation
        // types skip the check and resend at once.
        if (item.getConvType() == 1) {
            if (isAttached()) {
                mView.showProgressDialog(true);
            }
            RemoteDataSourceManager.getInstance().checkC2CSend(item.getFrom(),
                    String.valueOf(item.getConvId()), String.valueOf(item.getLocalSeq()),
                    item.getContent(), new RemoteApiCallback<MsgStatusBean>() {
                @Override
                public void onSuccess(MsgStatusBean data) {
                    if (isAttached()) {
                        mView.dismissProgressDialog();
                    }
                    // If the server confirms delivery, the local row is completed with send state
                    // 0 and, when present, the server's send time and message id, then written
                    // back. A negative answer, a null answer or a request failure all lead to a
                    // plain resend.
                    if (data != null && data.isSend()) {
                        Log.i(getTag(), "check c2c send success:" + data.isSend());
                        //消息发送成功，后台和本地补齐数据
                        item.setSendState(0);
                        if (data.getMessage() != null) {
                            item.setCreateTime(TypeConvert.toLong(data.getMessage().getSendTime()));
                            item.setMsgSvrId(Long.valueOf(data.getMessage().getMsgId()));
                        }
                        ChatMsgDaoUtil.update(item);
                    } else {
                        sendMsg(item);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Log.i(getTag(), "check c2c send fail errorCode:" + errorCode + ",errorMs=" + errorMsg);
                    if (isAttached()) {
                        mView.showToast(errorMsg);
                        mView.dismissProgressDialog();
                    }
                    sendMsg(item);
                }
            });
        } else if (item.getConvType() == 2) {
            if (isAttached()) {
                mView.showProgressDialog(true);
            }
            RemoteDataSourceManager.getInstance().checkC2GSend(String.valueOf(item.getConvId()),
                item.getFrom(), String.valueOf(item.getLocalSeq()), item.getContent(),
                new RemoteApiCallback<MsgStatusBean>() {
                    @Override
                    public void onSuccess(MsgStatusBean data) {
                        if (isAttached()) {
                            mView.dismissProgressDialog();
                        }
                        if (data != null && data.isSend()) {
                            Log.i(getTag(), "check c2g send success:" + data.isSend());
                            //消息发送成功，后台和本地补齐数据
                            item.setSendState(0);
                            if (data.getMessage() != null) {
                                item.setCreateTime(TypeConvert.toLong(data.getMessage().getSendTime()));
                                item.setMsgSvrId(Long.valueOf(data.getMessage().getMsgId()));
                            }
                            ChatMsgDaoUtil.update(item);
                        } else {
                            sendMsg(item);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Log.i(getTag(), "check c2g send fail errorCode:" + errorCode + ",errorMs=" + errorMsg);
                        if (isAttached()) {
                            mView.showToast(errorMsg);
                            mView.dismissProgressDialog();
                        }
                        sendMsg(item);
                    }
                });
        } else {
            sendMsg(item);
        }
    }

    @Override
    public void updateViews() {

    }

    @Override
    public void sendForwardMsg(List<ChatMsgEntity> chatMsgEntityList, ChatMsgEntity preMerge, long[] groupIds) {
    }

    @Override
    public void sendForwardMergeMsg(ChatMsgEntity chatMsgEntity, long[] groupIds) {
    }

    @Override
    public void handleRightBtnEvent() {

    }

    /**
     * A conversation id of zero or below counts as invalid. The toast is posted through mHandler,
     * so none is shown once the handler is gone, but true is still returned.
     */
    private boolean invalidChat(ChatMsgEntity msgEntity) {
        if (msgEntity.getConvId() <= 0) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showToast(R.string.init_error);
                    }
                });
            }
            return true;
        }
        return false;
    }


    /**
     * Returns a fresh empty list on every call.
     */
    @Override
    public List<ChatMsgEntity> createTempEntity() {
        return new ArrayList<>();
    }

    @Override
    public void setChatAnchor(long anchorMsgId) {

    }

    @Override
    public int getAnchorPosition() {
        return 0;
    }

    @Override
    public long getChatAnchor() {
        return 0;
    }

    @Override
    public void fillSearchData() {

    }

    @Override
    public void updateUnreadMsgCount(int count) {

    }

    @Override
    public void handleNewPushReceipt() {

    }

    /**
     * A response stores its PLUS and SHORTCUT_BAR lists in DealerCacheUtils. A null response
     * stores null for both, clearing the cache. A failure leaves the cache as it was. In every
     * case the plus panel and shortcut bar are redrawn from what is cached, if a view is attached.
     */
    @Override
    public void getLabels(String userId, String customerId, String start) {
        DealerManager.getInstance().getLabels(userId, customerId, start, new ILabelsListener() {
            @Override
            public void onLabelsBack(LabelsEntity bean) {
                if (bean != null) {
                    List<LabelsEntity.Label> plus = bean.getPLUS();
                    List<LabelsEntity.Label> bar = bean.getSHORTCUT_BAR();
                    DealerCacheUtils.getInstance().storePlus(plus);
                    DealerCacheUtils.getInstance().storeShortcutBar(bar);
                } else {
                    DealerCacheUtils.getInstance().storePlus(null);
                    DealerCacheUtils.getInstance().storeShortcutBar(null);
                }
                if (mView != null) {
                    mView.refreshPlusPanelDisplay();
                    mView.refreshShortcutDisplay();
                }
            }

            @Override
            public void onLabelsFail() {
                LogUtils.i(TAG, "getLabels接口异常");
                if (mView != null) {
                    mView.refreshPlusPanelDisplay();
                    mView.refreshShortcutDisplay();
                }
            }
        });
    }

    /**
     * Only conversation types 2 and 0 pull group info. On success the conversation is looked up
     * again to update the name, and the cached GroupEntity is handed to the view. Failure is
     * ignored.
     */
    private void requestGroupInfo() {
        if (mConv != null) {
            if (2 == mConv.getConvType() ||
                    mConv.getConvType() == 0) {
                GroupManager.getInstance().pullGroupInfoSync(mConv.getConvId(), new IPullGroupCallBack() {
                    @Override
                    public void onSuccess() {
                        if (mConv != null) {
                            ConversationEntity entity = DataManager.getInstance()
                                    .getConversation(mConv.getConvId());
                            setConvName(entity);
                            GroupEntity groupEntity;
                            try {
                                if (mView != null) {
                                    groupEntity = DataManager.getInstance().getGroup(mConv.getConvId());
                                    mView.pullGroupInfoSuc(groupEntity);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
        }
    }

    /**
     * The handler is unregistered first so no event runs against a half-cleared presenter. Then
     * the event map is emptied, the cached message list of this chat is cleared, and the current
     * conversation markers set by initData are reset. Only after that does destroy drop pending
     * handler messages.
     */
    @Override
    public void detachView() {
        super.detachView();
        LocalEventManager.getInstance().unregisterHandler(mEventHandler);
        if (mEvents != null) {
            mEvents.clear();
        }
        mEventHandler = null;
        MessageManager.getInstance().clearMsgList(TypeConvert.toLong(mChatId));
        ImMsgManager.getInstance().setCurrentConvId(-1L);
        ImMsgManager.getInstance().setCurrentChatType(0);
        destroy();
    }

    /**
     * Removes every queued refresh, progress message and posted runnable before dropping the
     * handler. Callbacks that arrive later find mHandler null and post nothing.
     */
    private void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mContext = null;
    }

    @Override
    public void sendVideoReceiptRead(long title) {

    }

    @Override
    public void sendLocation(String address, double latitude, double longitude){

    }

    /**
     * An empty or missing adapter list keeps the previously captured message.
     */
    private void setEndMsgEntity() {
        List<ChatMsgEntity> chatMsgEntities = mView.getAdapterMsgs();
        if (chatMsgEntities != null && !chatMsgEntities.isEmpty()) {
            mEndMsgEntity = chatMsgEntities.get(chatMsgEntities.size() - 1);
        }
    }

    /**
     * Counts the messages after the previously last one and adds them to the counter. Example: the
     * saved message sits at index 9 of a 13-item list, so 13-1-9 = 3 are added. If it is not
     * found, indexOf gives -1 and all 13 are counted. If it is still last, nothing changes.
     */
    private void handleNewMsgCount() {
        if (mEndMsgEntity == null) {
            return;
        }
        List<ChatMsgEntity> chatMsgEntities = mView.getAdapterMsgs();
        if (chatMsgEntities != null && !chatMsgEntities.isEmpty()) {
            int index = chatMsgEntities.indexOf(mEndMsgEntity);
            if (index < chatMsgEntities.size() - 1) {
                int count = chatMsgEntities.size()-1 - index;
                updateNewMsgCount(count + mNewMsgCount);
            }
        }
    }
}
