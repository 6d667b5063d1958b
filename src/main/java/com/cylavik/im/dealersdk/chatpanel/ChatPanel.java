/*
 * Builds the chat input bar of a conversation screen: a text box with a send button, a
 * hold-to-talk voice button, a swipeable expression panel, an action panel and a row of shortcut
 * chips. Construction inflates the layout, registers the default expression page, builds the
 * recording popup and attaches every listener. Which panel is open is tracked in shared flags,
 * together with a pending panel (mLastShowPanel plus mHideAll); a panel asked for while the
 * keyboard is up opens only after the host reports the keyboard closed through
 * onKeyBoardStateChange. Text, expressions and finished voice clips go to the IMsgSender given by
 * setMsgSender. Action items are first offered to the SDK's dealer listener and then start intents
 * through IActionClickListener.
 */
package com.cylavik.im.dealersdk.chatpanel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torsavex.awesome.permission.Action;
import com.torsavex.awesome.permission.Action2;
import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.runtime.PermissionModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylavik.im.dealersdk.DealerManager;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.ActionPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.IconGroupAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.PanelPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.chatpanel.data.IconGroupData;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.ExpressionPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IChatPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IExpressionItemClickListener;
import com.cylavik.im.dealersdk.chatpanel.wdiget.DotsPagerController;
import com.cylavik.im.dealersdk.listener.IActionItemClickListener;
import com.cylavik.im.dealersdk.listener.ITextChangeListener;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.dealersdk.utils.ClickUtils;
import com.cylavik.im.dealersdk.utils.LogUtils;
import com.cylavik.im.dealersdk.utils.PopupWindowFactory;
import com.cylavik.im.dealersdk.utils.TimeUtils;
import com.cylavik.im.dealersdk.widget.HScrollView;
import com.cylavik.im.gallery.ui.ImageGridActivity;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.recorder.ui.VideoCaptureActivity;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;
import com.cylavik.im.image.util.CameraTransform;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ChatPanel extends LinearLayout {
    private static final String TAG = ChatPanel.class.getSimpleName();
    /**
     * Values stored in mLastShowPanel; 0 there means no panel is pending or remembered.
     */
    private static final int EXP_PANEL = 1;
    private static final int ACTION_PANEL = 2;
    private ChatEditLayout mChatEditLayout;
    private LinearLayout mExpPanel;
    private RecyclerView mIconGroup;
    /**
     * Icon strip under the expression pager; item n of this adapter stands for page n of
     * mPanelPagerAdapter, because addExpressionPannel appends one of each per call.
     */
    private IconGroupAdapter mIconAdapter = new IconGroupAdapter(R.layout.dealer_group_icon_item);
    private ViewPager mPanelViewPager;
    private PanelPagerAdapter mPanelPagerAdapter;
    /**
     * Icon currently marked selected; onPageSelected clears its flag before marking the new one,
     * so at most one icon shows as selected.
     */
    private IconGroupData mLastSelectData;
    private HScrollView mHScrollView;
    private LinearLayout mActionPanel;
    private LinearLayout mActionIndicatorLayout;
    private ViewPager mActionViewPager;
    private Context mContext;
    private IRefreshListener mRefreshListener;
    private IMsgSender mMsgSender;
    /**
     * True means no panel is waiting for the keyboard to close. The expression and action click
     * handlers set it to false before hiding the keyboard, and onKeyBoardStateChange(false) then
     * opens mLastShowPanel and sets it back to true.
     */
    private boolean mHideAll = true;
    /**
     * Public and written both here and by the host through onKeyBoardStateChange; showKeyBoard and
     * hideKeyBoard use toggleSoftInput, so this flag must match the real keyboard state or a
     * toggle does the opposite of what was asked.
     */
    public boolean isShowKeyBoard;
    private boolean isShowExpPanel;
    private boolean isShowActionPanel;

    private LinearLayout mShortcutLayout;
    private LinearLayout mCustomShortcutLayout;
    private LinearLayout mShortcutContainer;

    /**
     * Either EXP_PANEL, ACTION_PANEL or 0; read by showPanel to reopen the last panel.
     */
    private int mLastShowPanel;
    /**
     * True while a finger is down on the voice button; the delayed dismiss after a too-short
     * recording checks it so the popup stays up if a new press has begun.
     */
    private boolean isDown = false;
    private boolean mIsAudio = false;
    /**
     * Shared recorder instance obtained from AudioRecorderUtils.getInstance().
     */
    private AudioRecorderUtils mAudioRecorderUtils;
    private AudioRecorderUtils.OnAudioStatusUpdateListener mAudioStatusListener;
    /**
     * Anchor view for the recording popup, supplied by setLoctionPopView; while it is null the
     * voice button swallows every touch and never records.
     */
    private View mLoctionPopView;
    private PopupWindowFactory mPop;
    private ImageView mRecordingIcon;
    private ImageView mRecordingIcon1;
    private ImageView mRecordingCancel;
    private TextView mRecordingTime;
    private TextView mTvCountDown;
    private View mLlRecording;
    /**
     * Y of the finger at ACTION_DOWN, in the voice button's own coordinates; ACTION_MOVE compares
     * against it to detect an upward swipe.
     */
    private float mDownY;
    /**
     * Length reported by the recorder's onUpdate, parsed from TimeUtils.long2String; reset to 0 on
     * each press and compared with 1, 50 and 60 elsewhere.
     */
    private int mAudioLength;
    /**
     * Set while the finger is far enough above its start point; on release it decides between
     * cancelRecord and stopRecord.
     */
    private boolean mIsCanceled;
    private TextView mTvRecordTime;
    private ConversationEntity mConv;
    private ITextChangeListener mTextChangeListener;
    /**
     * Opaque string handed unchanged to the dealer listener on panel, action and shortcut events.
     */
    private String extraData;
    private IActionClickListener mActionClickListener;
    private IAfterTextChangeListener mAfterTextChangeListener;
    private OnAudioChangeListener mOnAudioChangeListener;

    /**
     * Every constructor ends in init, so the child views exist as soon as the panel is
     * constructed.
     */
    public ChatPanel(Context context) {
        super(context);
        init(context);
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: the layout is inflated before any findViewById, and mPanelPagerAdapter and
     * mIconAdapter are attached before initExpressionPanel, which appends to both. initAudio
     * builds the popup views and recorder listener that the voice button's touch handler, added in
     * initListener, uses.
     */
    public void init(Context context) {

        mContext = context;
        LayoutInflater.from(getContext()).inflate(R.layout.dealer_panel_controller, this);
        mChatEditLayout = findViewById(R.id.chat_edit_layout);
        mExpPanel = findViewById(R.id.expression_panel);
        mIconGroup = findViewById(R.id.icon_group);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mIconGroup.setLayoutManager(layoutManager);
        mIconAdapter.setOnItemClickListener(mIconGroupItemClickListener);
        mIconGroup.setAdapter(mIconAdapter);

        mPanelViewPager = findViewById(R.id.panel_pager);
        mPanelPagerAdapter = new PanelPagerAdapter();
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // expression groups does not rebuild their pages.
        mPanelViewPager.setOffscreenPageLimit(2);
        mPanelViewPager.setAdapter(mPanelPagerAdapter);
        mPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the icon strip in step with swipes: the icon at the selected position is
                // marked and the previous one unmarked. The size check skips positions that have
                // no icon.
                List<IconGroupData> iconGroupData = mIconAdapter.getData();
                if (iconGroupData != null && iconGroupData.size() > position) {
                    mLastSelectData.selected = false;
                    iconGroupData.get(position).selected = true;
                    mLastSelectData = iconGroupData.get(position);
                    mIconAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mHScrollView = findViewById(R.id.h_scroll_view);
        mShortcutLayout = findViewById(R.id.shortcut_layout);
        mCustomShortcutLayout = findViewById(R.id.custom_shortcut_layout);
        mShortcutContainer = findViewById(R.id.shortcut_container);


        mActionPanel = findViewById(R.id.action_panel);
        mActionIndicatorLayout = findViewById(R.id.pager_indicator);
        mActionViewPager = findViewById(R.id.action_view_pager);
        // 表情区域
        initExpressionPanel();
        initAudio();
        initListener();
    }

    /**
     * Adds one expression group. The builder's ViewPager is wrapped in a monitor layout with a dot
     * indicator, an icon is added to the strip and the wrapper is appended as a new page, so icon
     * and page positions stay aligned. A null builder, or one whose buildPanel returns null, adds
     * nothing.
     */
    public void addExpressionPannel(IChatPanelBuilder builder) {
        if (builder == null) {
            return;
        }
        ViewPager viewPager = builder.buildPanel();
        if (viewPager != null) {
            LinearLayout monitorLayout = (LinearLayout) LayoutInflater.from(getContext()).
                    inflate(R.layout.dealer_panel_monitor_item, null);
            ViewGroup indicator = monitorLayout.findViewById(R.id.pager_indicator);
            // One dot is created for each page reported by the builder's pager data and bound to
            // the group's own ViewPager.
            new DotsPagerController().addDots(getContext(), builder.getPagerData().pages, indicator, viewPager);

            IconGroupData iconGroupData = new IconGroupData(builder.getControlIconRes());

            // The first group added becomes mLastSelectData, which onPageSelected relies on when
            // it clears the previous selection.
            if (mIconAdapter.getData().isEmpty()) {
                mLastSelectData = iconGroupData;
            }
            mIconAdapter.addData(iconGroupData);
            LinearLayout.LayoutParams expLayoutParams = (LinearLayout.LayoutParams) monitorLayout.getLayoutParams();
            if (expLayoutParams == null) {
                // The expression pager gets a fixed 160dp height with an 8dp bottom margin; the
                // margin is applied in both branches.
                expLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen_160dp));
            } else {
                expLayoutParams.weight = ViewGroup.LayoutParams.MATCH_PARENT;
                expLayoutParams.height = (int) getResources().getDimension(R.dimen.dimen_160dp);
            }
            expLayoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dimen_8dp));
            // Inserted at index 0 so the pager sits above the dot indicator already in the
            // inflated monitor layout.
            monitorLayout.addView(viewPager, 0, expLayoutParams);
            mPanelPagerAdapter.appendView(monitorLayout);
        }
    }

    /**
     * Registers the built-in expression group; its clicks go to mExpressionClickListener, which
     * edits the text box instead of sending.
     */
    private void initExpressionPanel() {
        ExpressionPanelBuilder panelBuilder = new ExpressionPanelBuilder(getContext());
        panelBuilder.setExpressionItemClickListener(mExpressionClickListener);
        addExpressionPannel(panelBuilder);
    }

    /**
     * Rebuilds the action pager from a fixed list. PHOTO, ALBUM and SHORT_VIDEO are always
     * present, and the rest are added only when DealerManager reports the default panel is shown.
     * The action id string in each item is what mActionItemClickListener switches on.
     */
    public void initActionPanel() {
        List<ActionItemData> actionItemDataList = new ArrayList<>();
        actionItemDataList.add(new ActionItemData("PHOTO", getResources().getString(R.string.take_photo),
                R.drawable.dealer_chat_take_photo, null));
        actionItemDataList.add(new ActionItemData("ALBUM", getResources().getString(R.string.album),
                R.drawable.dealer_chat_photo, null));
        actionItemDataList.add(new ActionItemData("SHORT_VIDEO", getResources().getString(R.string.short_video),
                R.drawable.dealer_chat_video, null));

        if (DealerManager.getInstance().isShowDefaultPanel()) {
            actionItemDataList.add(new ActionItemData("CARD_FULL", getResources().getString(R.string.card_car_full),
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("CARD_COMMON", getResources().getString(R.string.card_car_common),
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("CARD_INTENT", getResources().getString(R.string.card_car_intent),
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("CARD_VIDEO", getResources().getString(R.string.card_car_video),
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("CARD_ASK", getResources().getString(R.string.card_car_ask),
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("CARD_DEMO", getResources().getString(R.string.card_car_demo),
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("FILE_DEMO", "发送文件消息",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("HTML_DEMO", "发送富文本消息",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("CTRL_DEMO", "发送控制消息",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template1", "发送猜你想问",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template2", "发送入口通栏模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template3", "发送入口带头像模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template4", "发送推荐列表模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template5", "发送文字链接模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template6", "发送车源上图下文模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template7", "发送车源上文下图模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template8", "发送订单卡片模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template9", "发送保卖场地模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template10", "发送售后功能列表模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template11", "发送客服模板",
                    R.drawable.chat_business_card, null));
            actionItemDataList.add(new ActionItemData("template0", "根据卡片ID发送模板",
                    R.drawable.chat_business_card, null));
        }

        // The adapter replaces any earlier one, and the dots are rebuilt from its page count so
        // the indicator matches the new list.
        ActionPagerAdapter actionPagerAdapter = new ActionPagerAdapter(actionItemDataList, 8, mContext, mActionItemClickListener);
        mActionViewPager.setAdapter(actionPagerAdapter);
        new DotsPagerController().addDots(getContext(), actionPagerAdapter.getCount(), mActionIndicatorLayout, mActionViewPager);
    }

    /**
     * An empty or null label list falls back to initActionPanel. Otherwise each label becomes an
     * item whose action id is the label key, so only keys equal to the cases in
     * mActionItemClickListener open a camera, album or video screen; any other key only reaches
     * the dealer listener.
     */
    public void refreshActionPanel(List<LabelsEntity.Label> labels) {
        if (labels == null || labels.isEmpty()) {
            initActionPanel();
        } else {
            List<ActionItemData> actionItemDataList = new ArrayList<>();
            for (LabelsEntity.Label item : labels) {
                actionItemDataList.add(new ActionItemData(item.getLabelKey(), item.getLabelName(), item.getImgUrl(), item));
            }
            ActionPagerAdapter actionPagerAdapter = new ActionPagerAdapter(actionItemDataList, 8, mContext, mActionItemClickListener);
            mActionViewPager.setAdapter(actionPagerAdapter);
            new DotsPagerController().addDots(getContext(), actionPagerAdapter.getCount(), mActionIndicatorLayout, mActionViewPager);
        }
    }

    /**
     * Switches the input bar between voice and text. Voice mode is entered only after RECORD_AUDIO
     * is granted; on refusal the empty denial callback leaves the UI and mIsAudio unchanged.
     * mContext must be a FragmentActivity for the cast to succeed.
     */
    public void switchModel(boolean isAudio) {
        if (isAudio) {
            GzPermission.with((FragmentActivity) mContext)
                    .permission(new PermissionModel("android.permission.RECORD_AUDIO", "录制音频权限使用说明", "我们访问您的语音（麦克风）权限是为便于您与客服进行咨询和互动，在消息中心与客服进行语音咨询。"))
                    .request(new Action<List<PermissionModel>>() {
                        @Override
                        public void onAction(List<PermissionModel> data) {
                            mChatEditLayout.convertIcon.setImageResource(R.drawable.iv_keyboard_normal_new);
                            mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_expression);
                            mChatEditLayout.editTextContent.setVisibility(View.GONE);
                            mChatEditLayout.audioBtn.setVisibility(View.VISIBLE);
                            // The dealer listener is told about the switch before the keyboard and
                            // panels are hidden and mIsAudio is set.
                            ImSdkManager.getInstance().getDealerListener().onSwitchVoice();
                            mChatEditLayout.sendBtnLayout.setVisibility(View.GONE);
                            // hideKeyBoardAndPanel also resets mLastShowPanel to 0, so leaving
                            // voice mode later does not reopen an old panel.
                            hideKeyBoardAndPanel();
                            mIsAudio = true;

                        }
                    }, new Action2<List<PermissionModel>>() {
                        @Override
                        public void onAction(List<PermissionModel> data, List<PermissionModel> data1) {
                        }
                    });

        } else {
            // Text mode needs no permission; the send button comes back only if text is already
            // typed, and the keyboard opens after showKeyBoard's delay.
            ImSdkManager.getInstance().getDealerListener().onSwitchText();
            hideAudioInput();
            showKeyBoard();
        }
    }

    /**
     * Restores the text-input look. The send button is shown only when the box has text, matching
     * what the TextWatcher does through switchButton.
     */
    public void hideAudioInput() {
        mChatEditLayout.convertIcon.setImageResource(R.drawable.iv_voice_bar);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_dealer_expression_new);
        mChatEditLayout.editTextContent.setVisibility(View.VISIBLE);
        mChatEditLayout.audioBtn.setVisibility(View.GONE);
        if (mChatEditLayout.editTextContent.getText().toString().isEmpty()) {
            mChatEditLayout.sendBtnLayout.setVisibility(View.GONE);
        } else {
            mChatEditLayout.sendBtnLayout.setVisibility(View.VISIBLE);
        }
        mIsAudio = false;
    }

    public void initListener() {
        // The voice toggle is shown only when the SDK allows voice messages; with it hidden,
        // switchModel is reached only if the host calls it directly.
        if (ImSdkManager.getInstance().isCanSendVoice()) {
            mChatEditLayout.convertIcon.setVisibility(View.VISIBLE);
        } else {
            mChatEditLayout.convertIcon.setVisibility(View.GONE);
        }
//         语音与文字切换
        mChatEditLayout.convertIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchModel(!mIsAudio);
            }
        });
//         扩展区域
        mChatEditLayout.actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving voice mode first makes the text box visible again before any panel or
                // keyboard change.
                if (mIsAudio) {
                    ImSdkManager.getInstance().getDealerListener().onSwitchText();
                    hideAudioInput();
                }
                if (isShowExpPanel) {
                    hideExpPanel();
                }
                // Opening the action panel always clears its red dot, even when the click closes
                // the panel.
                mChatEditLayout.actionRedDot.setVisibility(View.GONE);
                // Three cases: an open action panel closes and the keyboard opens; with the
                // keyboard up, the action panel is queued and opened by
                // onKeyBoardStateChange(false) once the keyboard is gone; otherwise the panel
                // opens at once.
                if (isShowActionPanel) {
                    hideActionPanel();
                    showKeyBoard();
                } else if (isShowKeyBoard) {
                    mLastShowPanel = ACTION_PANEL;
                    mHideAll = false;
                    hideKeyBoard();
                } else {
                    showActionPanel();
                }
            }
        });
//        发送文字消息
        mChatEditLayout.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSendBtn();
            }
        });
        // With IME_ACTION_SEND the keyboard's action key sends the text just like the send button.
        // Returning false lets the editor run its default handling afterwards.
        mChatEditLayout.editTextContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mChatEditLayout.editTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    clickSendBtn();
                }
                return false;
            }
        });
        mChatEditLayout.editTextContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
        mChatEditLayout.editTextContent.addTextChangedListener(new TextWatcher() {
            // beforeText and afterText carry the full text from before and after one edit, so
            // afterTextChanged can report both to IAfterTextChangeListener.
            String beforeText;
            String afterText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
                if (mTextChangeListener != null) {
                    mTextChangeListener.beforeTextChanged(s, start, count, after);
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text swaps the action button for the send button; clearing the box
                // swaps them back.
                switchButton(!TextUtils.isEmpty(s));
                afterText = s.toString();
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChanged(s, start, before, count);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The general text listener is called before the before/after listener.
                if (mTextChangeListener != null) {
                    mTextChangeListener.afterTextChanged(s);
                }
                if (mAfterTextChangeListener != null) {
                    mAfterTextChangeListener.afterTextChanged(beforeText, afterText);
                }

            }
        });
        mChatEditLayout.expressionIcon.setOnClickListener(mEmotionClickListener);
        mHScrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release the scroll view starts its scroll-stop check; returning false leaves
                // scrolling to the view itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mHScrollView.startScrollerTask();
                }
                return false;
            }
        });
        mHScrollView.setOnScrollStopListner(new HScrollView.OnScrollStopListner() {

            @Override
            public void onScrollToRightEdge() {
                LogUtils.i(TAG, "onScrollToRightEdge 滑动到最右侧");
            }

            @Override
            public void onScrollToMiddle() {
                LogUtils.i(TAG, "onScrollToMiddle 滑动到最中间");
            }

            @Override
            public void onScrollToLeftEdge() {
                LogUtils.i(TAG, "onScrollToLeftEdge 滑动到最左侧");
            }

            @Override
            public void onScrollStoped() {
                LogUtils.i(TAG, "onScrollStoped 滑动停止");
            }
        });
        mChatEditLayout.audioBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without an anchor view there is nowhere to show the popup, so the touch is
                // consumed and nothing is recorded.
                if (mLoctionPopView == null) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new press resets length and cancel state, then shows the popup
                        // centered on the anchor and starts recording.
                        isDown = true;
                        mDownY = event.getY();
                        mAudioLength = 0;
                        mIsCanceled = false;
                        mPop.showAtLocation(mLoctionPopView, Gravity.CENTER, 0, 0); // 显示PopupWindow
                        mChatEditLayout.audioBtn.setText("松开 发送");
                        ImSdkManager.getInstance().getDealerListener().onVoiceBtnClick();
                        // The cast requires the button background to be a GradientDrawable; a null
                        // background just skips the color change.
                        GradientDrawable myGrad = (GradientDrawable) mChatEditLayout.audioBtn.getBackground();   //将按钮背景转化为GradientDrawable，然后设置颜色
                        if (myGrad != null) {
                            myGrad.setColor(Color.parseColor("#FFD8DDE6"));
                        }
                        mTvRecordTime.setVisibility(View.VISIBLE);
                        mTvRecordTime.setText("00:00");
                        mRecordingIcon1.setVisibility(View.GONE);
                        mRecordingIcon.setVisibility(View.VISIBLE);
                        mRecordingTime.setBackgroundColor(getResources().getColor(R.color.transparent));

                        mRecordingTime.setText("松开发送，上滑取消");
                        mRecordingTime.setTextColor(Color.parseColor("#FFFFFFFF"));
                        // The recorder is shared: a chat screen closed since may have cleared
                        // the listener.
                        mAudioRecorderUtils.setOnAudioStatusUpdateListener(mAudioStatusListener);
                        mAudioRecorderUtils.startRecord();
                        v.setSelected(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getY();
                        // Moving more than 200 px above the press point turns on cancel mode. For
                        // example, pressing at y=400 and moving to y=150 gives 250 > 200, so
                        // releasing there cancels. Moving back below the threshold restores the
                        // sending state.
                        if (mDownY - moveY > 200) {
                            mIsCanceled = true;
                            mTvCountDown.setVisibility(View.GONE);
                            mRecordingIcon1.setVisibility(View.VISIBLE);
                            mRecordingIcon.setVisibility(View.GONE);
                            mRecordingIcon1.setImageResource(R.drawable.record_cancel);
                            mRecordingTime.setText("松开，取消发送");
                            mChatEditLayout.audioBtn.setText("松开 取消发送");
                            mRecordingTime.setTextColor(Color.parseColor("#FFFEDA44"));
                            mTvRecordTime.setVisibility(View.INVISIBLE);
                            mTvRecordTime.setText("00:00");

                        } else {
                            mRecordingIcon1.setVisibility(View.GONE);
                            mRecordingIcon.setVisibility(View.VISIBLE);
                            mIsCanceled = false;
                            // While the reported length is under 50 the recording layout is kept
                            // visible; from 50 on the countdown text is hidden.
                            if (mAudioLength < 50) {
                                mLlRecording.setVisibility(View.VISIBLE);
                            } else {
                                mTvCountDown.setVisibility(View.GONE);
                            }
                            mTvRecordTime.setVisibility(View.VISIBLE);
                            mLlRecording.setBackground(null);
                            mRecordingTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                            mRecordingTime.setText("松开发送，上滑取消");
                            mRecordingTime.setTextColor(Color.parseColor("#FFFFFFFF"));

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // ACTION_CANCEL is handled like a release, so a recording never stays
                        // running after the gesture ends. A cancelled gesture calls cancelRecord;
                        // any other ends with stopRecord.
                        isDown = false;
                        if (mIsCanceled) {
                            ImSdkManager.getInstance().getDealerListener().onVoiceCancel();
                            mAudioRecorderUtils.cancelRecord();
                        } else {
                            mAudioRecorderUtils.stopRecord();
                        }
                        mLlRecording.setVisibility(View.VISIBLE);
                        mRecordingCancel.setVisibility(View.GONE);
                        mRecordingTime.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mTvRecordTime.setText("00:00");
                        // The popup closes here only after a cancel or when the length is over 1.
                        // A recording of length 0 or 1 keeps it open so onStop can show the
                        // too-short hint and dismiss it a second later.
                        if (mAudioLength > 1 || mIsCanceled) {
                            mPop.dismiss(); // 关闭提示PopupWindow
                        }

                        mChatEditLayout.audioBtn.setText("按住 说话");

                        GradientDrawable myGrad2 = (GradientDrawable) mChatEditLayout.audioBtn.getBackground();   //将按钮背景转化为GradientDrawable，然后设置颜色
                        if (myGrad2 != null) {
                            myGrad2.setColor(Color.parseColor("#ffffff"));
                        }
                        v.setSelected(false);

                        break;

                }
                // Every event is consumed so the button keeps receiving MOVE and UP for the whole
                // gesture.
                return true;
            }
        });
    }

    /**
     * Inflates the recording popup once and keeps references to its views; the touch handler and
     * recorder callbacks change only their visibility, text and images.
     */
    private void initAudio() {
        mAudioRecorderUtils = AudioRecorderUtils.getInstance(); // 录制工具初始化
        View view = View.inflate(getContext(), R.layout.layout_microphone, null);
        mPop = new PopupWindowFactory(getContext(), view);
        mRecordingIcon = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mRecordingCancel = (ImageView) view.findViewById(R.id.iv_recording_cancel);
        mRecordingTime = (TextView) view.findViewById(R.id.tv_recording_time);
        mLlRecording = view.findViewById(R.id.ll_recording);
        mTvCountDown = (TextView) view.findViewById(R.id.tv_audio_count_down);
        mTvRecordTime = (TextView) view.findViewById(R.id.tv_record_time);
        mRecordingIcon1 = (ImageView) view.findViewById(R.id.iv_recording);
        // Kept in a field so the touch handler can hand it back to the shared recorder on each
        // press.
        mAudioStatusListener = new AudioRecorderUtils.OnAudioStatusUpdateListener() {

            @Override
            public void onUpdate(double db, long time) { // 计时回调
                mTvRecordTime.setText(TimeUtils.formatTime(time)); // 显示计时时间
                // mAudioLength is compared with 1, 50 and 60, so its unit is whatever
                // TimeUtils.long2String yields.
                mAudioLength = Integer.parseInt(TimeUtils.long2String(time));
                mLlRecording.setVisibility(View.VISIBLE);
                // Maps the level reading to a drawable level, truncated by the int cast. For
                // example, db 55 gives (55-15)/10 = 4, and db 24 gives 0.9, which becomes 0.
                mRecordingIcon.getDrawable().setLevel((int) ((db - 15) / 10));
                // At 60 or more the recording stops by itself. mIsCanceled is cleared first so the
                // result is treated as a normal send, and the button label is reset because no
                // ACTION_UP may follow.
                if (mAudioLength >= 60) {
                    mIsCanceled = false;
                    mPop.dismiss(); // 关闭提示PopupWindow
                    mAudioRecorderUtils.stopRecord();
                    mChatEditLayout.audioBtn.setText("按住 说话");
                    Toast.makeText(getContext(), "录音时间过长，自动发送！", Toast.LENGTH_SHORT).show();
                }
                if (mOnAudioChangeListener != null) {
                    mOnAudioChangeListener.onChange();
                }
            }

            @Override
            public void onStop(String filePath) {
                if (mOnAudioChangeListener != null) {
                    mOnAudioChangeListener.onStop();
                }
                // A length of 0 or 1 counts as too short: the short-recording hint replaces the
                // live icon, the recording is cancelled and nothing is sent.
                if (mAudioLength <= 1) {
                    ImSdkManager.getInstance().getDealerListener().onVoiceShort();
                    mRecordingIcon1.setImageResource(R.drawable.record_short); // 切换录音过短提示图标
                    mRecordingIcon1.setVisibility(View.VISIBLE);
                    mRecordingTime.setText("说话时间过短");
                    mTvRecordTime.setVisibility(View.GONE);
                    mRecordingIcon.setVisibility(View.GONE);

                    // Dismissed after 1000 ms, but only if no new press has begun in the meantime
                    // (isDown), so a quick second press keeps its popup.
                    mRecordingIcon1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mPop != null && !isDown) {
                                mPop.dismiss(); // 关闭提示PopupWindow
                            }
                        }
                    }, 1000);

                    mAudioRecorderUtils.cancelRecord();
                    return;
                }

                ImSdkManager.getInstance().getDealerListener().onVoiceSend();
                // Hands the file path and length to the message sender; setMsgSender must have
                // been called before a recording can finish.
                mMsgSender.sendVoice(filePath, mAudioLength);
            }
        };
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(mAudioStatusListener);


    }

    // 切换到控制区对应的面板页
    public void onControllItemSelect(int position) {
        // The position follows the order in which addExpressionPannel appended the groups.
        mPanelViewPager.setCurrentItem(position);
    }


    /**
     * 显示表情区域
     */
    public void showExpPanel() {
        // Focus is cleared and then taken again, so the text box ends up focused while the panel
        // is shown and expression clicks still have a selection to insert at.
        mChatEditLayout.editTextContent.clearFocus();
        mExpPanel.setVisibility(View.VISIBLE);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_dealer_keyboard_new);
        isShowExpPanel = true;
        // Remembered so showPanel can reopen this panel after the keyboard closes.
        mLastShowPanel = EXP_PANEL;
        mChatEditLayout.editTextContent.requestFocus();
        // Lets the host react to the panel taking space, for example to scroll its message list.
        if (mRefreshListener != null)
            mRefreshListener.onRefresh();


    }

    /**
     * 隐藏表情区域
     */
    public void hideExpPanel() {
        mExpPanel.setVisibility(View.GONE);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.iv_dealer_expression_new);
        isShowExpPanel = false;

    }

    /**
     * 显示扩展区域
     */
    public void showActionPanel() {
        // The dealer listener hears about the panel only when a conversation was set; the group is
        // looked up by its conversation id.
        if (mConv != null) {
            ImSdkManager.getInstance().getDealerListener().onShowChatPanel(mContext, DataManager.getInstance().getGroup(mConv.getConvId()), getExtraData());
        }
        mChatEditLayout.editTextContent.clearFocus();
        mActionPanel.setVisibility(View.VISIBLE);
        isShowActionPanel = true;
        mLastShowPanel = ACTION_PANEL;
        mChatEditLayout.actionIcon.setImageResource(R.drawable.iv_dealer_keyboard_new);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * 隐藏扩展区域
     */
    public void hideActionPanel() {
        mActionPanel.setVisibility(View.GONE);
        mChatEditLayout.actionIcon.setImageResource(R.drawable.dealer_show_func_panel_new);
        isShowActionPanel = false;
    }

    // 显示出上一个PanelView
    public void showPanel() {
        // Does nothing when no panel is remembered, which is the state after hideKeyBoardAndPanel.
        if (mLastShowPanel == 0) {
            return;
        }
        if (mLastShowPanel == EXP_PANEL) {
            showExpPanel();
        } else {
            showActionPanel();
        }
    }

    /**
     * 隐藏所有区域
     */
    public void hidePanel() {
        // Focus is dropped only when the keyboard is down, so hiding the panels while typing does
        // not take the cursor away.
        if (!isShowKeyBoard) {
            mChatEditLayout.clearFocus();
        }
        hideExpPanel();
        hideActionPanel();
    }

    /**
     * 显示键盘
     */
    public void showKeyBoard() {
        // Runs 180 ms later on the main thread. The flag is checked when the runnable runs, not
        // when it is posted, because toggleSoftInput toggles and would close a keyboard that is
        // already open.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShowKeyBoard) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Set without waiting for the system; the host's onKeyBoardStateChange later
                    // sets the real value.
                    isShowKeyBoard = true;
                    mChatEditLayout.editTextContent.requestFocus();
                }
            }
        }, 180);


    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        // Toggles only when the flag says the keyboard is open, for the same reason as in
        // showKeyBoard.
        if (isShowKeyBoard) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            mChatEditLayout.editTextContent.clearComposingText();
            isShowKeyBoard = false;

        }
    }

    /**
     * 发送按键和扩展按键的切换
     */
    public void switchButton(boolean show) {
        // The send button and the action button never show together: true shows send, false shows
        // the action button.
        if (show) {
            mChatEditLayout.actionLayout.setVisibility(GONE);
            mChatEditLayout.sendBtnLayout.setVisibility(VISIBLE);
        } else {
            mChatEditLayout.sendBtnLayout.setVisibility(GONE);
            mChatEditLayout.actionLayout.setVisibility(VISIBLE);
        }
    }

    public void hideKeyBoardAndPanel() {
        // Forgets the remembered panel before hiding everything, so a later keyboard close does
        // not reopen it.
        mLastShowPanel = 0;
        hideKeyBoard();
        hidePanel();
    }

    /**
     * Must be called by the host whenever the keyboard opens or closes. Opening it closes any
     * panel. Closing it opens the queued panel once, then sets mHideAll back to true. For example,
     * tapping the expression icon while typing sets EXP_PANEL and mHideAll false and hides the
     * keyboard; this call with false then shows the expression panel.
     */
    public void onKeyBoardStateChange(boolean show) {
        isShowKeyBoard = show;
        if (isShowKeyBoard && (isShowActionPanel || isShowExpPanel)) {
            hidePanel();
        } else if (!isShowKeyBoard && !mHideAll) {
            showPanel();
            mHideAll = true;
        }
    }

    public void clickSendBtn() {
        // Text is trimmed first, so input made only of spaces counts as empty and shows the
        // empty-message dialog.
        String content = mChatEditLayout.editTextContent.getText().toString().trim();
        if (content.length() > 0 && !content.trim().equals("")) {
            switchButton(false);
            // The send call, with type 100, runs only when a sender is set, but the box is cleared
            // either way.
            if (mMsgSender != null) {
                checkAtPeople(content);
                mMsgSender.sendMsg(content, 100);
            }
            // Clearing the box also runs the TextWatcher, which calls switchButton(false) again.
            mChatEditLayout.editTextContent.setText("");

        } else {
            CustomAlertDialog cd = new CustomAlertDialog(mContext, CustomAlertDialog.Style.ONE_BUTTON);
            cd.setContent("不能输入空消息");
            cd.setOkText("确定");
            cd.setOkTextColor("#0444FE");
            cd.setCancelable(true);
            cd.show();
            mChatEditLayout.editTextContent.setText("");
        }
    }

    /**
     * Removes this panel's callback from the shared recorder so it no longer calls into this view;
     * the next press on any panel sets its own listener again.
     */
    public void onDestroy() {
        if (mAudioRecorderUtils != null) {
            mAudioRecorderUtils.setOnAudioStatusUpdateListener(null);
        }
    }

    public void onStop() {
    }

    private void checkAtPeople(String content) {

    }

    public void clearText() {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.setText("");
        }
    }

    /**
     * Expression icon toggle. It leaves voice mode and closes the action panel first. If the
     * expression panel is closed, it opens at once or is queued until the keyboard closes; if it
     * is open, it closes and the keyboard opens.
     */
    private View.OnClickListener mEmotionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mIsAudio) {
                hideAudioInput();
            }
            if (isShowActionPanel) {
                hideActionPanel();
            }
            if (!isShowExpPanel) {
                if (isShowKeyBoard) {
                    mLastShowPanel = EXP_PANEL;
                    mHideAll = false;
                    hideKeyBoard();
                } else {
                    showExpPanel();
                }
            } else {
                hideExpPanel();
                showKeyBoard();
            }
        }
    };

    public void setMsgSender(IMsgSender msgSender) {
        mMsgSender = msgSender;
    }


    /**
     * An icon tap moves the pager to that page; onPageSelected then moves the selection mark onto
     * the tapped icon.
     */
    private BaseQuickAdapter.OnItemClickListener mIconGroupItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            mPanelViewPager.setCurrentItem(position);
        }
    };

    private IExpressionItemClickListener mBigExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String express) {
            Log.e("test ", express);
            if (mMsgSender != null) {
                mMsgSender.sendMsg(express, 109);
            }
        }
    };

    private IExpressionItemClickListener mImgExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String express) {
            Log.e("test ", express);
            if (mMsgSender != null) {
                mMsgSender.sendMsg(express, 101);
            }
        }
    };

    /**
     * Edits the text box instead of sending anything. The item "delete" works like backspace, and
     * any other string is inserted as text.
     */
    private IExpressionItemClickListener mExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String express) {
            Log.e("test ", express);
            if ("delete".equals(express)) {
                if (!TextUtils.isEmpty(mChatEditLayout.editTextContent.getText())) {
                    Editable text = mChatEditLayout.editTextContent.getEditableText();
                    // A trailing ']' removes everything back to the last '['. For example,
                    // "hi[smile]" becomes "hi". If there is no '[', only the last character is
                    // removed, as for any other ending.
                    if ("]".equals(text.toString().substring(text.length() - 1, text.length()))) {
                        int start = text.toString().lastIndexOf('[');
                        if (start >= 0) {
                            text.delete(start, text.length());
                            return;
                        }
                    }
                    text.delete(text.length() - 1, text.length());
                }
            } else {
                Editable text = mChatEditLayout.editTextContent.getEditableText();
                // Inserts at the cursor when it lies inside the text; no selection (-1) or a
                // cursor at the end appends.
                int cursor = mChatEditLayout.editTextContent.getSelectionStart();
                if (cursor >= 0 && cursor < text.length()) {
                    text.insert(cursor, express);
                } else {
                    text.append(express);
                }

            }
        }
    };


    public void setActionClickListener(IActionClickListener actionClickListener) {
        mActionClickListener = actionClickListener;
    }

    /**
     * Handles taps on the action panel. The dealer listener may veto any item by returning false.
     * Then PHOTO, ALBUM and SHORT_VIDEO ask for their permissions and pass an intent to
     * IActionClickListener, and the CARD cases pass a null intent with their own request code.
     * Every other id, including all label keys that match no case, stops after the dealer
     * listener.
     */
    private IActionItemClickListener mActionItemClickListener = new IActionItemClickListener() {
        @Override
        public void onActionClicked(ActionItemData actionItem) {
            LogUtils.i(TAG, "onActionClicked actionItem=" + actionItem.toString());
            final String actionId = actionItem.actionId;
            boolean canOpenAction = true;
            // Without a dealer listener canOpenAction stays true, so the built-in actions still
            // run.
            if (ImSdkManager.getInstance().getDealerListener() != null) {
                LogUtils.i(TAG, "extra data=" + getExtraData());
                canOpenAction = ImSdkManager.getInstance().getDealerListener().onActionPanelClicked(getContext(), actionId, actionItem.label, getGroup(), getExtraData());
            }
            if (!canOpenAction) {
                LogUtils.e(TAG, "item cannot click");
                return;
            }

            switch (actionId) {
                case "PHOTO":
                    // On grant a camera intent is passed with request code 102; on refusal the
                    // empty callback does nothing.
                    GzPermission.with((FragmentActivity) mContext)
                            .permission(new PermissionModel("android.permission.CAMERA", "相机权限使用说明", "我们访问您的摄像头是为了您可以使用视频拍摄以及拍照功能"),
                                    new PermissionModel("android.permission.READ_EXTERNAL_STORAGE", "读存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能"),
                                    new PermissionModel("android.permission.WRITE_EXTERNAL_STORAGE", "写存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能。"))
                            .request(new Action<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> data) {
                                    mActionClickListener.onActionClick(CameraTransform.getInstance().getCameraIntent(getContext()), 102);
                                }
                            }, new Action2<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> data, List<PermissionModel> data1) {

                                }
                            });

                    break;

                case "ALBUM":
                    GzPermission.with((FragmentActivity) mContext)
                            .permission( new PermissionModel("android.permission.READ_EXTERNAL_STORAGE", "读存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能"),
                                    new PermissionModel("android.permission.WRITE_EXTERNAL_STORAGE", "写存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送照片、保存照片等功能。"))
                            .request(new Action<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> data) {
                                    // The album screen is asked to include videos through the
                                    // extra_is_need_video flag.
                                    Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                    intent.putExtra("extra_is_need_video", true);
                                    mActionClickListener.onActionClick(intent, 100);
                                }
                            }, new Action2<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> data, List<PermissionModel> data1) {

                                }
                            });
                    break;
                case "SHORT_VIDEO":
                    GzPermission.with((FragmentActivity) mContext)
                            .permission(new PermissionModel("android.permission.CAMERA", "相机权限使用说明", "我们访问您的摄像头是为了您可以使用视频拍摄以及拍照功能"),
                                    new PermissionModel("android.permission.RECORD_AUDIO", "录制音频权限使用说明", "我们访问您的语音（麦克风）权限是为便于您与客服进行咨询和互动，在消息中心与客服进行语音咨询。"),
                                    new PermissionModel("android.permission.READ_EXTERNAL_STORAGE", "读存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送视频、保存视频等功能"),
                                    new PermissionModel("android.permission.WRITE_EXTERNAL_STORAGE", "写存储权限使用说明", "我们访问您的手机存储是为了帮您实现发送视频、保存视频等功能。"))
                            .request(new Action<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> data) {
                                    Intent intent = new Intent(getContext(), VideoCaptureActivity.class);
                                    mActionClickListener.onActionClick(intent, 501);
                                }
                            }, new Action2<List<PermissionModel>>() {
                                @Override
                                public void onAction(List<PermissionModel> data, List<PermissionModel> data1) {

                                }
                            });
                    break;
                // These card actions start no screen of their own: the intent is null and only the
                // request code tells the host which card was chosen.
                case "CARD_FULL":
                    mActionClickListener.onActionClick(null, 801);
                    break;
                case "CARD_COMMON":
                    mActionClickListener.onActionClick(null, 901);
                    break;
                case "CARD_INTENT":
                    mActionClickListener.onActionClick(null, 902);
                    break;
                case "CARD_VIDEO":
                    mActionClickListener.onActionClick(null, 903);
                    break;
                case "CARD_ASK":
                    mActionClickListener.onActionClick(null, 904);
                    break;

                default:
                    break;
            }

        }
    };


    public void setRefreshListener(IRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Replaces any focus listener already set on the text box.
     */
    public void setOnEditFocusChangeListener(OnFocusChangeListener listener) {
        mChatEditLayout.editTextContent.setOnFocusChangeListener(listener);
    }

    public void setConv(ConversationEntity conv) {
        mConv = conv;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Must be called before the voice button works, since the touch handler ignores touches while
     * this is null.
     */
    public void setLoctionPopView(View loctionPopView) {
        mLoctionPopView = loctionPopView;
    }

    public interface IRefreshListener {
        void onRefresh();
    }

    public interface IActionClickListener {
        void onActionClick(Intent intent, int requestCode);
    }


    /**
     * Receives the whole text before and after each edit, taken from the TextWatcher's first two
     * callbacks.
     */
    public void setAfterTextChangeListener(IAfterTextChangeListener afterTextChangeListener) {
        mAfterTextChangeListener = afterTextChangeListener;
    }

    public void setTextChangeListener(ITextChangeListener textChangeListener) {
        mTextChangeListener = textChangeListener;
    }

    public interface IAfterTextChangeListener {
        void afterTextChanged(String before, String after);
    }

    public void setOnAudioChangeListener(OnAudioChangeListener onAudioChangeListener) {
        this.mOnAudioChangeListener = onAudioChangeListener;
    }

    /**
     * onChange fires on each recorder update and onStop once a recording ends, before the
     * short-length check.
     */
    public interface OnAudioChangeListener {
        void onChange();

        void onStop();
    }

    //小红点
    public void showChatEditLayoutRedDot(boolean show) {
        if (mChatEditLayout != null) {
            mChatEditLayout.showActionRedDot(show);
        }
    }

    /**
     * Moves focus only; it does not open the keyboard or change isShowKeyBoard.
     */
    public void requestTextFocus() {
        mChatEditLayout.editTextContent.requestFocus();
    }

    public void clearTextFocus() {
        mChatEditLayout.editTextContent.clearFocus();
    }

    /**
     * Returns an empty string when the edit layout was never found.
     */
    public String getText() {
        if (mChatEditLayout != null) {
            return mChatEditLayout.editTextContent.getText().toString();
        }
        return "";
    }

    public void setText(String msg) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.setText(msg);
        }
    }

    public void appendText(String msg) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.append(msg);
        }
    }

    public void addAtMember(long userId, int start, int end) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.addAtMember(userId, start, end);
        }
    }

    public void addAtMember(long userId, String nickName) {
        int cursor = mChatEditLayout.editTextContent.getSelectionStart();
        Editable text = mChatEditLayout.editTextContent.getEditableText();
        // A cursor at the very end equals the length, so it goes through append; the range still
        // starts from the cursor value read before the edit.
        if (cursor >= 0 && cursor < text.length()) {
            text.insert(cursor, nickName + " ");
        } else {
            text.append(nickName + " ");
        }
        int finalCursor = cursor - 1;
        addAtMember(userId, finalCursor, finalCursor + nickName.length() + 2);
    }

    /**
     * @return textEdit里面的所有at
     */
    public Set<Long> atMemberListToSet() {
        Set<Long> set;
        if (mChatEditLayout != null) {
            set = mChatEditLayout.editTextContent.atMemberListToSet();
        } else {
            set = new LinkedHashSet<>();
        }
        return set;
    }

    /**
     * @return textEdit里面的所有atOthers
     */
    public List<Long> getAtOhersList() {
        List<Long> list;
        if (mChatEditLayout != null) {
            list = mChatEditLayout.editTextContent.getAtOhersList();
        } else {
            list = new LinkedList<>();
        }
        return list;
    }

    /**
     * textEdit里面的所有at和atOthers
     */
    public Set<Long> getAtMemberSet() {
        Set<Long> set;
        if (mChatEditLayout != null) {
            set = mChatEditLayout.editTextContent.getAtMemberSet();
        } else {
            set = new LinkedHashSet<>();
        }
        return set;
    }

    public void removeAtOthersId(long id) {
        if (mChatEditLayout != null) {
            mChatEditLayout.editTextContent.removeAtOthersId(id);
        }
    }

    /**
     * Rebuilds the shortcut chips from scratch: old chips are always removed, so an empty or null
     * list leaves the row empty.
     */
    public void initShortcut(final List<LabelsEntity.Label> labels) {
        mShortcutContainer.removeAllViews();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int size = labels.size();
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shortcut, null);
            final TextView shortcutTv = view.findViewById(R.id.shortcut_tv);
            shortcutTv.setText(labels.get(i).getLabelName());
            // Padding mixes units: the left is 10dp, the right is a raw 25 px.
            mShortcutContainer.setPadding(DensityUtil.dp2px(10), 0, 25, 0);
            // Only the first chip gets a 50 px left margin, and only when there is more than one
            // chip; every chip gets 25 px on the right and 10dp on top.
            if (i == 0 && size > 1) {
                layoutParams.setMargins(50, DensityUtil.dp2px(10), 25, 0);
            } else {
                layoutParams.setMargins(0, DensityUtil.dp2px(10), 25, 0);
            }
            // The index is copied into a final local so each click handler reports its own label.
            final int finalI = i;
            shortcutTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that come too fast after the previous one are ignored.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (ImSdkManager.getInstance().getDealerListener() != null) {
                        LogUtils.i(TAG, "extra data=" + getExtraData());
                        ImSdkManager.getInstance().getDealerListener().onShortcutClicked(getContext(), labels.get(finalI), getGroup(), getExtraData());
                    }
                }
            });
            // Each chip gets a copy of the shared params, so later setMargins calls on
            // layoutParams do not change chips already added.
            mShortcutContainer.addView(view, new LinearLayout.LayoutParams(layoutParams));
        }
    }

    public void setShortcutVisibility(boolean show) {
        mShortcutLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCustomShortcutVisibility(boolean show) {
        mCustomShortcutLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Exposes the custom shortcut row so the host can put its own views in it;
     * setCustomShortcutVisibility controls whether it shows.
     */
    public LinearLayout getCustomShortcutLayout() {
        return mCustomShortcutLayout;
    }

    /**
     * Looks the group up by the conversation id; returns null until setConv has been given a
     * conversation.
     */
    public GroupEntity getGroup() {
        if (mConv != null) {
            return DataManager.getInstance().getGroup(mConv.getConvId());
        }
        return null;
    }

    public void setEditTextHint(String hint) {
        mChatEditLayout.editTextContent.setHint(hint);
    }
}
