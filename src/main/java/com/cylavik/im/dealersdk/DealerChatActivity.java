/*
 * Runs one conversation screen: a message list, an input panel and an optional dialog-style
 * window, all driven by a ChatPresenter that owns the conversation and does the sending.
 * refreshActivity runs on creation and on every new intent. It asks the presenter to build the
 * conversation from the intent, then rebuilds the navigation, listeners and adapter, restores the
 * saved draft and requests labels; later steps read the conversation the presenter holds, so
 * initData must run first. Messages flow from MessageManager into the adapter's mColl list,
 * filtered to the visible ones, and a pull at the top loads older pages behind the mIsNeedPull
 * guard. Text, voice, picture, album, video and card messages are built through ImChatMsgHelper
 * and handed to the presenter, and camera, album and capture results return through
 * onActivityResult. The draft is saved per conversation id on stop, and listeners, audio routing
 * and the panel are released on destroy.
 */
package com.cylavik.im.dealersdk;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.torsavex.awesome.utils.text.StringUtil;
import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.chatpanel.ChatPanel;
import com.cylavik.im.dealersdk.chatpanel.IMsgSender;
import com.cylavik.im.livechat.chatpanel.WindowSoftModeAdjustResizeExecutor;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.dealersdk.entity.GroupLable;
import com.cylavik.im.dealersdk.entity.MenuBean;
import com.cylavik.im.dealersdk.helper.LongTextMsgHelper;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.AudioModeManager;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.dealersdk.utils.DealerCacheUtils;
import com.cylavik.im.dealersdk.utils.GroupLabelUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.image.ImageCallbackManager;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.imsdk.chat.ImChatMsgHelper;
import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.ConversationHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.msg.LoadMsgListener;
import com.cylavik.im.imsdk.msg.MessageManager;
import com.cylavik.im.imsdk.parser.NotificationUtil;
import com.cylavik.im.dealersdk.utils.ScreenUtil;
import com.cylavik.im.imsdk.utils.ToastUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.UserEntity;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.recorder.ui.VideoCaptureActivity;
import com.cylavik.im.ui.base.base.SuperiorActivity;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;
import com.cylavik.im.ui.base.widget.GGDialog;
import com.cylavik.im.ui.base.widget.NavigationBar;
import com.cylavik.im.image.util.CameraTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Serves as the presenter's view, as the panel's message sender and as the adapter's row click
 * listener; subclasses can supply a custom message adapter through getCustomMsgAdapter.
 */
public class DealerChatActivity extends SuperiorActivity<ChatPresenter> implements ChatContract.View, IMsgSender, MessageListItemClickListener {
    private static final String TAG = DealerChatActivity.class.getSimpleName();

    protected NavigationBar mNavBar;
    protected ListView mListView;
    protected ChatPanel mChatPanel;
    protected SmartRefreshLayout mRefreshLayout;
    protected Button mSendLocalMsgBtn;
    protected TextView mTvNewMsg;
    protected TextView mTvNewMsgUp;
    /**
     * Replaced by a new instance on every initViews call; its mColl list is what getAdapterMsgs
     * returns and what refreshMsgAdapter refills in place.
     */
    protected MessageAdapter mAdapter;
    /**
     * Re-read from the presenter by most methods before use, so it follows whatever conversation
     * the latest intent selected.
     */
    protected ConversationEntity mConv;
    protected WindowSoftModeAdjustResizeExecutor mResizeExecutor;

    protected AlertDialog mDialog;
    protected ProgressDialog mProgressDialog;

    /**
     * Set by updateListViewPos and consumed once by the layout listener, which then selects the
     * bottom row and clears it.
     */
    protected boolean mShouldUpdateListPos;//是否要更新位置
    protected View.OnLayoutChangeListener mLayoutListener;
    /**
     * Recomputed on every scroll: true while fewer than three rows lie below the visible ones; it
     * starts true so a fresh screen counts as being at the bottom.
     */
    protected boolean mIsPopNewMsg = true;

    /**
     * Set in onDestroy; hideKeyboard checks it so the panel is not touched afterwards.
     */
    protected boolean mIsDestroy;
    /**
     * Built on the first refreshActivity call and reused by later ones.
     */
    private AudioModeManager mAudioModeManager;
    private LinearLayout mSpeakerContainer;
    private View mSplit;
    protected boolean mIsNeedPull = true;//是否需要调用接口加载更多数据，标志位防止一次调用之后还没返回就会一直调用接口


    private LinearLayout vChatDialogHidden;
    private View vChatDialogHeader;

    private boolean isDialog = false;

