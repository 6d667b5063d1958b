/*
 * Displays a conversation's chat messages in a ListView, turning each message into a row view type
 * and a row presenter. getItemViewType and createChatRowPresenter both branch on the numeric
 * message type and on whether the sender is the current user. Card types 130 and 131 also read
 * "styleType" or "templateId" from the message's JSON content, and type 132 is handed to an
 * optional custom adapter. getView builds a presenter for each new row, stores it as the view's
 * tag, reuses it when the row is recycled, and then binds the message. The adapter also chains
 * playback of incoming voice messages through a shared player, tracks multi-select forwarding, and
 * starts a sync task on every refresh once a conversation is set.
 */
package com.cylavik.im.dealersdk.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.AddWxCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.AfterSalePresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.AiTipsPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.CarSalesConsultantPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.CarSingleSelectCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.CarSourceDownPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.CarSourceMultiCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.CarSourceUpPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.CardSourceSinglePresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.ChatGuessAskPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.EntranceCardUserPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.EntranceSystemPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.IndividualStoresCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.KfCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.LocationCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.OrderCarPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.OrderListCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.RecommonListCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.SelectSingleLineCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.SimplifyCarSourceCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.TextLinkCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.UnSupportCardPresenter;
import com.cylavik.im.dealersdk.chatrow.card.template.presenter.WeiXinV2CarPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatCardSystemPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatCardUserPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatCtrlMsgPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatFilePresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatHtmlPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatImagePresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatTextPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatUnSupportPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatVideoPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatVoicePresenter;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表View适配器
 */

public class MessageAdapter extends BaseAdapter {

    /**
     * Tag for the debug logs written when a card presenter is chosen.
     */
    private static final String TAG = "MessageAdapter";

    /**
     * Passed into every presenter's setup call in getView; stays null until
     * setOnMessageListItemClickListener is called.
     */
    private MessageListItemClickListener mItemClickListener = null;

    /**
     * Holds the presenter of whichever row getView bound last. Each call overwrites it, so
     * getPresenter does not return the presenter of any particular message.
     */
    private BaseChatRowPresenter mPresenter;

    // 聊天消息列表
    public List<ChatMsgEntity> mColl = new ArrayList<ChatMsgEntity>();

    // 上下文
    private Context mContext;

    // 单次转发数量上限
    public static final int MULTI_FORWARD_MAX_COUNT = 100;
    // 区分单聊和群聊
    private int mConvType = -1;

    /**
     * The constructor installs prepared and completion listeners on this instance's mediaPlayer,
     * and those listeners start playback and chain to the next voice message.
     */
    private AudioRecorderUtils mAudioRecorderUtils = AudioRecorderUtils.getInstance();

    /**
     * Index in mColl of the voice message that nextRadio last started, or -1 before any. nextRadio
     * begins its search at this index plus one, and setAudioPosition can move it from outside.
     */
    private int mAudioPosition = -1;

    /**
     * Server id of the voice message that is playing, or -1 when none. The completion listener
     * resets it, and so does nextRadio for items it passes over.
     */
    private long mCurrentAudioMsgId = -1;

    /**
     * Loaded once in the constructor and started on a text row the first time getView binds it.
     */
    private Animation mAnimFromBTT;

    /**
     * Passed to each presenter's setup. setMultiSelect changes it and refreshes every row.
     */
    private boolean mIsMultiSelected = false;

    /**
     * Entities picked for batch forwarding. add and remove do not check size or duplicates, so
     * adding an entity twice stores it twice, and one remove takes out only one occurrence.
     */
    private List<ChatMsgEntity> multiForwardList = new ArrayList<>();

    /**
     * Stays null until setConvEntity is called. While it is null, notifyDataSetChanged skips the
     * sync task.
     */
    private ConversationEntity mConvEntity;

    /**
     * Defaults to 0 until setConvEntity is called. It is handed only to rows created afterwards,
     * in getView's createChatRow call.
     */
    private long mConvId;

    //判断是否是第一次显示消息
    public Map<Long, Boolean> isFrist = new HashMap<Long, Boolean>();

    /**
     * Optional. When set, it decides the view type and presenter for type-132 messages and adds
     * its own view type count to getViewTypeCount.
     */
    private ICustomMsgAdapter mCustomMsgAdapter;

    private String mExtraData;//跟着消息列表给消息实体带过去的一些扩展性数据

