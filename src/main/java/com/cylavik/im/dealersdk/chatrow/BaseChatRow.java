/*
 * Base list-row view for one chat message. The constructor stores the conversation context and
 * lets the subclass inflate its layout. Each adapter bind then calls setUpView, which resets the
 * shared widgets (timestamp, name, avatar, forward selection, read status), then lets the subclass
 * draw its content, then attaches listeners. Every base widget is optional in a subclass layout,
 * so each access is null-checked. In conversation type 2, names for other senders come from the
 * message extra, then a cached name map, then a remote lookup whose result is written back to the
 * cache. Multi-forward selection is kept both on the message and in a MessageAdapter list capped
 * at 100.
 */
package com.cylavik.im.dealersdk.chatrow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torsavex.awesome.utils.text.StringUtil;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.DateFormatHelper;
import com.cylavik.im.dealersdk.widget.PendantAvatarView;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.group.GroupMemberUtils;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.msg.UserNameInfoUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.ImExtraUserBean;
import com.cylavik.im.ui.base.util.ToastUtils;
import com.cylavik.im.ui.base.widget.LoadingImageView;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.tencent.mars.xlog.Log;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base widgets are found by fixed ids in whatever layout the subclass inflates. A layout that
 * omits an id leaves that field null, and the base methods then skip it.
 */
public abstract class BaseChatRow extends LinearLayout {

    private static final String TAG = BaseChatRow.class.getSimpleName();
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected Activity mActivity;
    protected BaseAdapter mAdapter;
    protected AnimationDrawable mAnimationDrawable;
    /**
     * Both the message and the position are replaced on each setUpView. The async name callback
     * compares against mMessage to detect that the row was rebound.
     */
    protected ChatMsgEntity mMessage;
    protected int mPosition;
    protected TextView mTimeStampTv;
    protected TextView mUserNameTv;
    protected TextView mNameLabelTv;
    protected PendantAvatarView mAvatarImg;
    protected ProgressBar mProgressBar;
    protected ImageView mStatusView;
    protected MessageListItemClickListener mItemClickListener;
    protected PopupWindow mPopupWindow;
    protected TextView mReadStatusTv;
    protected TextView mAtReadStatusTv;
    //multi forward
    protected ImageView mForwardImg;
    //non multi forward
    protected ImageView mNotForwardImg;
    protected ImageView mDingIv;
    protected LoadingImageView mDingLoading;

    protected LinearLayout mWorkStateLayout;
    protected ImageView mWorkStateImg;
    protected TextView mWorkStateTv;

    // tag passed along with avatar loads of this row
    private Object mTag = new Object();

    protected UserNameEntity mUserNameEntity;