    /**
     * Starts the screen with no extras, so isDialogMode sees the default window_mode of 1 and the
     * full navigation bar is used.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DealerChatActivity.class));
    }

    @Override
    protected Object getLayoutResource() {
        return R.layout.activity_dealer_chat;
    }

    @Override
    protected void renderViewTree() {
        mNavBar = findViewById(R.id.nav_bar);
        mListView = findViewById(R.id.chat_content);
        mChatPanel = findViewById(R.id.chat_panel);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mSendLocalMsgBtn = findViewById(R.id.send_local_msg_btn);
        mTvNewMsg = findViewById(R.id.tv_new_msg_bubble);
        mTvNewMsgUp = findViewById(R.id.tv_new_msg_bubble_up);
        mSpeakerContainer = findViewById(R.id.ll_speaker_container);
        mSplit = findViewById(R.id.v_chat_split);
        vChatDialogHidden = findViewById(R.id.v_chat_dialog_hidden);
        vChatDialogHeader = findViewById(R.id.v_chat_dialog_head);

        // Must run after every view above is bound, because refreshActivity and the methods it
        // calls dereference them.
        refreshActivity(getIntent());

        // Window mode is applied only here and not in onNewIntent, so a later intent keeps the
        // layout chosen by the first one.
        setWindowMode();
    }

    protected boolean isDialogMode() {
        // Dialog mode means exactly a window_mode extra of 2; a missing extra counts as 1 and
        // gives the normal layout.
        return getIntent().getIntExtra("window_mode", 1) == 2;
    }

    private void setWindowMode() {
        // In dialog mode the header and the outer area are shown and the navigation bar is
        // removed, so the header carries the title and close button instead.
        if (isDialogMode()) {
            vChatDialogHeader.setVisibility(View.VISIBLE);
            vChatDialogHidden.setVisibility(View.VISIBLE);
            mNavBar.setVisibility(View.GONE);

            // The header title is replaced only when chat_name is non-empty; otherwise the
            // layout's own text stays.
            String chatName = getIntent().getStringExtra("chat_name");
            if (!StringUtil.isEmpty(chatName)) {
                TextView tvChatName = findViewById(R.id.v_chat_dialog_title);
                tvChatName.setText(chatName);
            }

            // Tapping the outer area closes the screen, the same as the close button below.
            vChatDialogHidden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            findViewById(R.id.v_chat_dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reloads everything from the new intent through the same path creation
        // uses.
        refreshActivity(intent);
    }

    public void refreshActivity(Intent intent) {
        // initData has to come first: initNav, setListener and initViews all read the conversation
        // the presenter builds from this intent.
        mPresenter.initData(intent, 1);
        initNav();
        setListener();
        initViews();
        mChatPanel.setVisibility(mPresenter.isShowPanel() ? View.VISIBLE : View.GONE);
        mChatPanel.setEditTextHint(CommonUtils.getInstance().isNull(mPresenter.getPanelHint()) ? "" : mPresenter.getPanelHint());
        // The draft is read under the "draft" group keyed by conversation id, the same key onStop
        // writes and sendMsg clears; a missing draft gives an empty field.
        mChatPanel.setText(PreferenceManager.getInstance().getString("draft", String.valueOf(mConv.getConvId()), ""));
        mChatPanel.setLoctionPopView(mListView);
        refreshPlusPanelDisplay();
        refreshShortcutDisplay();

        // The listener shows the speaker notice only when speaker output turns on; turning it off
        // does nothing here.
        if (mAudioModeManager == null) {
            mAudioModeManager = new AudioModeManager(this, new AudioModeManager.OnSpeakerChangedListener() {
                @Override
                public void onSpeakerOn() {
                    if (mSpeakerContainer != null) {
                        mSplit.setVisibility(View.INVISIBLE);
                        mSpeakerContainer.setVisibility(View.VISIBLE);
                        // The notice and the split line swap places for 3000 ms, then the notice
                        // hides and the split returns.
                        mSpeakerContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mSpeakerContainer != null) {
                                    mSpeakerContainer.setVisibility(View.GONE);
                                }
                                mSplit.setVisibility(View.VISIBLE);
                            }
                        }, 3000);
                    }
                }

                @Override
                public void onSpeakerOff() {
                }
            });
        }
        // Registration happens on every refresh, while onDestroy unregisters once.
        mAudioModeManager.registerProximityListener();

        // Label request arguments are the app id, business line and panel id, each passed as a
        // string.
        mPresenter.getLabels(String.valueOf(IMLibManager.getInstance().getAppId()), String.valueOf(IMLibManager.getInstance().getBusinessLine()), DealerManager.getInstance().getBusinessPanelId());
    }

    public void initViews() {
        mConv = mPresenter.getConversation();
        // The adapter starts with only the messages MessageManager reports as visible, not the
        // conversation's full list.
        mAdapter = new MessageAdapter(this, MessageManager.getInstance().getVisibleMsgList(mConv.getChatMsgEntityList()), mConv.getConvType());
        mAdapter.setConvEntity(mConv);
        mAdapter.setCustomMsgAdapter(getCustomMsgAdapter());
        mAdapter.setOnMessageListItemClickListener(this);
        mAdapter.setExtraData(mPresenter.getExtraData());
        mListView.setAdapter(mAdapter);

        // Loads with a count of 12; when it finishes, refreshUILoadMsgFinish copies the
        // conversation's list into the adapter and positions the list.
        MessageManager.getInstance().loadMsgs(mConv, 12, true, new LoadMsgListener() {
            @Override
            public void loadFinish(int size) {
                refreshUILoadMsgFinish();
            }
        });
    }

    public void initNav() {
        mConv = mPresenter.getConversation();
        // The title is the conversation name with a back arrow; the right button has no text or
        // icon set here.
        mNavBar.setBarContent(mConv.getConvName(), "", "", R.drawable.common_back, 0);
        mNavBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mNavBar.setOnRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ImSdkManager.getInstance().getDealerListener() != null) {
                    // The right button forwards the group for the presenter's conversation id and
                    // the extra data to the dealer listener, and does nothing when no listener is
                    // registered.
                    ImSdkManager.getInstance().getDealerListener().onTitleBarRightClick(DealerChatActivity.this, DataManager.getInstance().getGroup(mPresenter.getConvId()), mPresenter.getExtraData());
                }
            }
        });
        updateLabelDisplay();
    }

    public void updateLabelDisplay() {
        mConv = mPresenter.getConversation();

        // Returns quietly when the presenter has no conversation yet, leaving the current label as
        // it is.
        if (mConv == null) {
            return;
        }
        // A label stored for this conversation id is shown with its name and colour; without one
        // the label is hidden.
        GroupLable lable = GroupLabelUtils.getInstance().getGroupLabel(mConv.getConvId());
        if (lable != null) {
            mNavBar.setLabel(lable.getName(), lable.getColor());
        } else {
            mNavBar.hideLabel();
        }
    }

    public void setListener() {
        setPullRefreshListener();
        // refreshActivity can run several times, so the previous resize and layout listeners are
        // removed before new ones are added; otherwise callbacks would stack up on each new
        // intent.
        if (mResizeExecutor != null) {
            mResizeExecutor.removeGlobalLayoutListener();
        }
        mResizeExecutor = WindowSoftModeAdjustResizeExecutor.assistActivity(this, mGlobalLayoutListener);

        // The panel gets the conversation and extra data before initActionPanel builds its
        // actions.
        mChatPanel.setConv(mPresenter.getConversation());
        mChatPanel.setExtraData(mPresenter.getExtraData());
        mChatPanel.initActionPanel();
        mChatPanel.setMsgSender(this);
        mChatPanel.setActionClickListener(mActionClickListener);
        mChatPanel.setRefreshListener(new ChatPanel.IRefreshListener() {
            @Override
            public void onRefresh() {
                scroll2Bottom();
            }
        });

        if (mLayoutListener != null) {
            mListView.removeOnLayoutChangeListener(mLayoutListener);
        }
        mLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // One-shot: only the first layout change after updateListViewPos jumps to the
                // bottom row.
                if (mShouldUpdateListPos) {
                    final int selection = getBottomPosition();
                    mListView.setSelection(selection);
                    mShouldUpdateListPos = false;
                }
            }
        };
        mListView.addOnLayoutChangeListener(mLayoutListener);
        mListView.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture start position of the touch, kept across events of the same gesture.
            float posY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Any touch on the list records the start point, hides the keyboard and
                        // panel, and calls sendCurScreenReadReceipt, which is empty in this class.
                        posY = event.getRawY();
                        if (mChatPanel != null) {
                            mChatPanel.hideKeyBoardAndPanel();
                        }
                        sendCurScreenReadReceipt();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final int firstVisiblePosition = mListView.getFirstVisiblePosition();
                        // Dragging more than 30 px downward while row 0 is first visible parks
                        // posY at 10000, so later moves of the same gesture give a negative delta
                        // and cannot match again until ACTION_UP resets it to 0.
                        if (event.getRawY() - posY > 30 && firstVisiblePosition <= 0) {
                            posY = 10000;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        posY = 0;
                        if (mChatPanel != null) {
                            mChatPanel.hideKeyBoardAndPanel();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ListView, so scrolling and row clicks
                // still work.
                return false;
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                Log.d(TAG, "scrollState : " + scrollState);
                // Once the user scrolls, mScrollState holds the list's reported state instead of
                // the initial -1.
                mScrollState = scrollState;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // lastVisibleItem is one past the last visible index. Example: first 40, 8
                // visible, 50 total gives 48 and a gap of 2, so mIsPopNewMsg is true; with first
                // 30 the gap is 12 and it becomes false.
                int lastVisibleItem = firstVisibleItem + visibleItemCount;
                int gap = totalItemCount - lastVisibleItem;
                mIsPopNewMsg = gap < 3;

                // When the last row is visible the new-message bubble and count are cleared.
                if (lastVisibleItem == totalItemCount) {
                    clearNewMsg();
                }
                // The top counts as reached only when row 0's view sits exactly at top 0, and the
                // refresh-layout call is skipped while mScrollState is still -1, so layout-driven
                // onScroll calls before any scroll do not trigger it.
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = mListView.getChildAt(0);
                    if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                        Log.d(TAG, "##### 滚动到顶部 #####");
                        if (mRefreshLayout != null && mScrollState != -1) {
                            mRefreshLayout.i();
                        }
                    }
                }
            }
        });
        // Sends a local control message stamped with the current time into this conversation.
        mSendLocalMsgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImMsgManager.getInstance().sendLocalCtrlMsg("本地控制消息：" + CommonUtils.getInstance().convertToTime(System.currentTimeMillis()), ""+mConv.getConvId(), mConv.getConvType());
            }
        });

        mTvNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the last row and clears the bubble and the presenter's new-message
                // count.
                com.tencent.mars.xlog.Log.i(getTag(), "mTvNewMsg position==" + getBottomPosition());
                if (mListView != null) {
                    mListView.setSelection(getBottomPosition());
                }
                clearNewMsg();
            }
        });
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    /**
     * Last state reported by onScrollStateChanged; -1 means none has been reported yet.
     */
    int mScrollState = -1;
    public void setPullRefreshListener() {
        // Captures the conversation the refresh callback below uses.
        mConv = mPresenter.getConversation();
        mRefreshLayout.f(false);
        mRefreshLayout.d(2.0F);
        mRefreshLayout.e(false);
        mRefreshLayout.g(false);
        mRefreshLayout.c(100);
        mRefreshLayout.c(false);
        mRefreshLayout.c(2.0F);
        mRefreshLayout.d(false);
        mRefreshLayout.h(false);
        com.tencent.mars.xlog.Log.i(getTag(), "setPullRefreshListener");
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Taken before loading so that, after older messages are added, selectToMsg can
                // bring this message back into view.
                final ChatMsgEntity firstMsg = getFirstMsg();
                if (mConv != null && mIsNeedPull) {
                    // Cleared here and set back only in loadFinish, so a second pull while a load
                    // is running goes to the else branch and ends at once.
                    mIsNeedPull = false;
                    //加载数据
                    MessageManager.getInstance().loadMsgs(mConv, 30, false, new LoadMsgListener() {

                        @Override
                        public void loadFinish(int size) {
                            mIsNeedPull = true;
                            if (mRefreshLayout != null) {
                                mRefreshLayout.d(100);
                            }
                            // When rows arrived the adapter is refilled from the whole
                            // conversation list; when none came and getLastLoadMsgsFromServer is
                            // zero or less, the refresh ends and the layout is reconfigured; zero
                            // rows with a positive server count does nothing further.
                            if (size > 0) {
                                com.tencent.mars.xlog.Log.i(TAG, "结束从数据库load：" + size);
                                refreshMsgAdapter(mConv.getChatMsgEntityList());
                                //把UI停在刷新出来的最后一条消息
                                selectToMsg(firstMsg);
                            } else if (mConv != null && mConv.getLastLoadMsgsFromServer() <= 0) {
                                com.tencent.mars.xlog.Log.i(TAG, "结束：" + mConv.getLastLoadMsgsFromServer());
                                endRefresh();
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.f(true);
                                }
                            }
                        }
                    });
                } else {
                    // Reached when no conversation is set or a load is still pending.
                    com.tencent.mars.xlog.Log.i(getTag(), "结束");
                    endRefresh();
                }
            }
        });
    }

    /**
     * Finds the message's index in the adapter list and places that row 20 dp below the list top;
     * a null message or list selects row 0.
     */
    public void selectToMsg(ChatMsgEntity firstMsg) {
        if (mListView != null) {
            int selection = 0;
            if (firstMsg != null && getAdapterMsgs() != null) {
                selection = getAdapterMsgs().indexOf(firstMsg);
            }
            mListView.setSelectionFromTop(selection, ScreenUtil.getInstance().dip2px(20));
        }
    }

    /**
     * Makes the same layout call with 100 that loadFinish makes, for the branches that end without
     * loading.
     */
    private void endRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.d(100);
        }
    }

    /**
     * Runs when the first load ends: refills the adapter, then selects row 130 at once and again
     * 200 ms later, and only the delayed pass records the presenter's last refresh time.
     */
    public void refreshUILoadMsgFinish() {
        if (mConv != null) {
            //提醒Adapter，有新消息来了
            refreshMsgAdapter(mConv.getChatMsgEntityList());
        }
        //适配器加载完
        if (mListView != null) {
            mListView.setSelection(130);
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        mListView.setSelection(130);
                        mPresenter.setLastRefreshTime(System.currentTimeMillis());
                    }
                }
            }, 200);
        }
    }

    /**
     * Returns the top message of the adapter's list, or null when that list is null or empty.
     */
    public ChatMsgEntity getFirstMsg() {
        List<ChatMsgEntity> list = getAdapterMsgs();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public ChatPanel.IActionClickListener mActionClickListener = new ChatPanel.IActionClickListener() {

        @Override
        public void onActionClick(Intent intent, int code) {
            LogUtils.i(TAG, "onActionClick code=" + code);
            // Every action is dropped when the presenter reports the conversation as invalid.
            if (mPresenter.checkInvalidConv(mConv.getConvId())) {
                return;
            }
            // With an intent, the code becomes the request code, so the result comes back through
            // onActivityResult, which acts only on 501, 100 and 102.
            if (intent != null) {
                startActivityForResult(intent, code);
            } else {
                // Without an intent only these five codes do anything: the code is kept in
                // mClickCode and getCardSource maps it to the source whose card info is requested,
                // e.g. 902 asks for car_Intention_money while 901 falls to the default
                // car_source_user.
                if (code == 801 ||
                        code == 902 ||
                        code == 901 ||
                        code == 903 ||
                        code == 904) {
                    mClickCode = code;
                    mPresenter.getCardInfo(getCardSource(mClickCode));
                }
            }
        }
    };

    /**
     * Builds a card message only for content type HTML with non-empty card content, or URL with a
     * non-empty Android open URL; any other type or empty field sends nothing. A built message is
     * first inserted locally, so it shows in the list, then handed to the presenter.
     */
    @Override
    public void sendCard(CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }
        String htmlSourceContent  = cardInfo.getCardContent();
        String openUrl = cardInfo.getOpenUrlAndroid();
        String contentType = cardInfo.getContentType();
        ChatMsgEntity entity = null;
        if (contentType.equals("HTML")) {
            if (!TextUtils.isEmpty(htmlSourceContent)) {
                entity =  ImChatMsgHelper.getInstance().createCardMsg(""+mPresenter.getConvId(), mConv.getConvType(), cardInfo);
            }
        } else if (contentType.equals("URL")) {
            if (!TextUtils.isEmpty(openUrl)) {
                entity =  ImChatMsgHelper.getInstance().createCardMsg(""+mPresenter.getConvId(), mConv.getConvType(), cardInfo);
            }
        }
        if (entity != null) {
            insertMsg(entity);
            mPresenter.sendMsg(entity);
        }
    }

    @Override
    public void setNavTitle(Object title) {
        // An Integer is treated as a string resource id and a String is used as is; null or any
        // other type leaves the title unchanged.
        if (title != null) {
            if(title instanceof Integer){
                mNavBar.setTitle(getString(Integer.parseInt(String.valueOf(title))));
            }else if(title instanceof String){
                mNavBar.setTitle(String.valueOf(title));
            }
        }
    }

    @Override
    protected void onPause() {
        com.tencent.mars.xlog.Log.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        com.tencent.mars.xlog.Log.i(TAG, "onResume");
        super.onResume();
        // Focus follows the panel's keyboard flag, so returning to the screen restores the
        // keyboard only if it was open.
        if(mChatPanel.isShowKeyBoard){
            mChatPanel.requestFocus();
        }else{
            mChatPanel.clearFocus();
        }

        // Each resume marks the conversation read, refreshes the unread count and clears this
        // conversation's notification count.
        mPresenter.setAllMsgRead();
        mPresenter.refreshUnReadCount();
        NotificationUtil.getInstance().clearConvCount(mPresenter.getConvId());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Re-read so the draft is stored for the conversation currently held by the presenter.
        mConv = mPresenter.getConversation();
        if (mConv != null) {
            //保存草稿
            String draft = mChatPanel.getText();
            String preDraft = PreferenceManager.getInstance().getString("draft", String.valueOf(mPresenter.getConvId()), "");
            // Writing happens only when the text changed, so an untouched draft does not move the
            // conversation's timestamp; a change also stores the conversation and asks DataManager
            // to update the UI.
            if (!TextUtils.equals(draft, preDraft)) {
                PreferenceManager.getInstance().putString("draft", String.valueOf(mConv.getConvId()), draft);
                //最后改变时间更新
                ConversationHelper.getInstance().updateTimeStamp(System.currentTimeMillis(), mConv);
                DataManager.getInstance().putConversationEntity(mConv);
                DataManager.getInstance().updateUI();
            }
        }
        // After the draft is saved the panel stops, the presenter drops its subscriptions and
        // receipt task, and any audio recording stops.
        mChatPanel.onStop();
        mPresenter.clearDisposable();
        mPresenter.stopPullReceiptTask();
        AudioRecorderUtils.getInstance().stop();
    }

    @Override
    public void updateConvName(ConversationEntity conv, String convName) {
        mNavBar.setTitle(convName);
        updateLabelDisplay();
    }


    /**
     * Returns -1 for a null message, a message of another conversation, or an empty list;
     * otherwise indexOf, which is also -1 when the message is absent.
     */
    public int getPosition(ChatMsgEntity entity) {
        if (entity == null || mConv == null || entity.getConvId() != mConv.getConvId()) {
            return -1;
        }
        final List<ChatMsgEntity> list = getAdapterMsgs();
        if (list == null || list.isEmpty()) {
            return -1;
        }
        return list.indexOf(entity);
    }

    @Override
    public void updateItemMsg(final int position) {
        if (mListView != null && mAdapter != null) {
            mAdapter.updateItemMsg(mListView, position);
        }
    }

    @Override
    public void scroll2Bottom() {
        if (mListView != null) {
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mListView != null) {
                        mListView.setSelection(getBottomPosition());
                    }
                }
            }, 200);
        }
    }

    /**
     * Last adapter index, or 0 when empty: 5 rows give 4, 0 rows give 0.
     */
    private int getBottomPosition() {
        if (mAdapter == null) {
            return 0;
        }
        return mAdapter.getCount() > 0 ? mAdapter.getCount() - 1 : 0;
    }

    @Override
    public List<ChatMsgEntity> getAdapterMsgs() {
        if (mAdapter != null) {
            return mAdapter.mColl;
        }
        return MessageManager.getInstance().getVisibleMsgList(mConv == null ? null : mConv.getChatMsgEntityList());
    }

    @Override
    public void updateListViewPos() {
        mShouldUpdateListPos = true;
        if (mListView != null) {
            mListView.setSelection(getBottomPosition());
        }
    }

    @Override
    public boolean isPopNewMsg() {
        return mIsPopNewMsg;
    }

    @Override
    public void refreshMsgAdapter(List<ChatMsgEntity> msgList) {
        if (mAdapter != null) {
            // Every message in the given list, visible or not, gets a false isFrist entry keyed by
            // its server id before the list is swapped.
            for (int i = 0; i < msgList.size(); i++) {
                mAdapter.isFrist.put(msgList.get(i).getMsgSvrId(), false);
            }
            // The adapter's own list is cleared and refilled in place rather than replaced, so
            // holders of getAdapterMsgs see the new content.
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
    public void showToast(final int res) {
        // Posted to the UI thread so presenter callbacks from other threads can call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.displayToast(DealerChatActivity.this, res);
            }
        });
    }

    @Override
    public void showToast(final String res) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.displayToast(DealerChatActivity.this, res);
            }
        });
    }

    @Override
    public void addNewMsg() {
        // The bubble appears only for a positive count, shown as the count followed by the
        // new-message text; clearNewMsg resets both.
        if (mPresenter != null && mPresenter.getNewMsgCount() > 0) {
            mTvNewMsg.setText(mPresenter.getNewMsgCount() + " 条新消息");
            mTvNewMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void selectToAnchorPos(int pos) {
        if (mListView != null) {
            mListView.setSelection(pos);
        }
    }

    @Override
    public void scrollToAnchorPos(int pos) {
        if (mListView != null) {
            mListView.smoothScrollToPosition(pos);
        }
    }

    @Override
    public void transitFragment(Class<? extends Fragment> aClass, Bundle bundle) {

    }

    @Override
    public void hideKeyboard() {
        // After onDestroy the panel is left alone.
        if (mIsDestroy) {
            return;
        }
        mChatPanel.hideKeyBoard();
    }

    @Override
    public void refreshAvatar(UserEntity userEntity) {
        if (mListView == null) {
            return;
        }
        // Walks only the rows currently attached to the list, skipping children without a row
        // presenter tag.
        for (int idx = 0; idx < mListView.getChildCount(); idx++) {
            if (mListView.getChildAt(idx) == null || mListView.getChildAt(idx).getTag() == null) {
                continue;
            }
            BaseChatRowPresenter holder = (BaseChatRowPresenter) mListView.getChildAt(idx).getTag();
            if (holder != null && holder.getChatRow() != null) {
                holder.getChatRow().getChatMsgEntity();
            }
        }
    }

    @Override
    public boolean hasMsgs() {
        // True only when the adapter has items and the list has already created at least one row
        // view.
        return mAdapter != null && mListView != null && !mAdapter.isEmpty() && mListView.getChildCount() > 0;
    }

    @Override
    public void showProgressDialog(boolean overlay) {
        super.showProgressDialog(overlay);
    }

    @Override
    public void showProgressDialog(boolean overlay, String message) {
        // The dialog is created once, with the message of the first call, and then reused; later
        // calls only show it again if hidden, and nothing happens while finishing.
        if (!isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = GGDialog.showProgressDialogWithText(this, overlay, message);
            }
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses both the base class's dialog and this class's own one.
        super.dismissProgressDialog();
        if (!isFinishing()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public String getVideoThumbnail(String videoPath) {
        return CommonUtils.getInstance().getVideoThumbnail(this, videoPath);
    }


    @Override
    public void launchCall(String phoneNumber) {
        // The number is prefixed with tel: before being passed on.
        CommonUtils.getInstance().launchCall(this, "tel:" + phoneNumber);
    }

    @Override
    public void launchCallDisplay(boolean display) {
    }

    @Override
    public void launchCallError(String msg) {
        // A one-button alert showing the error text.
        CustomAlertDialog dialog = new CustomAlertDialog(this, CustomAlertDialog.Style.ONE_BUTTON);
        dialog.setContent(msg);
        dialog.setOkTextColor("#2ED0BF");
        dialog.show();
    }

    @Override
    public void refreshWorkStateDisplay() {
    }

    @Override
    public void refreshPlusPanelDisplay() {
        // When the default panel is requested null is passed; otherwise the cached plus labels,
        // which may themselves be null.
        List<LabelsEntity.Label> plus = DealerCacheUtils.getInstance().getPlus();
        if(DealerManager.getInstance().isShowDefaultPanel()){
            mChatPanel.refreshActionPanel(null);
        }else {
            mChatPanel.refreshActionPanel(plus);
        }
    }

    @Override
    public void refreshMultiView() {
    }

    @Override
    public void refreshShortcutDisplay() {
        List<LabelsEntity.Label> shortcut = DealerCacheUtils.getInstance().getShortcutBar();
        // The shortcut bar shows only for a non-null, non-empty list, but initShortcut receives
        // the list either way.
        mChatPanel.setShortcutVisibility(shortcut != null && !shortcut.isEmpty());
        mChatPanel.initShortcut(shortcut);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the launchers: 501 for video capture, 100 and 102 for album and
        // camera results; other codes are ignored.
        switch (requestCode) {
            case 501:
                handleVideoBack(data, resultCode);
                break;

            case 100:
                handleAlbumBack(data, resultCode);
                break;

            case 102:
                handleTakePictureBack(data, resultCode);
                break;
            default:
                break;
        }

    }


    /**
     * 处理封装录制好的视频数据
     */
    public void handleVideoBack(Intent data, int resultCode) {
        switch (resultCode) {
            // -1 is Activity.RESULT_OK: the recorded file path comes from the extra below and a
            // thumbnail is built from it before sending.
            case -1:
                if (data != null) {
                    String videoPath = data.getStringExtra("com.jmolsmobile.extraoutputfilename");
                    String thumbnailPath = CommonUtils.getInstance().getVideoThumbnail(this, videoPath);
                    sendVideo(videoPath, thumbnailPath);
                    LogUtils.i(TAG, "成功录制回来videoPath=" + videoPath + ",thumbnailPath=" + thumbnailPath);
                }
                break;
            // 0 is Activity.RESULT_CANCELED and is only logged.
            case 0:
                com.tencent.mars.xlog.Log.i(getTag(), "取消录制");
                break;
            // 1001 reopens capture with startVideoCaptureActivity.
            case 1001:
                com.tencent.mars.xlog.Log.i(getTag(), "重新打开录制");
                startVideoCaptureActivity();
                break;
            // 578465 reopens capture through switchCamera with the facing flag the capture screen
            // returned, false when the extra is absent.
            case 578465:
                if (data != null) {
                    boolean isFrontCamera = data.getBooleanExtra("com.jmolsmobile.extracamerafacing", false);
                    switchCamera(isFrontCamera);
                }
                break;
        }
    }

    /**
     * 发送视频消息
     *
     * @param videoPath     本地视频地址
     * @param thumbnailPath 本地视频缩略图地址
     */
    public void sendVideo(String videoPath, String thumbnailPath) {
        // Duration, size and thumbnail dimensions are read before the path check; wh[0] and wh[1]
        // become the message's width and height.
        int videoTime = CommonUtils.getInstance().getDuration(videoPath);
        long fileSize = CommonUtils.getInstance().getFileLength(videoPath);
        int[] wh = CommonUtils.getInstance().getImageWidthHeight(thumbnailPath);
        LogUtils.i(TAG, "成功录制回来videoPath=" + videoPath + ",thumbnailPath=" + thumbnailPath);
        // An empty thumbnail or video path sends nothing.
        if (TextUtils.isEmpty(thumbnailPath) || TextUtils.isEmpty(videoPath)) {
            return;
        }
        ChatMsgEntity entity = ImChatMsgHelper.getInstance().createVideoMsg("" + mConv.getConvId(), mConv.getConvType(), "",
                videoPath, fileSize, videoTime, "", thumbnailPath, wh[0], wh[1]);

        // Unlike sendCard, no local insert happens here; the presenter's sendVideoMsg receives the
        // message.
        mPresenter.sendVideoMsg(entity);
    }

    public void startVideoCaptureActivity() {
        Intent intent = new Intent(this, VideoCaptureActivity.class);
        // Request code 501 routes the result to handleVideoBack; the zero transitions suppress the
        // open animation.
        startActivityForResult(intent, 501);
        overridePendingTransition(0, 0);
    }

    public void switchCamera(boolean isFrontCamera) {
        Intent intent = new Intent(this, VideoCaptureActivity.class);
        // Reopens capture with the given facing flag, also under request code 501, using the
        // from_middle and to_middle animations.
        intent.putExtra("com.jmolsmobile.extracamerafacing", isFrontCamera);
        startActivityForResult(intent, 501);
        overridePendingTransition(com.cylavik.im.ijkplayer.R.anim.from_middle, com.cylavik.im.ijkplayer.R.anim.to_middle);
    }


    /**
     * 照相机拍照回来
     *
     * @param data
     * @param resultCode
     */
    public void handleTakePictureBack(Intent data, int resultCode) {
        // Only RESULT_OK (-1) continues; the returned intent is not read and the photo path comes
        // from CameraTransform instead.
        if (resultCode != -1) {
            return;
        }
        String path = CameraTransform.getInstance().getPhotoPath(this);
        LogUtils.i(TAG, "拍照path=" + path);
        // The pair holds width first and height second, cast to int for the image message.
        Pair result = CommonUtils.getInstance().getImageWidthAndHeight(path);
        int width = (int) result.first;
        int height = (int) result.second;

        LogUtils.i(TAG, "width=" + width + ",height=" + height);
        ChatMsgEntity entity = ImChatMsgHelper.getInstance().createImageMsg("" + mConv.getConvId(), mConv.getConvType(),
                path, "", width, height);
        mPresenter.sendImageMsg(entity);
    }

    /**
     * 从相册选择图片回来
     */
    public void handleAlbumBack(Intent data, int resultCode) {
        // The result code is not checked; a missing intent or an absent or empty
        // extra_result_items list ends here.
        if (data == null) {
            return;
        }
        List images = (List) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
            return;
        }
        ChatMsgEntity entity = null;
        // Each selected item becomes its own message: type 1 items go through sendVideo with a
        // freshly built thumbnail, all others are sent as images when their path is non-empty.
        for (IImageFile image : (List<IImageFile>) images) {
            if (image != null) {
                if(image.getType()== 1){
                    //如果是视频类型文件。
                    LogUtils.i(TAG, "视频类型文件 local path=" +  image.getPath());
                    String videoPath = image.getPath();
                    String thumbnailPath = CommonUtils.getInstance().getVideoThumbnail(this, videoPath);
                    sendVideo(videoPath,thumbnailPath);
                }else {
                    LogUtils.i(TAG, "图片类型文件 local path=" +  image.getPath());
                    String path = image.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        Pair result = CommonUtils.getInstance().getImageWidthAndHeight(path);
                        int width = (int) result.first;
                        int height = (int) result.second;
                        entity = ImChatMsgHelper.getInstance().createImageMsg("" + mConv.getConvId(), mConv.getConvType(),
                                path, "", width, height);
                        mPresenter.sendImageMsg(entity);
                    }
                }
            }
        }

    }


    @Override
    public void sendMsg(String text, int type) {
        // Empty or null text sends nothing and leaves the draft as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Type 100 also clears the stored draft for this conversation so it is not restored on the
        // next open.
        if (type == 100) {
            PreferenceManager.getInstance().putString("draft", String.valueOf(mPresenter.getConvId()), "");
        }
        ChatMsgEntity entity = null;
        entity = ImChatMsgHelper.getInstance().createTextMsg(text, "" + mPresenter.getConvId(), mConv.getConvType());
        mPresenter.sendMsg(entity);
    }

    @Override
    public void insertMsg(ChatMsgEntity entity) {
        // Nothing is stored or shown when the entity is null or the adapter is not built yet.
        if (entity == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // The message is written through ChatMsgDaoUtil before it is appended to the adapter list
        // and the list is redrawn.
        ChatMsgDaoUtil.insert(entity);
        List<ChatMsgEntity> list = mAdapter.getCollList();
        if (list != null) {
            list.add(entity);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void sendVoice(String path, int duration) {
        // Path and duration are passed to the presenter unchanged.
        mPresenter.sendVoice(path, duration);
    }

    /**
     * Last card action code from onActionClick; 0 until one arrives.
     */
    int mClickCode = 0;
    /**
     * Set by each long press that builds a menu and read when the recall entry is tapped.
     */
    private boolean mCanMessageRecall;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Raised after super.onDestroy so hideKeyboard stops reaching the panel.
        mIsDestroy = true;
        if (mChatPanel != null) {
            mChatPanel.onDestroy();
        }
        // Removes the layout listener setListener added, so it no longer holds this activity.
        if (mListView != null) {
            mListView.removeOnLayoutChangeListener(mLayoutListener);
        }
        if (mResizeExecutor != null) {
            mResizeExecutor.removeGlobalLayoutListener();
        }
        if (mAdapter != null) {
            mAdapter.resetMultiForwardList();
        }
        // Clears the shared image callback so it no longer points into this screen.
        ImageCallbackManager.getInstance().setImageCallback(null);
        if (mAudioModeManager != null) {
            AudioRecorderUtils.getInstance().stop();
            // Speaker output is switched back on and the proximity listener removed, after any
            // recording is stopped.
            mAudioModeManager.setSpeakerPhoneOn(true);
            mAudioModeManager.unregisterProximityListener();
        }
    }

    @Override
    public void onTextLongPress(View v, ChatMsgEntity message) {

    }

    @Override
    public void onResendClick(final ChatMsgEntity message) {
        // Two-button dialog; only the OK button acts, handing the message to the presenter's
        // checkMsg.
        CustomAlertDialog dialog = new CustomAlertDialog(this, CustomAlertDialog.Style.TWO_BUTTON);
        dialog.setContent("重新发送");
        dialog.setOkText("重发");
        dialog.setCancelTextColor("#5F6670");
        dialog.setOkTextColor("#0444FE");
        dialog.setCancelable(true);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkMsg(message);
            }
        });

        dialog.show();
    }

    @Override
    public boolean onBubbleClick(ChatMsgEntity entity) {
        int type = entity.getMsgType();
        Bundle bundle = new Bundle();
        // Only type 103 opens anything: its JSON content is parsed into a FileMsgEntity and
        // DownloadFileActivity is started with its name, size, URL and private flag.
        if (type == 103) {
            try {
                FileMsgEntity fileMsgEntity = JSON.parseObject(entity.getContent(), FileMsgEntity.class);
                if (fileMsgEntity == null) {
                    return false;
                }
                String filename = fileMsgEntity.getName();
                String url = fileMsgEntity.getUrl();

                DownloadFileActivity.startActivity(this, entity, filename, fileMsgEntity.getSize(), url, fileMsgEntity.getIsPrivate());
            } catch (Exception e) {
                e.printStackTrace();
                com.tencent.mars.xlog.Log.printErrStackTrace(TAG, e, "");
            }
        }

        // Always false, whether or not a download screen was opened.
        return false;
    }

    @Override
    public void onBubbleLongClick(ChatMsgEntity message) {
        List<MenuBean> menuBeans = null;
        if (message.getMsgType() == 100) {
            // Recall is offered, menu ids 0 and 3, only when CommonUtils allows it and the message
            // is not in an official group; otherwise only id 0 is listed.
            if (CommonUtils.getInstance().isMessageCanRecall(message) && !ImChatMsgHelper.getInstance().isOfficialGroupType(message)) {
                mCanMessageRecall = true;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0, 3);
            } else {
                mCanMessageRecall = false;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
            }
            mDialog = generateDlg(message, menuBeans);
        } else if ((message.getMsgType() == 101)
                || (message.getMsgType() == 111)
                || (message.getMsgType() == 103)
                || (message.getMsgType() == 122)) {

            // Types 101, 111, 103 and 122 follow the same rule as type 100.
            if (CommonUtils.getInstance().isMessageCanRecall(message) && message.getMsgType() != 118
                    && !ImChatMsgHelper.getInstance().isOfficialGroupType(message)) {
                mCanMessageRecall = true;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0, 3);
            } else {
                mCanMessageRecall = false;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
            }
            mDialog = generateDlg(message, menuBeans);

        } else if ((message.getMsgType() == 123)
                || (message.getMsgType() == 131)) {

            // Types 123 and 131 follow it too; any other type builds no menu and leaves mDialog as
            // it was.
            if (CommonUtils.getInstance().isMessageCanRecall(message) && message.getMsgType() != 118
                    && !ImChatMsgHelper.getInstance().isOfficialGroupType(message)) {
                mCanMessageRecall = true;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0, 3);
            } else {
                mCanMessageRecall = false;
                menuBeans = LongTextMsgHelper.getInstance().getMenuList(0);
            }
            mDialog = generateDlg(message, menuBeans);
        }
    }


    private AlertDialog generateDlg(final ChatMsgEntity message, final List<MenuBean> list) {

        // A null message or menu list shows nothing and returns null.
        if (message == null || list == null) {
            return null;
        }

        ArrayAdapter<MenuBean> adapter = new ArrayAdapter<MenuBean>(this, android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are plain single-line items showing each MenuBean's name, reusing a
                // recycled view when one is given.
                if (convertView == null) {
                    convertView = LayoutInflater.from(DealerChatActivity.this)
                            .inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getItemName());
                return convertView;
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped row matters only through its MenuBean's id: 0 copies and 3
                        // recalls, whatever row they sit in.
                        MenuBean menu = list.get(which);
                        int position = menu.getItemId();
                        switch (position) {
                            case 0:  // 复制
                                copyMessage(message);
                                break;
                            case 3: // 撤回
                                // Recall runs only if the long press that built this menu allowed
                                // it.
                                if (mCanMessageRecall) {
                                    mPresenter.messageRecall(message);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        // Shown before returning, so callers get a dialog already on screen.
        dialog.show();

        return dialog;
    }

    private void copyMessage(ChatMsgEntity message) {
        // Skipped while finishing; otherwise the message's text is extracted and copied.
        if (isFinishing()) {
            return;
        }
        String content = ImChatMsgHelper.getInstance().extractText(message);
        copy(content);
    }

    @SuppressWarnings("deprecation")
    private void copy(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Stored as plain text under the label "text", replacing the current primary clip.
        ClipData clipData = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(clipData);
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
    public void showInputTips() {

    }

    @Override
    public void onUserAvatarClick(ChatMsgEntity message) {
        // Logs the message as JSON, then forwards it with the group for this conversation and the
        // extra data to the dealer listener, if one is set.
        LogUtils.i(TAG, "onUserAvatarClick " + GsonUtil.getInstance().toJson(message));
        if (ImSdkManager.getInstance().getDealerListener() != null) {
            ImSdkManager.getInstance().getDealerListener().onUserAvatarClick(this, DataManager.getInstance().getGroup(mPresenter.getConvId()), message, mPresenter.getExtraData());
        }
    }


    protected boolean isMyself(String uid) {
        // True for the literal uid "0" or the current user's uid, compared as strings.
        return TextUtils.equals(uid, String.valueOf(0)) || TextUtils.equals(String.valueOf(IMLibManager.getInstance().getUid()), uid);
    }

    public void clearNewMsg() {
        // Resets the presenter's count to 0 and hides the bubble, even when no presenter exists.
        if (mPresenter != null) {
            mPresenter.updateNewMsgCount(0);
        }
        mTvNewMsg.setVisibility(View.GONE);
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
        // Shows or removes the input panel as the presenter asks.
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

    }

    /**
     * Maps a card action code to a source name: 801, 902, 903 and 904 each have their own, and
     * anything else, 901 included, gets car_source_user.
     */
    public String getCardSource(int clickCode) {
        String source = "car_source_user";
        switch (clickCode) {
            case 801:
                source = "car_source_sys";
                break;
            case 902:
                source = "car_Intention_money";
                break;
            case 903:
                source = "car_authorized_mobile_no";
                break;
            case 904:
                source = "car_guess_y_want_to_ask";
                break;
            default:
                break;
        }
        return source;
    }

    protected ICustomMsgAdapter getCustomMsgAdapter() {
        // Null by default; initViews passes the result to the adapter, so a subclass can supply
        // its own.
        return null;
    }

    public boolean isUser(int clickCode) {
        // True only for 901, 903 and 904.
        return clickCode == 901 ||
                clickCode == 903 ||
                clickCode == 904;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 底层窗口定位相关
    ///////////////////////////////////////////////////////////////////////////
    public WindowSoftModeAdjustResizeExecutor.IGlobalLayoutListener mGlobalLayoutListener = new WindowSoftModeAdjustResizeExecutor.IGlobalLayoutListener() {
        @Override
        public void onGlobalLayout(int rootH) {
            boolean mHasShowKeyBoard = false;
            // rootH is compared with 200 dp in pixels; e.g. at density 3 the limit is 600 px, so a
            // rootH of 800 counts as keyboard shown and scrolls the list to the bottom.
            if (rootH > getResources().getDimension(R.dimen.dimen_200dp)) {
                mHasShowKeyBoard = true;
            }
            if (mHasShowKeyBoard) {
                scroll2Bottom();
            }
            // The panel is told the state on every layout call, shown or not.
            mChatPanel.onKeyBoardStateChange(mHasShowKeyBoard);
        }
    };
}