    // 消息使用过程中的样式类型
    public enum ItemType {
        // 接收到的文本
        MESSAGE_TYPE_RECV_TXT,
        // 发送出去的文本
        MESSAGE_TYPE_SENT_TXT,
        // 发送出去的图片
        MESSAGE_TYPE_SENT_IMAGE,
        // 接收到的图片
        MESSAGE_TYPE_RECV_IMAGE,
        // 发送出去的文件
        MESSAGE_TYPE_SENT_FILE,
        // 接收到的文件
        MESSAGE_TYPE_RECV_FILE,
        // 发送出去的语音
        MESSAGE_TYPE_SENT_VOICE,
        // 接收到的语音
        MESSAGE_TYPE_RECV_VOICE,
        // 发送出去的视频
        MESSAGE_TYPE_SENT_VIDEO,
        // 接收到的视频
        MESSAGE_TYPE_RECV_VIDEO,
        // 发送出去的名片
        MESSAGE_TYPE_SENT_BUSINESS_CARD,
        // 接收到的名片
        MESSAGE_TYPE_RECV_BUSINESS_CARD,
        // 控制类消息
        MESSAGE_TYPE_CTRL_MSG,
        // 拆分消息
        MESSAGE_TYPE_SPLIT_MSG,
        // 发送出去的语音通话
        MESSAGE_TYPE_SENT_CALL_VOICE,
        // 接收到的语音通话
        MESSAGE_TYPE_RECV_CALL_VOICE,
        // 发送出去的会议通知
        MESSAGE_TYPE_SENT_MEETING_INVITATION,
        // 接收到的会议通知
        MESSAGE_TYPE_RECV_MEETING_INVITATION,
        // 接收到的不知如何展示的消息
        MESSAGE_TYPE_RECV_UNSUPPRT,
        // 接收到的不知如何展示的消息，但是靠右显示
        MESSAGE_TYPE_SENT_UNSUPPRT,
        // 发送出去的自定义表情消息
        MESSAGE_TYPE_SEND_CUSTOM_EMOTION,
        // 接收到的自定义表情消息
        MESSAGE_TYPE_RECV_CUSTOM_EMOTION,
        // 发送出去的HTML消息
        MESSAGE_TYPE_SEND_HTML,
        // 收到的HTML消息
        MESSAGE_TYPE_RECV_HTML,
        // 多人音视频
        MESSAGE_TYPE_MULTI_CALL_VOICE,

        // 请输入消息内容：发送
        MESSAGE_TYPE_SENT_CARD_MESSAGE,
        // 请输入消息内容：接收
        MESSAGE_TYPE_RECV_CARD_MESSAGE,
        // 智能回复：发送
        MESSAGE_TYPE_SENT_CARD1_MESSAGE,
        // 智能回复：接收
        MESSAGE_TYPE_RECV_CARD1_MESSAGE,
        // 消息入口
        MESSAGE_TYPE_SENT_CARD2_MESSAGE,
        // 消息入口
        MESSAGE_TYPE_RECV_CARD2_MESSAGE,
        // 商品推荐列表：发送
        MESSAGE_TYPE_SENT_CARD3_MESSAGE,
        // 商品推荐列表：接收
        MESSAGE_TYPE_RECV_CARD3_MESSAGE,
        // 消息卡片：发送
        MESSAGE_TYPE_SENT_CARD4_MESSAGE,
        // 消息卡片：接收
        MESSAGE_TYPE_RECV_CARD4_MESSAGE,

        /**
         * getItemViewType picks this for a type-130 card from the current user whose JSON
         * styleType is 0. It also applies when the key is absent, because optInt returns 0 for a
         * missing key.
         */
        MESSAGE_TYPE_SENT_CARD_SYSTEM_MESSAGE,

        /**
         * Received counterpart, for a type-130 card from another user with styleType 0 or no
         * styleType key.
         */
        MESSAGE_TYPE_RECV_CARD_SYSTEM_MESSAGE,

        /**
         * getItemViewType picks this for a type-130 card from the current user whose JSON
         * styleType is 1.
         */
        MESSAGE_TYPE_SENT_CARD_USER_MESSAGE,