    // conversation id
    protected long mConvId;
    /**
     * Stays -1 until the constructor assigns it. It is compared against 1 and 2 to choose
     * name/avatar display and avatar-click handling.
     */
    protected int mConvType = -1;
    //multi forward state
    protected boolean mIsMultiSelected = false;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here.
     * initView runs inside this constructor, before subclass field initializers execute, so
     * subclass hooks must not rely on their own initialized fields.
     */
    public BaseChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter,
                       int convType, long convId) {
        super(context);
        this.mContext = context;
        this.mActivity = (Activity) context;
        this.mMessage = message;
        this.mPosition = position;
        this.mAdapter = adapter;
        this.mConvType = convType;
        this.mConvId = convId;
        mInflater = LayoutInflater.from(context);

        initView();
    }

    private void initView() {
        // Must come first: the subclass inflates its layout into this LinearLayout, and every
        // findViewById below searches that inflated tree.
        onInflatView();

        mTimeStampTv = (TextView) findViewById(R.id.tv_sendtime);

        mAvatarImg = (PendantAvatarView) findViewById(R.id.tv_portrait);
        mUserNameTv = (TextView) findViewById(R.id.tv_username);
        mNameLabelTv = (TextView) findViewById(R.id.tv_role_label);
        mProgressBar = (ProgressBar) findViewById(R.id.bar_sending);
        mStatusView = (ImageView) findViewById(R.id.iv_send_state);

        mForwardImg = (ImageView) findViewById(R.id.forward_icon);
        mReadStatusTv = (TextView) findViewById(R.id.tv_receipt_read_status);
        mAtReadStatusTv = (TextView) findViewById(R.id.tv_receipt_at_read_status);
        mDingIv = findViewById(R.id.iv_ding_btn);
        mDingLoading = findViewById(R.id.ding_loading_layout);
        // The ding button's background is cast to AnimationDrawable. The start/stop helpers use it
        // and tolerate it being null when the layout has no ding button.
        if (mDingIv != null){
            mAnimationDrawable = (AnimationDrawable) mDingIv.getBackground();
        }

        mWorkStateLayout = findViewById(R.id.work_state_layout);
        mWorkStateImg = findViewById(R.id.work_state_img);
        mWorkStateTv = findViewById(R.id.work_state_tv);

        // Subclass lookups run last, so they can also assign the protected base fields.
        onFindViewById();
    }

    /**
     * Called on every bind, including when the adapter reuses this row for another message. Base
     * widgets are reset first, then the subclass draws, then listeners attach. The listeners read
     * mMessage at click time, so they always act on the currently bound message.
     */
    public void setUpView(ChatMsgEntity message, int position, MessageListItemClickListener listener, boolean multiFtag) {
        this.mMessage = message;
        this.mPosition = position;
        this.mItemClickListener = listener;
        this.mIsMultiSelected = multiFtag;
        setUpBaseView();
        onSetUpView();
        setClickListener();
    }

    public ChatMsgEntity getChatMsgEntity() {
        return mMessage;
    }

    /**
     * Reloads the avatar from the given source with this row's tag. Does nothing when the layout
     * has no avatar view.
     */
    public void refreshAvatar(String tag){
        if (mAvatarImg != null){
            mAvatarImg.startLoadAvatar(tag, mTag);
        }
    }

    private void setUpBaseView() {
        // Work-state and read-status views are hidden on every bind so a reused row keeps none of
        // another message's state. Subclasses may show them again in onSetUpView.
        if (mWorkStateLayout != null){
            mWorkStateLayout.setVisibility(GONE);
        }
        if (mReadStatusTv != null){
            mReadStatusTv.setVisibility(GONE);
        }
        if (mAtReadStatusTv != null) {
            mAtReadStatusTv.setVisibility(GONE);
        }

        timeStampDisplay();
        nameAvatarDisplay();
        forwardDisplay();
    }

    /**
     * Applies the given color only to messages created within the last week, as CommonUtils judges
     * it. Older messages get receipt_read_color instead.
     */
    private void setTextColor(TextView textView, int color) {
        if (textView == null) {
            return;
        }
        if (CommonUtils.getInstance().isInLastWeek(mMessage.getCreateTime())) {
            textView.setTextColor(color);
        } else {
            textView.setTextColor(getResources().getColor(R.color.receipt_read_color));
        }
    }

    @Deprecated
    private void hidePopWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void hideReadStatus() {
        if (mReadStatusTv != null) {
            mReadStatusTv.setVisibility(View.INVISIBLE);
        }
    }

    private void hideAtReadStatus() {
        if (mAtReadStatusTv != null) {
            mAtReadStatusTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Type -1002 messages never show a time, and the first row always does. Other rows compare
     * with the previous item via isShowMsgTime, skipping one preceding type -1002 item. At
     * position 5 with item 4 of type -1002, item 3 is compared. At position 1, item 0 is used even
     * if it is type -1002, since the skip needs position > 1.
     */
    private void timeStampDisplay() {
        if (mTimeStampTv == null) {
            return;
        }

        if (mMessage != null && mMessage.getMsgType() == -1002) {
            mTimeStampTv.setVisibility(GONE);
        } else if (mPosition == 0) {
            mTimeStampTv.setText(DateFormatHelper.getMsgTime(mMessage.getCreateTime()));
            mTimeStampTv.setVisibility(VISIBLE);
        } else {
            // The cast assumes the adapter holds ChatMsgEntity items.
            ChatMsgEntity prevMessage = (ChatMsgEntity) mAdapter.getItem(mPosition - 1);
            if (prevMessage != null && mPosition > 1 && prevMessage.getMsgType() == -1002) {
                prevMessage = (ChatMsgEntity) mAdapter.getItem(mPosition - 2);
            }
            // A null previous item hides the time.
            if (prevMessage != null && MessageManager.getInstance().isShowMsgTime(this.mMessage, prevMessage)) {
                mTimeStampTv.setVisibility(VISIBLE);
                mTimeStampTv.setText(DateFormatHelper.getMsgTime(mMessage.getCreateTime()));
            } else {
                mTimeStampTv.setVisibility(GONE);
            }
        }
    }

    private void nameAvatarDisplay() {
        // Control message types return early, leaving name and avatar as previously bound. For all
        // other types the pendant and role label are reset on each bind.
        int msgType = mMessage.getMsgType();
        if (MessageUtils.getInstance().isCtrlMsgType(msgType)) {
            return;
        }
        if (mUserNameTv == null || mAvatarImg == null) {
            return;
        }
        mAvatarImg.showPendant(false);
        if (mNameLabelTv != null) {
            mNameLabelTv.setVisibility(GONE);
        }

        // Conversation type 2 looks the conversation id up as a group. The sender icon from the
        // message extra wins; otherwise the member avatar is taken from the group record. The
        // avatar is loaded only when that group record exists.
        if (mConvType == 2) {
            GroupEntity groupEntity = DataManager.getInstance().getGroup(mConvId);
            imExtendedUserInfo();
            String mSubName = "";
            String mSubIconImg = "";
            //优先使用自己获取的姓名
            if (mMessage.getImExtraBean() != null && mMessage.getImExtraBean().getFrom() != null) {
                ImExtraUserBean fromUserInfo = mMessage.getImExtraBean().getFrom();
                if (!StringUtil.isEmpty(fromUserInfo.getName())) {
                    mSubName = fromUserInfo.getName();
                }
                if (!StringUtil.isEmpty(fromUserInfo.getIcon())) {
                    mSubIconImg = fromUserInfo.getIcon();
                }
            }
            if (groupEntity != null) {
                if (TextUtils.isEmpty(mSubIconImg)) {
                    mSubIconImg = GroupMemberUtils.getInstance().getGroupUserAvatarFromDomain(groupEntity, mMessage.getFrom());
                }
                mAvatarImg.startLoadAvatar(mSubIconImg, mTag);
            }

            // For other senders the name comes from the message extra, then the in-memory name
            // map, and only if both are empty, from the remote lookup. The user's own messages
            // show no name.
            if (!isMyself(mMessage.getFrom())) {
                if (TextUtils.isEmpty(mSubName)) {
                    // The sender id is converted to a long for both the map lookup and the remote
                    // request.
                    long uid = TypeConvert.toLong(mMessage.getFrom());
                    mUserNameEntity = UserNameInfoUtils.getInstance().getNameFromMap(uid);
                    if (mUserNameEntity != null) {
                        String name = mUserNameEntity.getName();
                        if (!TextUtils.isEmpty(name)) {
                            mUserNameTv.setText(name);
                            mUserNameTv.setVisibility(VISIBLE);
                        } else {
                            getUserName(uid);
                        }
                    } else {
                        getUserName(uid);
                    }
                } else {
                    mUserNameTv.setText(mSubName);
                    mUserNameTv.setVisibility(VISIBLE);
                }
            } else {
                mUserNameTv.setVisibility(GONE);
            }
        } else {
            // Other conversation types load the message's own sender avatar; the name is set but
            // stays hidden.
            setDefaultNameAndAvatar(mMessage);
            mUserNameTv.setVisibility(GONE);
        }
    }

    /**
     * 从消息的 imExtra 中读取发送者的姓名和头像，没有时返回空串
     */
    private String[] imExtendedUserInfo() {
        // Parse failures are logged and produce the same pair of empty strings. optString yields
        // an empty string for a missing name or icon key.
        String json = mMessage.getImExtra();
        if (TextUtils.isEmpty(json)) {
            return new String[]{"", ""};
        }
        JSONObject obj;
        try {
            obj = new JSONObject(json);
            JSONObject fromObj = obj.optJSONObject("from");
            if (fromObj != null) {
                return new String[]{fromObj.optString("name"), fromObj.optString("icon")};
            }
        } catch (Exception e) {
            Log.printErrStackTrace(TAG, e, "imExtra");
        }
        return new String[]{"", ""};
    }

    /**
     * Clears and hides the name first, so a reused row never shows a stale name while the request
     * is in flight. The bound message and cache entry are captured so the callback can tell
     * whether the row has since been rebound.
     */
    private void getUserName(final long userId) {
        if (mUserNameTv == null) {
            return;
        }
        mUserNameTv.setText("");
        mUserNameTv.setVisibility(GONE);
        final ChatMsgEntity boundMessage = mMessage;
        final UserNameEntity boundEntity = mUserNameEntity;

        RemoteDataSourceManager.getInstance().getName(String.valueOf(userId), new RemoteApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (o == null) {
                    return;
                }

                try {
                    String json = o.toString();
                    // Spaces are stripped from the whole response before parsing, which also
                    // removes spaces inside values such as the name.
                    json = json.replaceAll(" ", "");
                    JSONArray jsonArray = new JSONArray(json);
                    JSONObject jsonObject = null;
                    // Only the first array element is read; an empty array returns without any
                    // change.
                    if (jsonArray.length() > 0) {
                        jsonObject = jsonArray.getJSONObject(0);
                    }
                    if (jsonObject == null) {
                        return;
                    }

                    String id = jsonObject.optString("uid");
                    String userName = jsonObject.optString("userName");
                    com.cylavik.im.model.utils.Log.d(TAG, "getUserName success :  id : " + id + " userName : " + userName);
                    // The reply is used only when it has a name and its uid matches the requested
                    // id as a decimal string. For example, a request for 42 accepts uid "42" but
                    // not "042".
                    if (!TextUtils.isEmpty(userName) && String.valueOf(userId).equals(id)) {
                        if (mUserNameTv == null) {
                            return;
                        }

                        // Reference comparison: if the row was rebound to another message
                        // meanwhile, the view is left alone, but the cache below is still updated.
                        if (boundMessage == mMessage) {
                            mUserNameTv.setText(userName);
                            mUserNameTv.setVisibility(VISIBLE);
                        }
                        // With no entry cached at request time, a new one is added via addBoth.
                        // Otherwise the captured entry is updated and re-inserted.
                        if (boundEntity == null) {
                            UserNameEntity addEntity = new UserNameEntity();
                            addEntity.setName(userName);
                            addEntity.setUid(id);
                            addEntity.setFromSource("8");
                            UserNameInfoUtils.getInstance().addBoth(addEntity);
                        } else {
                            boundEntity.setName(userName);
                            boundEntity.setFromSource("8");
                            UserNameInfoUtils.getInstance().insert(boundEntity);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.cylavik.im.model.utils.Log.d(TAG, "getUserName Exception e " + e);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                com.cylavik.im.model.utils.Log.d(TAG, " onFailure e " + errMsg);
            }
        });
    }

    /**
     * Falls back to the sender id string when the message has no sender name. For example, sender
     * "1001" with an empty fromName shows 1001.
     */
    private void setDefaultNameAndAvatar(ChatMsgEntity mMessage) {
        if (mMessage == null) {
            return;
        }

        mUserNameTv.setText(TextUtils.isEmpty(mMessage.getFromName()) ? String.valueOf(mMessage.getFrom()) : mMessage.getFromName());
        mAvatarImg.startLoadAvatar(mMessage.getFromAvatar(), mTag);
    }

    private void setUserNameAndAvatar(ChatMsgEntity mMessage) {
        if (mMessage == null) {
            return;
        }
        String name = "默認名字";
        mUserNameTv.setText(name);
        mAvatarImg.startLoadAvatar("", mTag);
    }

    private void startDingAnim() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    private void stopDingAnim() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Swaps the ding button for its loading view; hideDing hides both.
     */
    private void showDingLoading() {
        if (mDingIv != null) {
            mDingIv.setVisibility(View.GONE);
        }
        if (mDingLoading != null) {
            mDingLoading.setVisibility(View.VISIBLE);
        }
    }

    private void hideDing() {
        if (mDingIv != null) {
            mDingIv.setVisibility(View.GONE);
        }
        if (mDingLoading != null) {
            mDingLoading.setVisibility(View.GONE);
        }
    }

    abstract protected void onFindViewById();

    abstract protected void onInflatView();

    abstract protected void onSetUpView();

    //刷新view
    abstract protected void onUpdateView();

    /**
     * While multi-select is on, the selection icons show and the ding controls are hidden. The
     * icon image follows the message's own forward-selected flag, so a selection survives row
     * reuse and rebinding.
     */
    private void forwardDisplay() {
        if (mIsMultiSelected) {
            if (mForwardImg != null){
                mForwardImg.setVisibility(View.VISIBLE);
            }
            if (mNotForwardImg != null){
                mNotForwardImg.setVisibility(View.VISIBLE);
            }
            hideDing();
        } else {
            if (mForwardImg != null){
                mForwardImg.setVisibility(View.GONE);
            }
            if (mNotForwardImg != null){
                mNotForwardImg.setVisibility(View.GONE);
            }
        }

        if (mMessage.isForwardSelected()) {
            if (mForwardImg != null){
                mForwardImg.setImageResource(R.drawable.iv_multi_forward_selected);
            }
        } else {
            if (mForwardImg != null) {
                mForwardImg.setImageResource(R.drawable.iv_multi_forward_unselected);
            }
        }
    }

    /**
     * Called on every bind, so each set replaces the listeners from the previous message.
     */
    protected void setClickListener() {
        if (mAvatarImg != null){
            mAvatarImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar taps are ignored in conversation type 1. In multi-select mode they
                    // toggle this message's selection instead of reporting an avatar click.
                    if (mConvType == 1){
                        return;
                    }
                    if (mIsMultiSelected) {
                        handleMultiForward();
                        return;
                    }
                    if (mItemClickListener != null) {
                        mItemClickListener.onUserAvatarClick(mMessage);
                    }
                }
            });

            mAvatarImg.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onUserAvatarLongClick(mMessage);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }


        if (mStatusView != null){
            mStatusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resend is offered only for send state -1, the state that updateState marks
                    // with the error icon.
                    if (mMessage.getSendState() == -1) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onResendClick(mMessage);
                        }
                    }
                }
            });
        }

        if (mForwardImg != null){
            mForwardImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleMultiForward();
                }
            });
        }

        if (mConvType == 2 && isMyself(mMessage.getFrom())) {
            if (mReadStatusTv != null && mAtReadStatusTv != null) {
                mReadStatusTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.getInstance().isInLastWeek(mMessage.getCreateTime());
                    }
                });
            }
        }

    }

    /**
     * Toggles selection while keeping the message flag, the icon and the adapter's list in step.
     * Adding is refused with a toast once the list holds 100 messages; removing is always allowed.
     * The adapter must be a MessageAdapter or the cast throws.
     */
    protected void handleMultiForward() {
        if (mForwardImg == null){
            return;
        }
        if (mMessage.isForwardSelected()) {
            mMessage.setForwardSelected(false);
            mForwardImg.setImageResource(R.drawable.iv_multi_forward_unselected);
            ((MessageAdapter) mAdapter).removeFromMultiForwardList(mMessage);
        } else {
            if(((MessageAdapter) mAdapter).getMultiForwardList().size() >= 100){
                ToastUtils.showToast(mContext, mContext.getString(R.string.most_support_for_selection_d, 100));
                return;
            }
            mMessage.setForwardSelected(true);
            mForwardImg.setImageResource(R.drawable.iv_multi_forward_selected);
            ((MessageAdapter) mAdapter).addToMultiForwardList(mMessage);
        }
    }

    /**
     * True when the sender is the string "0", or equals the logged-in uid as a decimal string. For
     * example, uid 77 matches from "77".
     */
    protected boolean isMyself(String from) {
        return TextUtils.equals(from, String.valueOf(0)) || TextUtils.equals(String.valueOf(IMLibManager.getInstance().getUid()), from);
    }

    /**
     * Checks only all-lowercase or all-uppercase extensions, so a name ending in ".Gif" returns
     * false.
     */
    protected boolean isGifImage(String path) {
        return !TextUtils.isEmpty(path) && (path.endsWith(".gif") || path.endsWith(".GIF"));
    }

    /**
     * Keeps the given path unless it is null or empty per CommonUtils, or is a local path (no http
     * prefix) whose file is missing while the entity has a URL. In those cases the entity URL is
     * returned. A missing local cover with a URL set returns the URL; an http cover is returned
     * unchanged.
     */
    protected String checkFilePath(String coverpath, FileMsgEntity entity) {
        if (CommonUtils.getInstance().isNull(coverpath)) {
            coverpath = entity.getUrl();
        } else if (!CommonUtils.getInstance().isNull(coverpath)) {
            if (!coverpath.startsWith("http")) {
                File file = new File(coverpath);
                if (!file.exists() && !CommonUtils.getInstance().isNull(entity.getUrl())) {
                    coverpath = entity.getUrl();
                }
            }
        }
        return coverpath;
    }

    /**
     * Redraws only the subclass content; base widgets and listeners keep their last binding.
     */
    public void updateView() {
        onSetUpView();
    }

    /**
     * Requires the adapter to be a MessageAdapter.
     */
    public String getExtraData(){
        return ((MessageAdapter)mAdapter).getExtraData();
    }

    /**
     * Applies only to the user's own messages and never to type 108. State 0 hides both
     * indicators, -1 shows the error icon, and 1 shows the progress bar. Any other state leaves
     * the views as they were.
     */
    protected void updateState() {
        if (!isMyself(mMessage.getFrom()) || mMessage.getMsgType() == 108){
            return;
        }
        switch (mMessage.getSendState()) {
            case 0:
                if (mStatusView != null){
                    mStatusView.setVisibility(GONE);
                }
                if (mProgressBar != null){
                    mProgressBar.setVisibility(GONE);
                }
                break;
            case -1:
                if (mStatusView != null){
                    mStatusView.setVisibility(VISIBLE);
                    mStatusView.setImageResource(R.drawable.msg_error);
                }
                if (mProgressBar != null){
                    mProgressBar.setVisibility(GONE);
                }
                break;
            case 1:
                if (mStatusView != null){
                    mStatusView.setVisibility(GONE);
                }
                if (mProgressBar != null){
                    mProgressBar.setVisibility(VISIBLE);
                }
                break;
        }
    }

}