        /**
         * Received counterpart, for a type-130 card from another user with styleType 1.
         */
        MESSAGE_TYPE_RECV_CARD_USER_MESSAGE,
        //猜你想问-发送
        MESSAGE_TYPE_SEND_GUESS_ASK_CARD,
        //猜你想问-接受
        MESSAGE_TYPE_RECV_GUESS_ASK_CARD,
        //0，banner区域-发送
        MESSAGE_TYPE_SEND_ENTRANCE_BANNER_CARD,
        //0，banner区域-接受
        MESSAGE_TYPE_RECV_ENTRANCE_BANNER_CARD,
        //系统提示-发送
        MESSAGE_TYPE_SEND_ENTRANCE_USER_CARD,
        //系统提示-接受
        MESSAGE_TYPE_RECV_ENTRANCE_USER_CARD,
        //无感知推荐车源-发送
        MESSAGE_TYPE_SEND_RECOMMEND_LIST_CARD,
        //无感知推荐车源-接受
        MESSAGE_TYPE_RECV_RECOMMEND_LIST_CARD,
        //文字链接-发送
        MESSAGE_TYPE_SEND_TEXT_LINK_CARD,
        //文字链接-接受
        MESSAGE_TYPE_RECV_TEXT_LINK_CARD,
        //车源上牌-发送
        MESSAGE_TYPE_SEND_CAR_SOURCE_UP_CARD,
        //车源上牌-接受
        MESSAGE_TYPE_RECV_CAR_SOURCE_UP_CARD,
        //车源下牌-发送
        MESSAGE_TYPE_SEND_CAR_SOURCE_DOWN_CARD,
        //车源下牌-接受
        MESSAGE_TYPE_RECV_CAR_SOURCE_DOWN_CARD,
        //车源预定-发送
        MESSAGE_TYPE_SEND_ORDER_LIST_CARD,
        //车源预定-接受
        MESSAGE_TYPE_RECV_ORDER_LIST_CARD,
        //门店地址-发送
        MESSAGE_TYPE_SEND_SELL_LOCATION_CARD,
        //门店地址-接受
        MESSAGE_TYPE_RECV_SELL_LOCATION_CARD,
        //售后服务-发送
        MESSAGE_TYPE_SEND_AFTER_SALE_CARD,
        //售后服务-接受
        MESSAGE_TYPE_RECV_AFTER_SALE_CARD,
        //客服名片-发送
        MESSAGE_TYPE_SEND_KF_CARD,
        //客服名片-接受
        MESSAGE_TYPE_RECV_KF_CARD,
        //销售顾问-发送
        MESSAGE_TYPE_SEND_CONSULTANT_CARD,
        //销售顾问-接受
        MESSAGE_TYPE_RECV_CONSULTANT_CARD,
        //车源单选-发送
        MESSAGE_TYPE_SEND_SINGLE_CARD,
        //车源单选-接受
        MESSAGE_TYPE_RECV_SINGLE_CARD,
        //车源多选-发送
        MESSAGE_TYPE_SEND_MULTI_CARD,
        //车源多选-接受
        MESSAGE_TYPE_RECV_MULTI_CARD,
        //微信添加-发送
        MESSAGE_TYPE_SEND_WX_ADD_CARD,
        //微信添加-接受
        MESSAGE_TYPE_RECV_WX_ADD_CARD,
        //！all，不认识的-发送
        MESSAGE_TYPE_SEND_UNSUPPORT_CARD,
        //！all，不认识的-接受
        MESSAGE_TYPE_RECV_UNSUPPORT_CARD,
        //个人商户卡片-发送
        MESSAGE_TYPE_SEND_INDIVIDUAL_STORES_CARD,
        //个人商户卡片-接受
        MESSAGE_TYPE_RECV_INDIVIDUAL_STORES_CARD,
        //文本+单选按钮(海鸥)-发送
        MESSAGE_TYPE_SEND_SELECT_SINGLE_LINE_CARD,
        //文本+单选按钮(海鸥)-接受
        MESSAGE_TYPE_RECV_SELECT_SINGLE_LINE_CARD,
        //单个车源选择-发送
        MESSAGE_TYPE_SEND_TEMPLATE_CAR_SINGLE_SELECT_CARD,
        //单个车源选择-接受
        MESSAGE_TYPE_RECV_TEMPLATE_CAR_SINGLE_SELECT_CARD,
        //单个车源卡片-发送
        MESSAGE_TYPE_SEND_TEMPLATE_SIMPLIFY_CAR_SOURCE_CARD,
        //单个车源卡片-接受
        MESSAGE_TYPE_RECV_TEMPLATE_SIMPLIFY_CAR_SOURCE_CARD,
        //议价预约-发送
        MESSAGE_TYPE_SEND_TEMPLATE_ORDER_CAR_CARD,
        //议价预约-接受
        MESSAGE_TYPE_RECV_TEMPLATE_ORDER_CAR_CARD,
        //AI建议话术卡片-发送
        MESSAGE_TYPE_SEND_TEMPLATE_AI_TIPS_CARD,
        //AI建议话术卡片-接受
        MESSAGE_TYPE_RECV_TEMPLATE_AI_TIPS_CARD,
        //微信车V2-发送
        MESSAGE_TYPE_SEND_TEMPLATE_WX_V2_CARD,
        //微信车V2-接受
        MESSAGE_TYPE_RECV_TEMPLATE_WX_V2_CARD
    }

    /**
     * Returns the instance whose mediaPlayer carries this adapter's prepared and completion
     * listeners.
     */
    public AudioRecorderUtils getAudioRecorderUtils() {
        return mAudioRecorderUtils;
    }

    public void setExtraData(String mExtraData) {//用于设置一些扩展性数据，会本地展示时带到消息实体中去，做一些针对于某些UI按钮展示不同的处理
        this.mExtraData = mExtraData;
    }

    public String getExtraData() {
        return mExtraData;
    }

    /**
     * 播放下一条语音
     */
    private void nextRadio() {
        // The loop looks forward from the item after mAudioPosition for the first voice message
        // (type 102) that comes from someone else and whose send state is not 2. It sets that
        // message's state to 2, records its index and server id, starts playback, and stops.
        // Setting state 2 means the same message is skipped on later scans. Example:
        // mAudioPosition 3, item 4 is text, item 5 is an incoming voice with state 0. Item 4
        // resets the id to -1, then item 5 plays and mAudioPosition becomes 5.
        for (int position = mAudioPosition + 1; position < mColl.size(); position++) {
            if (mColl.get(position).getMsgType() == 102 && mColl.get(position).getSendState() != 2) {
                // An unplayed voice message from the current user is skipped without touching
                // mCurrentAudioMsgId.
                if (!isMyself(mColl.get(position).getFrom())) {
                    mCurrentAudioMsgId = mColl.get(position).getMsgSvrId();
                    MessageManager.getInstance().updateMsgState(mColl.get(position), 2, false);
                    mAudioPosition = position;
                    mAudioRecorderUtils.startPlay(mColl.get(mAudioPosition).getFileMsg());
                    break;
                }
            } else {
                // Every item that is not an unplayed voice resets the id. If no incoming voice is
                // found, the id therefore ends at -1, unless the last items scanned are the user's
                // own unplayed voice messages.
                mCurrentAudioMsgId = -1;
            }
        }
    }

    /**
     * The adapter keeps the caller's list object rather than a copy, so the caller's later changes
     * show up after notifyDataSetChanged. The list must not be null, because the loop below calls
     * size() on it.
     */
    public MessageAdapter(Context mContext, List<ChatMsgEntity> mColl, int mConvType) {
        this.mColl = mColl;
        this.mContext = mContext;
        this.mConvType = mConvType;
        // Starts playback as soon as the player finishes preparing, so the code that starts a clip
        // does not have to wait for preparation itself.
        mAudioRecorderUtils.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mAudioRecorderUtils.mediaPlayer.start();
            }
        });
        // When a clip ends, reset returns the player to its idle state so nextRadio can load the
        // next file. The id is cleared and the rows are refreshed before the search for the next
        // unplayed incoming voice begins.
        mAudioRecorderUtils.mediaPlayer
                .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        // 播放结束回调
                        mAudioRecorderUtils.mediaPlayer.reset();
                        mCurrentAudioMsgId = -1;
                        notifyDataSetChanged();
                        nextRadio();
                    }
                });
        // Loaded once and reused for every animated row.
        mAnimFromBTT = AnimationUtils.loadAnimation(this.mContext, R.anim.slide_in_msg);
        // Marks every message already present at construction as seen (false). getView then
        // animates only text messages added after this, for example server ids that arrive later
        // and have no map entry.
        for (int i = 0; i < this.mColl.size(); i++) {
            long msgSvrId = this.mColl.get(i).getMsgSvrId();
            isFrist.put(msgSvrId, false);
        }
    }

    public List<ChatMsgEntity> getCollList() {
        return mColl;
    }

    /**
     * Sets the custom adapter's back-reference to this adapter. Passing null removes it, and
     * type-132 messages then fall back to the unsupported row. ListView reads getViewTypeCount
     * when the adapter is attached, so set this before attaching.
     */
    public void setCustomMsgAdapter(ICustomMsgAdapter mCustomMsgAdapter) {
        this.mCustomMsgAdapter = mCustomMsgAdapter;
        if (mCustomMsgAdapter != null) {
            mCustomMsgAdapter.setMessageAdapter(this);
        }
    }

    public ICustomMsgAdapter getCustomMsgAdapter() {
        return mCustomMsgAdapter;
    }

    // 获取批量转发列表
    public List<ChatMsgEntity> getMultiForwardList() {
        return multiForwardList;
    }

    /**
     * Clears each entity's selected flag before emptying the list, so rows bound afterwards show
     * as unselected. It does not refresh the rows itself.
     */
    public void resetMultiForwardList() {
        for (ChatMsgEntity entity : multiForwardList) {
            entity.setForwardSelected(false);
        }
        multiForwardList.clear();
    }

    /**
     * The refresh it triggers also runs the sync task whenever a conversation entity is set.
     */
    public void setMultiSelect(boolean mIsMultiSelected) {
        this.mIsMultiSelected = mIsMultiSelected;
        this.notifyDataSetChanged();
    }

    /**
     * Does not set the entity's forward-selected flag. Only resetMultiForwardList changes that
     * flag here.
     */
    public void addToMultiForwardList(ChatMsgEntity entity) {
        multiForwardList.add(entity);
    }

    /**
     * Removes the first equal entry, if one exists. It does not clear the entity's selected flag.
     */
    public void removeFromMultiForwardList(ChatMsgEntity entity) {
        multiForwardList.remove(entity);
    }

    /**
     * The argument must not be null, since getConvId is called on it. After this call, every
     * refresh runs the sync task, and rows created from then on receive the new id.
     */
    public void setConvEntity(ConversationEntity mConvEntity) {
        this.mConvEntity = mConvEntity;
        mConvId = this.mConvEntity.getConvId();
    }

    /**
     * Every refresh, including those from setMultiSelect and from the end of audio playback, also
     * calls execChatSyncTask with code 6 when a conversation is set.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mConvEntity != null) {
            ImMsgManager.getInstance().execChatSyncTask(mConvEntity, 6);
        }
    }

    /**
     * Returns 0 for a null list, so a ListView shows no rows instead of failing.
     */
    public int getCount() {
        return mColl == null ? 0 : mColl.size();
    }

    /**
     * Returns null only when the list is null. A position outside the list throws, as List.get
     * does.
     */
    public Object getItem(int position) {
        return mColl == null ? null : mColl.get(position);
    }

    /**
     * Uses the position as the id, so ids move when messages are inserted ahead of a row.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns -1 when there is no message. -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so such a row
     * is not recycled. Every other path returns either an ItemType ordinal or the custom adapter's
     * value.
     */
    public int getItemViewType(int position) {

        ChatMsgEntity message = (ChatMsgEntity)getItem(position);

        if (message == null) {
            return -1;
        }

        int messageType = message.getMsgType();
        String from = message.getFrom();

        ItemType type;
        switch (messageType) {
            case 100:
                // 文本类型
                if (isMyself(from)) {
                    // 文本 自己
                    type = ItemType.MESSAGE_TYPE_SENT_TXT;
                } else {
                    // 文本 别人
                    type = ItemType.MESSAGE_TYPE_RECV_TXT;
                }
                break;
            case 101:
                // 图片类型
                if (isMyself(from)) {
                    // 图片 自己
                    type = ItemType.MESSAGE_TYPE_SENT_IMAGE;
                } else {
                    // 图片 别人
                    type = ItemType.MESSAGE_TYPE_RECV_IMAGE;
                }
                break;
            case 103:
                // 文件类型
                if (isMyself(from)) {
                    // 文件 自己
                    type = ItemType.MESSAGE_TYPE_SENT_FILE;
                } else {
                    // 文件 别人
                    type = ItemType.MESSAGE_TYPE_RECV_FILE;
                }
                break;
            case 102:
                // 语音类型
                if (isMyself(from)) {
                    // 语音 自己
                    type = ItemType.MESSAGE_TYPE_SENT_VOICE;
                } else {
                    // 语音 别人
                    type = ItemType.MESSAGE_TYPE_RECV_VOICE;
                }
                break;
            case 106:
                // 名片类型
                if (isMyself(from)) {
                    // 名片 自己
                    type = ItemType.MESSAGE_TYPE_SENT_BUSINESS_CARD;
                } else {
                    // 名片 别人
                    type = ItemType.MESSAGE_TYPE_RECV_BUSINESS_CARD;
                }
                break;
            case 111:
                // 视频类型
                if (isMyself(from)) {
                    // 视频 自己
                    type = ItemType.MESSAGE_TYPE_SENT_VIDEO;
                } else {
                    // 视频 别人
                    type = ItemType.MESSAGE_TYPE_RECV_VIDEO;
                }
                break;
            // The control-message check runs only for codes not listed above.
            // createChatRowPresenter checks it before any code, and both methods must agree for
            // recycled rows to keep a matching presenter.
            default:
                if (MessageUtils.getInstance().isCtrlMsgType(message.getMsgType())) {
                    type = ItemType.MESSAGE_TYPE_CTRL_MSG;
                } else if (messageType == 122) {
                    if (isMyself(from)) {
                        // HTML 自己
                        type = ItemType.MESSAGE_TYPE_SEND_HTML;
                    } else {
                        // HTML 别人
                        type = ItemType.MESSAGE_TYPE_RECV_HTML;
                    }
                } else if (messageType == 130) {
                    // 消息卡片展示
                    if (TextUtils.isEmpty(message.getContent())) {
                        // 不识别类型的消息卡片
                        if (isMyself(from)) {
                            // 不识别类型的消息卡片 自己
                            type = ItemType.MESSAGE_TYPE_SENT_UNSUPPRT;
                        } else {
                            // 不识别类型的消息卡片 别人
                            type = ItemType.MESSAGE_TYPE_RECV_UNSUPPRT;
                        }
                    } else {
                        // -1 stays when the content is not valid JSON, which leads to the
                        // unsupported row. A missing styleType key gives 0. Example:
                        // {"styleType":1} from another user gives
                        // MESSAGE_TYPE_RECV_CARD_USER_MESSAGE.
                        int mstType = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(message.getContent());
                            mstType = jsonObject.optInt("styleType");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mstType == 0) {
                            if (isMyself(from)) {
                                // 消息卡片 自己
                                type = ItemType.MESSAGE_TYPE_SENT_CARD_SYSTEM_MESSAGE;
                            } else {
                                // 消息卡片 别人
                                type = ItemType.MESSAGE_TYPE_RECV_CARD_SYSTEM_MESSAGE;
                            }
                        } else if (mstType == 1) {
                            if (isMyself(from)) {
                                // 消息卡片 自己
                                type = ItemType.MESSAGE_TYPE_SENT_CARD_USER_MESSAGE;
                            } else {
                                // 消息卡片 别人
                                type = ItemType.MESSAGE_TYPE_RECV_CARD_USER_MESSAGE;
                            }
                        } else {
                            // 不识别类型的消息卡片
                            if (isMyself(from)) {
                                // 不识别类型的消息卡片 自己
                                type = ItemType.MESSAGE_TYPE_SENT_UNSUPPRT;
                            } else {
                                // 不识别类型的消息卡片 别人
                                type = ItemType.MESSAGE_TYPE_RECV_UNSUPPRT;
                            }
                        }
                    }
                } else if (messageType == 131) {
                    // 模板消息卡片
                    type = getChannelCardItemType(message);
                } else if (messageType == 132) {
                    // The custom value is returned as it is, without an ItemType. It must not
                    // collide with the ordinals 0 to 84 and must be below getViewTypeCount().
                    if (mCustomMsgAdapter != null) {
                        //不同viewType不能相同
                        return mCustomMsgAdapter.getItemViewType(message);
                    } else {
                        if (isMyself(from)) {
                            type = ItemType.MESSAGE_TYPE_SENT_UNSUPPRT;
                        } else {
                            type = ItemType.MESSAGE_TYPE_RECV_UNSUPPRT;
                        }
                    }
                } else {
                    if (isMyself(from)) {
                        type = ItemType.MESSAGE_TYPE_SENT_UNSUPPRT;
                    } else {
                        type = ItemType.MESSAGE_TYPE_RECV_UNSUPPRT;
                    }
                }
                break;
        }

        // The ordinal is the view type. For example RECV_TXT gives 0 and SENT_TXT gives 1, so
        // reordering the enum constants changes these numbers.
        return type.ordinal();
    }

    /**
     * ListView needs every view type to be in the range 0 to count-1. Ordinals need only 0 to 84.
     * With a custom adapter reporting 5 types, the count is 1006, so custom types up to 1005 are
     * valid.
     */
    public int getViewTypeCount() {
        if (mCustomMsgAdapter != null) {
            return mCustomMsgAdapter.getViewTypeCount() + 1000 + 1;
        }
        return 1001;
    }

    /**
     * Recycled rows keep the presenter stored in their tag, and ListView recycles by view type.
     * This mapping must therefore give one presenter class per view type from getItemViewType, or
     * a reused row would bind with the wrong presenter.
     */
    private BaseChatRowPresenter createChatRowPresenter(ChatMsgEntity entity) {
        BaseChatRowPresenter presenter = null;
        if (MessageUtils.getInstance().isCtrlMsgType(entity.getMsgType())) {
            presenter = new ChatCtrlMsgPresenter();
        } else {
            switch (entity.getMsgType()) {
                case 100:
                    presenter = new ChatTextPresenter();
                    break;
                case 101:
                    presenter = new ChatImagePresenter();
                    break;
                case 102:
                    presenter = new ChatVoicePresenter();
                    break;
                case 103:
                    presenter = new ChatFilePresenter();
                    break;
                case 111:
                    presenter = new ChatVideoPresenter();
                    break;
                case 122:
                    presenter = new ChatHtmlPresenter();
                    break;
                case 130:
                    presenter = getCardPresenter(entity);
                    break;
                case 131:
                    presenter = getChannelCardPresenter(entity);
                    break;
                case 132:
                    // With no custom adapter, type 132 uses the unsupported presenter, which
                    // matches the UNSUPPRT view type chosen in getItemViewType.
                    presenter = mCustomMsgAdapter != null
                            ? mCustomMsgAdapter.getCustomMsgPresenter(entity)
                            : new ChatUnSupportPresenter();
                    break;
                default:
                    presenter = new ChatUnSupportPresenter();
                    break;
            }
        }
        return presenter;
    }

    /**
     * Returns 0 when the JSON has no templateId key and -1 when the content is not valid JSON.
     * Both fall to the unsupported-card branch in its callers. Only JSONException is caught here,
     * and both callers catch any other exception.
     */
    private int getMsgTemplateId(ChatMsgEntity entity) {
        //消息卡片展示
        try {
            JSONObject jsonObject = new JSONObject(entity.getContent());
            return jsonObject.optInt("templateId");
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Template ids 1 to 22 each map to a send/receive pair according to the sender. Any other id,
     * including 0 and -1, or an exception, gives the UNSUPPORT_CARD pair. Example: templateId 9
     * from the current user gives MESSAGE_TYPE_SEND_SELL_LOCATION_CARD.
     */
    private ItemType getChannelCardItemType(ChatMsgEntity entity) {
        ItemType type;
        String from = entity.getFrom();
        try {
            switch (getMsgTemplateId(entity)) {
                case 1:
                    //猜你想问
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_GUESS_ASK_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_GUESS_ASK_CARD;
                    }
                    break;
                case 2:
                    // 系统banner
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_ENTRANCE_BANNER_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_ENTRANCE_BANNER_CARD;
                    }
                    break;
                case 3:
                    //系统提示头部
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_ENTRANCE_USER_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_ENTRANCE_USER_CARD;
                    }
                    break;
                case 4:
                    //车源推荐
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_RECOMMEND_LIST_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_RECOMMEND_LIST_CARD;
                    }
                    break;
                case 5:
                    //文字链接
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_TEXT_LINK_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_TEXT_LINK_CARD;
                    }
                    break;
                case 6:
                    //车源上牌
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_CAR_SOURCE_UP_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_CAR_SOURCE_UP_CARD;
                    }
                    break;
                case 7:
                    //车源下牌
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_CAR_SOURCE_DOWN_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_CAR_SOURCE_DOWN_CARD;
                    }
                    break;
                case 8:
                    //预定列表
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_ORDER_LIST_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_ORDER_LIST_CARD;
                    }
                    break;
                case 9:
                    //门店地址
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_SELL_LOCATION_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_SELL_LOCATION_CARD;
                    }
                    break;
                case 10:
                    //售后服务
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_AFTER_SALE_CARD;
                    } else {
                        type = ItemType.MESSAGE_TYPE_RECV_AFTER_SALE_CARD;
                    }
                    break;
                case 11:
                    //客服名片
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_KF_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_KF_CARD;
                    }
                    break;
                case 12:
                    //销售顾问
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_CONSULTANT_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_CONSULTANT_CARD;
                    }
                    break;
                case 13:
                    //车源单选
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_SINGLE_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_SINGLE_CARD;
                    }
                    break;
                case 14:
                    //车源多选
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_MULTI_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_MULTI_CARD;
                    }
                    break;
                case 15:
                    //微信添加
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_WX_ADD_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_WX_ADD_CARD;
                    }
                    break;
                case 16:
                    //个人卡片
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_INDIVIDUAL_STORES_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_INDIVIDUAL_STORES_CARD;
                    }
                    break;
                case 17:
                    //普通文本加单选一代（海鸥接入）
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_SELECT_SINGLE_LINE_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_SELECT_SINGLE_LINE_CARD;
                    }
                    break;
                case 18:
                    //添加看车单选卡片样式
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_TEMPLATE_CAR_SINGLE_SELECT_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_TEMPLATE_CAR_SINGLE_SELECT_CARD;
                    }
                    break;
                case 19:
                    //单个车源卡片
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_TEMPLATE_SIMPLIFY_CAR_SOURCE_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_TEMPLATE_SIMPLIFY_CAR_SOURCE_CARD;
                    }
                    break;
                case 20:
                    //议价预约
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_TEMPLATE_ORDER_CAR_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_TEMPLATE_ORDER_CAR_CARD;
                    }
                    break;
                case 21:
                    //AI建议话术卡片
                    if (isMyself(from)) {
                        type = ItemType.MESSAGE_TYPE_SEND_TEMPLATE_AI_TIPS_CARD;
                    } else {
                        type = ItemType.MESSAGE_TYPE_RECV_TEMPLATE_AI_TIPS_CARD;
                    }
                    break;
                case 22:
                    //微信V2
                    if (isMyself(from)) {
                        type = ItemType.MESSAGE_TYPE_SEND_TEMPLATE_WX_V2_CARD;
                    } else {
                        type = ItemType.MESSAGE_TYPE_RECV_TEMPLATE_WX_V2_CARD;
                    }
                    break;
                default:
                    if (isMyself(from)) {
                        // 消息卡片 自己
                        type = ItemType.MESSAGE_TYPE_SEND_UNSUPPORT_CARD;
                    } else {
                        // 消息卡片 别人
                        type = ItemType.MESSAGE_TYPE_RECV_UNSUPPORT_CARD;
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isMyself(from)) {
                // 消息卡片 自己
                type = ItemType.MESSAGE_TYPE_SEND_UNSUPPORT_CARD;
            } else {
                // 消息卡片 别人
                type = ItemType.MESSAGE_TYPE_RECV_UNSUPPORT_CARD;
            }
        }
        return type;
    }

    /**
     * Must cover the same template ids as getChannelCardItemType, so that each card view type
     * always gets the same presenter class. Unknown ids and exceptions both give
     * UnSupportCardPresenter.
     */
    private BaseChatRowPresenter getChannelCardPresenter(ChatMsgEntity entity) {
        try {
            // Writes the whole message at debug level each time a new row is created for a
            // template card.
            Log.d(TAG, "message :" + (entity == null ? "" : entity.toString()));
            switch (getMsgTemplateId(entity)) {
                case 1:
                    return new ChatGuessAskPresenter();//猜你想问
                case 2:
                    return new EntranceSystemPresenter();//系统banner
                case 3:
                    return new EntranceCardUserPresenter();//系统提示头部
                case 4:
                    return new RecommonListCardPresenter();//车源推送
                case 5:
                    return new TextLinkCardPresenter();//文字连接
                case 6:
                    return new CarSourceUpPresenter(); //车源上牌
                case 7:
                    return new CarSourceDownPresenter();//车源下牌
                case 8:
                    return new OrderListCardPresenter();//预定列表
                case 9:
                    return new LocationCardPresenter();//门店地址
                case 10:
                    return new AfterSalePresenter();//售后服务卡片
                case 11:
                    return new KfCardPresenter();//客服名片
                case 12:
                    return new CarSalesConsultantPresenter();//销售顾问
                case 13:
                    return new CardSourceSinglePresenter();//车源单选
                case 14:
                    return new CarSourceMultiCardPresenter();//车源多选
                case 15:
                    return new AddWxCardPresenter();//微信添加
                case 16:
                    return new IndividualStoresCardPresenter(); //个人,商户卡片切换
                case 17:
                    return new SelectSingleLineCardPresenter();//普通文本加单选一代（海鸥）
                case 18:
                    return new CarSingleSelectCardPresenter();
                case 19:
                    return new SimplifyCarSourceCardPresenter();
                case 20:
                    return new OrderCarPresenter();
                case 21:
                    return new AiTipsPresenter();
                case 22:
                    return new WeiXinV2CarPresenter();
                default:
                    return new UnSupportCardPresenter();

            }
        } catch (Exception e) {
            e.printStackTrace();
            return new UnSupportCardPresenter();
        }
    }

    /**
     * Uses the same styleType rules as getItemViewType. 0 or a missing key gives the system card,
     * 1 gives the user card, and anything else gives unsupported. Empty or invalid content throws
     * here and also ends in ChatUnSupportPresenter.
     */
    private BaseChatRowPresenter getCardPresenter(ChatMsgEntity entity) {
        try {
            Log.d(TAG, "message :" + (entity == null ? "" : entity.toString()));
            JSONObject jsonObject = new JSONObject(entity.getContent());
            int mstType = jsonObject.optInt("styleType");
            if (mstType == 0) {
                return new ChatCardSystemPresenter();
            } else if (mstType == 1) {
                return new ChatCardUserPresenter();
            } else {
                return new ChatUnSupportPresenter();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ChatUnSupportPresenter();
        }
    }

    /**
     * Reads mColl directly, so the list must not be null here, even though getCount tolerates
     * null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ChatMsgEntity item = mColl.get(position);

        // A new row gets a presenter that builds its view with the conversation type and id, and
        // the presenter is stored as the view's tag. A recycled row reuses the presenter in its
        // tag, which relies on ListView handing back only views of the same view type.
        if (convertView == null) {
            mPresenter = createChatRowPresenter(item);
            convertView = mPresenter.createChatRow(mContext, item, position, this, mConvType, mConvId);
            convertView.setTag(mPresenter);
        } else {
            mPresenter = (BaseChatRowPresenter)convertView.getTag();
        }

        // 开启动画
        long key = item.getMsgSvrId();
        // Only text messages (type 100) animate, and only while their entry is missing or true.
        // The entry is set to false first, so rebinding the same message, for instance while
        // scrolling, does not replay the slide-in.
        if ((isFrist.get(key) == null || isFrist.get(key)) && item.getMsgType() == 100) {
            // 防止消息链接多次触发
            isFrist.put(key, false);
            convertView.startAnimation(mAnimFromBTT);
        }
        // Binds on every call, new or recycled, so listener and multi-select changes reach rows at
        // their next bind.
        mPresenter.setup(item, position, mItemClickListener, mIsMultiSelected);

        return convertView;
    }


    /**
     * Walks backward to find the newest message from the current user whose type MessageUtils
     * reports as a ding type and whose send state is 0 or 2, and returns its server id. Returns 0
     * when the list is null or empty or no message matches.
     */
    public long getLastMsgId() {
        long lastMsgSvrId = 0;
        if(mColl != null && mColl.size() > 0) {
            for (int i = mColl.size() - 1; i >= 0; i--) {
                ChatMsgEntity chatMsgEntity = mColl.get(i);
                if (isMyself(chatMsgEntity.getFrom())) {//自己发的
                    boolean isDingMsg = MessageUtils.getInstance().isDingMsgType(chatMsgEntity.getMsgType());
                    if (isDingMsg && (chatMsgEntity.getSendState() == 0 || chatMsgEntity.getSendState() == 2)) {
                        lastMsgSvrId = chatMsgEntity.getMsgSvrId();
                        break;
                    }
                }
            }
        }
        return lastMsgSvrId;
    }

    /**
     * Treats "0" and the string form of the current uid as the current user. For example, with uid
     * 42 the values "0" and "42" match. A null sender never matches.
     */
    private boolean isMyself(String from) {

        return ((TextUtils.equals(from, String.valueOf(0))) || (TextUtils.equals(from, String.valueOf(IMLibManager.getInstance().getUid()))));
    }


    /**
     * Takes effect for each row at its next bind, because setup receives the listener on every
     * getView.
     */
    public void setOnMessageListItemClickListener(MessageListItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public int getAudioPosition() {
        return mAudioPosition;
    }

    /**
     * Moves the point nextRadio searches from. Setting 4 makes the next automatic search start at
     * index 5.
     */
    public void setAudioPosition(int mAudioPosition) {
        this.mAudioPosition = mAudioPosition;
    }

    public long getCurrentAudioMsgId() {
        return mCurrentAudioMsgId;
    }

    /**
     * Overwritten by nextRadio and by the completion listener.
     */
    public void setCurrentAudioMsgId(long mCurrentAudioMsgId) {
        this.mCurrentAudioMsgId = mCurrentAudioMsgId;
    }

    /**
     * Returns the presenter of the row bound most recently, which may belong to any message.
     */
    public BaseChatRowPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Refreshes one row in place without notifyDataSetChanged, which also avoids triggering the
     * sync task. Positions outside the visible range are ignored. Example: first visible position
     * 10 and position 12 give child index 2.
     */
    public void updateItemMsg(ListView listView, int position) {
        if (listView == null) {
            return;
        }
        int visibleStart = listView.getFirstVisiblePosition();
        int visibleEnd = listView.getLastVisiblePosition();
        if (position >= visibleStart && position <= visibleEnd) {
            View view = listView.getChildAt(position - visibleStart);
            if (view == null) {
                return;
            }
            // The tag is the presenter that getView stored. The row view is updated only when a
            // presenter is present.
            BaseChatRowPresenter item = (BaseChatRowPresenter) view.getTag();
            if (item != null) {
                item.getChatRow().updateView();
            }
        }
    }
}
