/*
 * A chat input bar that inflates an edit row with expression and action icons, plus two panels
 * below it: a paged expression panel and a grid of actions. What is open is tracked in
 * isShowKeyBoard, isShowExpPanel and isShowActionPanel, while mLastShowPanel and mHideAll record
 * which panel to reopen once the soft keyboard closes. The host reports keyboard changes through
 * onKeyBoardStateChange, which hides the panels when the keyboard appears and reopens the pending
 * panel when it goes. Expression clicks edit the text field, and the send button passes the
 * trimmed text to the IMsgSender from setMsgSender, which must be set before any send.
 */
package com.cylavik.im.livechat.chatpanel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylavik.im.livechat.R;
import com.cylavik.im.imsdk.live.IMsgSender;
import com.cylavik.im.dealersdk.chatpanel.adapter.ActionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.IconGroupAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.PanelPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.chatpanel.data.IconGroupData;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.ExpressionPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IChatPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IExpressionItemClickListener;
import com.cylavik.im.dealersdk.chatpanel.wdiget.DotsPagerController;
import com.cylavik.im.dealersdk.chatpanel.ChatEditLayout;
import com.cylavik.im.livechat.utils.ExpressionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatPanel extends LinearLayout {
    private ChatEditLayout mChatEditLayout;
    private RecyclerView mIconGroup;
    /**
     * Row of group icons under the expression pager; icon i stands for page i, because
     * addExpressionPannel appends to this adapter and to mPanelPagerAdapter together.
     */
    private IconGroupAdapter mIconAdapter = new IconGroupAdapter(R.layout.group_icon_item);
    private ViewPager mPanelViewPager;
    private View.OnClickListener convertPersonListener;
    /**
     * Believed keyboard state: toggleSoftInput reports nothing back, so this flag is set by the
     * show and hide methods and overwritten by onKeyBoardStateChange.
     */
    public boolean isShowKeyBoard;
    /**
     * 为 false 时，键盘收起后显示最后一次的 Panel
     */
    private boolean mHideAll = true;
    /**
     * is chatting with person, otherwise with robot
     */
    private boolean mIsPerson = true;


    private PanelPagerAdapter mPanelPagerAdapter;
    private LinearLayout mExpPanel;
    private FrameLayout mActionPanel;
    private GridView mActionGridView;
    private ActionGridAdapter mAcitonGridAdapter;
    private View mChatEditLine;

    private boolean isShowExpPanel;
    private boolean isShowActionPanel;
    /**
     * 0 means no panel to reopen; otherwise EXP_PANEL or ACTION_PANEL. showPanel treats any
     * nonzero value other than EXP_PANEL as the action panel.
     */
    private int mLastShowPanel;

    private static final int EXP_PANEL = 1;
    private static final int ACTION_PANEL = 2;

    private IMsgSender mMsgSender;
    private IRefreshListener mRefreshListener;
    private IconGroupData mLastSelectData;
    private IActionClickListener mActionClickListener;

    public ChatPanel(Context context) {
        super(context);
        init();
    }

    public ChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as root adds the layout's views as children, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(getContext()).inflate(R.layout.panel_controller, this);
        //chatroom input
        View view = findViewById(R.id.chat_edit_layout_1);
        mChatEditLayout = (ChatEditLayout) view;
        mExpPanel = (LinearLayout) findViewById(R.id.expression_panel);
        mChatEditLine = findViewById(R.id.chat_edit_bottom_line);
        mIconGroup = (RecyclerView) findViewById(R.id.icon_group);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mIconGroup.setLayoutManager(linearLayoutManager);
        mIconAdapter.setOnItemClickListener(mIconGroupItemClickListener);
        mIconGroup.setAdapter(mIconAdapter);
        mPanelViewPager = (ViewPager) findViewById(R.id.panel_pager);
        mPanelPagerAdapter = new PanelPagerAdapter();
        // Keeps up to two pages on each side of the current one alive, so switching between
        // expression groups does not rebuild them.
        mPanelViewPager.setOffscreenPageLimit(2);
        mPanelViewPager.setAdapter(mPanelPagerAdapter);
        // Keeps the highlighted group icon in step with the page the user swipes to.
        mPanelViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                List<IconGroupData> data = mIconAdapter.getData();
                // Skips pages that have no matching icon, so an index past the icon list cannot
                // throw.
                if (data != null && data.size() > position) {
                    // mLastSelectData is set when the first icon is added in addExpressionPannel,
                    // so it must not be null by the time a page changes.
                    mLastSelectData.selected = false;
                    data.get(position).selected = true;
                    mLastSelectData = data.get(position);
                    mIconAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mActionPanel = (FrameLayout) findViewById(R.id.action_panel);
        mActionGridView = (GridView) findViewById(R.id.action_grid);
        mAcitonGridAdapter = new ActionGridAdapter(getContext());
        mActionGridView.setAdapter(mAcitonGridAdapter);
        // Order matters here: addExpressionPannel, reached through initExpressionPanel, appends to
        // mIconAdapter and mPanelPagerAdapter, which are created above. initListener runs last
        // because it wires listeners onto the edit layout's widgets.
        initExpressionPanel();
        initActionPanel();
        initListener();
    }

    /**
     * 添加表情Pannel
     *
     * @param panelBuilder
     */
    public void addExpressionPannel(IChatPanelBuilder panelBuilder) {
        if (panelBuilder == null) {//无panelbuilder-return
            return;
        }
        // A null pager adds nothing: no page and no group icon.
        ViewPager viewPager = panelBuilder.buildPanel();
        if (viewPager != null) {
            LinearLayout rootView = (LinearLayout) LayoutInflater.from(getContext()).
                    inflate(R.layout.panel_monitor_item, null);
            ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.pager_indicator);
            DotsPagerController dotsPagerController = new DotsPagerController();
            // Adds one indicator dot for each page the builder reports and ties the dots to this
            // pager.
            dotsPagerController.addDots(getContext(), panelBuilder.getPagerData().pages, viewGroup, viewPager);
            //add controll icon
            IconGroupData iconGroupData = new IconGroupData(panelBuilder.getControlIconRes());
            // The first icon ever added becomes the previous selection, so onPageSelected always
            // has one to clear.
            if (mIconAdapter.getData().isEmpty()) {
                mLastSelectData = iconGroupData;
            }
            mIconAdapter.addData(iconGroupData);
            // rootView was inflated with a null parent, so it usually has no layout params and the
            // first branch applies: full width and 160dp high.
            ViewGroup.LayoutParams p = rootView.getLayoutParams();
            LinearLayout.LayoutParams lp = null;
            if (p == null) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen_160dp));
            } else {
                lp = (LinearLayout.LayoutParams) p;
                lp.weight = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = (int) getResources().getDimension(R.dimen.dimen_160dp);
            }
            // Index 0 puts the pager above the indicator dots that are already inside rootView.
            rootView.addView(viewPager, 0, lp);
            // Appended last, so this page's index equals the index of the icon added above.
            mPanelPagerAdapter.appendView(rootView);
        }
    }

    /**
     * 初始表情Panel
     */
    private void initExpressionPanel() {
        // Runs before the builder is created; onDestroy later calls ExpressionUtils.clear as its
        // counterpart.
        ExpressionUtils.initExpression(getContext());
        ExpressionPanelBuilder expressionPanelBuilder = new ExpressionPanelBuilder(getContext());
        expressionPanelBuilder.setExpressionItemClickListener(mExpressionClickListener);
        addExpressionPannel(expressionPanelBuilder);
    }

    /**
     * 初始Action Panel
     */
    private void initActionPanel() {
        List<ActionItemData> list = new ArrayList<>();
        // Action ids are stored as the strings "1" and "2"; the item click handler parses them
        // with Integer.parseInt, so any id added here must be numeric.
        list.add(new ActionItemData("1", getResources().getString(R.string.take_photo), R.drawable.canon_n, R.drawable.canon_dis, null));
        list.add(new ActionItemData("2", getResources().getString(R.string.photo), R.drawable.picture_n, R.drawable.picture_dis, null));
        mAcitonGridAdapter.setData(list);
        mActionGridView.setOnItemClickListener(mActionItemClickListener);
    }


    /**
     * 根据聊天类型转换显示
     *
     * @param isPerson
     */
    public void switchChatType(boolean isPerson) {
        switchModel(isPerson);
    }


    /**
     * The icon, hint and clickability are set the same way for both values; only mIsPerson changes
     * later behaviour, since the expression icon click is ignored when it is false and
     * hideExpPanel picks its icon from it.
     */
    private void switchModel(boolean isPerson) {
        mIsPerson = isPerson;
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.muji_normal);
        mChatEditLayout.editTextContent.setHint(R.string.chat_edit_hint_person);
        mAcitonGridAdapter.setClickable(true);
    }

    /**
     * 添加添加图、通过图点击事件监控等
     */
    private void initListener() {
        // If the keyboard is open, the action panel is not shown at once. It is marked pending and
        // mHideAll is cleared, then the keyboard is hidden; onKeyBoardStateChange(false) opens the
        // panel once the host reports the keyboard closed.
        mChatEditLayout.actionIcon.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (isShowExpPanel) {
                    hideExpPanel();
                }
                if (isShowKeyBoard) {
                    mLastShowPanel = ACTION_PANEL;
                    mHideAll = false;
                    hideKeyBoard();
                } else {
                    showActionPanel();
                }
            }
        });

        mChatEditLayout.sendBtn.setOnClickListener(new android.view.View.OnClickListener() {
                                                       @Override
                                                       public void onClick(android.view.View view) {
                                                           clickSendBtn();
                                                       }
                                                   }

        );

        //chat edit text change listener
        mChatEditLayout.editTextContent.addTextChangedListener(new TextWatcher() {
            // Non-empty text shows the send button in place of the action icon; clearing the text
            // swaps them back.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switchButton(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        mChatEditLayout.expressionIcon.setOnClickListener(mEmotionClickListener);
    }

    /**
     * control icon under expression panel click,select specified panel
     *
     * @param index
     */
    public void onControllItemSelect(int index) {
        mPanelViewPager.setCurrentItem(index);
    }

    /**
     * 这个方法用来显示表情Panel
     */
    private void showExpPanel() {
        mChatEditLayout.editTextContent.clearFocus();//hide cursor
        mExpPanel.setVisibility(VISIBLE);
        mChatEditLine.setVisibility(VISIBLE);
        mChatEditLayout.expressionIcon.setImageResource(R.drawable.keyboard);
        isShowExpPanel = true;
        // Recorded so that showPanel can reopen this panel after the keyboard closes.
        mLastShowPanel = EXP_PANEL;
        // The refresh callback is optional; with no listener set it is skipped.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * 隐藏表情Panel
     */
    private void hideExpPanel() {
        mExpPanel.setVisibility(GONE);
        mChatEditLine.setVisibility(GONE);
        // Only the icon depends on chat type. mLastShowPanel is left as it is, so showPanel can
        // still reopen this panel later.
        if (mIsPerson) {
            mChatEditLayout.expressionIcon.setImageResource(R.drawable.muji_normal);
        } else {
            mChatEditLayout.expressionIcon.setImageResource(R.drawable.muji_press);
        }
        isShowExpPanel = false;
    }

    /**
     * 显示Action Panel
     */
    private void showActionPanel() {
        mActionPanel.setVisibility(VISIBLE);
        mChatEditLine.setVisibility(VISIBLE);
        isShowActionPanel = true;
        mLastShowPanel = ACTION_PANEL;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /**
     * 隐藏Action Panel
     */
    private void hideActionPanel() {
        mActionPanel.setVisibility(GONE);
        mChatEditLine.setVisibility(GONE);
        isShowActionPanel = false;
    }

    /**
     * 显示最后弹出的Panel
     */
    public void showPanel() {
        // Zero means nothing is pending, as after hideKeyBoardAndPanel.
        if (mLastShowPanel == 0) return;
        if (mLastShowPanel == EXP_PANEL) {
            showExpPanel();
        } else {
            showActionPanel();
        }
    }

    /**
     * 隐藏所属Panel
     */
    public void hidePanel() {
        hideExpPanel();
        hideActionPanel();
    }

    /**
     * 延迟打开键盘
     */
    private void showKeyBoard() {
        // Posts to the main thread 180 ms later. The flag is checked again when the task runs,
        // because toggleSoftInput flips the keyboard: if the keyboard had opened in the meantime,
        // the toggle would close it instead.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShowKeyBoard) {
                    //强制显示键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘
                    isShowKeyBoard = true;
                }
            }
        }, 180L);
    }

    /**
     * 显示键盘
     */
    public void showInputBoard() {
        if (!isShowKeyBoard) {
            //强制显示键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘
            // Focus is moved to the text field so the keyboard types into it.
            mChatEditLayout.editTextContent.requestFocus();
            isShowKeyBoard = true;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        if (isShowKeyBoard) {
            //强制隐藏键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding uses the same toggle call as showing, so it only works while isShowKeyBoard
            // matches the real keyboard state.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            mChatEditLayout.editTextContent.clearComposingText();
            isShowKeyBoard = false;
        }
    }

    /**
     * 切换按钮
     */
    private void switchButton(boolean change) {
        mChatEditLayout.actionIcon.setVisibility(change ? GONE : VISIBLE);
        mChatEditLayout.sendBtn.setVisibility(change ? VISIBLE : GONE);
    }

    /**
     * 隐藏键盘和显示的Panel
     */
    public void hideKeyBoardAndPanel() {
        // Cleared first, so that a later showPanel call returns early instead of reopening a
        // panel.
        mLastShowPanel = 0;
        hideKeyBoard();
        hidePanel();
    }

    /**
     * 设置切换聊天对象的监听
     */
    public void setConvertPersonListener(android.view.View.OnClickListener listener) {
        convertPersonListener = listener;
    }


    /**
     * 键盘显示状态改变如：显示或隐藏
     * 键盘弹出时隐藏所有Panel，键盘收起时按需显示最后一次显示的Panel
     */
    public void onKeyBoardStateChange(boolean showState) {
        // Example: the expression icon is tapped with the keyboard open, which sets mLastShowPanel
        // to EXP_PANEL and mHideAll to false and then hides the keyboard. The host then reports
        // false, so showPanel opens the expression panel, and mHideAll goes back to true so the
        // next keyboard close reopens nothing.
        isShowKeyBoard = showState;
        if (isShowKeyBoard && (isShowActionPanel || isShowExpPanel)) {//hide expression and action panel
            hidePanel();
        } else if (!isShowKeyBoard && !mHideAll) {//show last panel and reset flag
            showPanel();
            mHideAll = true;
        }
    }

    /**
     * 发送输入框中的消息
     */
    public void clickSendBtn() {
        // Text is trimmed before the check, so "  hi " is sent as "hi", and whitespace-only input
        // shows the dialog and clears the field.
        String content = mChatEditLayout.editTextContent.getText().toString().trim();
        if (content.length() > 0 && !content.trim().equals("")) {
            mChatEditLayout.editTextContent.setText("");
            switchButton(false);
            // Throws if setMsgSender has not been called with a sender.
            mMsgSender.sendInputMsg(content, 100);
        } else {
            new AlertDialog.Builder(getContext()).setTitle("不能输入空消息").setIcon(android.R.drawable.ic_dialog_info).setPositiveButton("确定", null).show();
            mChatEditLayout.editTextContent.setText("");
        }
    }

    public void onDestroy() {
        ExpressionUtils.clear();
    }

    /**
     * Four cases: an open action panel is closed first. If the expression panel is closed and the
     * keyboard is open, the panel is deferred until the keyboard is reported closed. If both are
     * closed, the panel opens at once. If the panel is open, it closes and the keyboard opens
     * after a delay.
     */
    private View.OnClickListener mEmotionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!mIsPerson) {
                //if person chat attach to robot ,close click function
                return;
            }
            if (isShowActionPanel) {//点击表情需要隐藏更多布局
                hideActionPanel();
            }
            if (!isShowExpPanel) {//表情布局未显示
                //隐藏软键盘，并显示表情布局
                if (isShowKeyBoard) {//软键盘处于显示的状态
                    mLastShowPanel = EXP_PANEL;
                    mHideAll = false;
                    hideKeyBoard();
                } else {//显示表情
                    showExpPanel();
                }
            } else {
                //隐藏表情布局
                hideExpPanel();
                //显示软键盘
                showKeyBoard();
            }

        }
    };

    private AdapterView.OnItemClickListener mActionItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // An item the adapter holds as null is ignored.
            if (mAcitonGridAdapter.getData().get(position) == null) {
                return;
            }
            // Integer.parseInt throws NumberFormatException if an action id is not a numeric
            // string.
            int actionId = Integer.parseInt(mAcitonGridAdapter.getData().get(position).actionId);
        }
    };

    /**
     * 表情分组图标点击
     */
    private BaseQuickAdapter.OnItemClickListener mIconGroupItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Moves to the page with the same index as the icon; onPageSelected then moves the
            // highlight.
            mPanelViewPager.setCurrentItem(position);
        }
    };
    /**
     * 大表情点击
     */
    private IExpressionItemClickListener mBigExpressionClickListener = new IExpressionItemClickListener() {
        // Sends the clicked path through mMsgSender with type 109, so a sender must be set.
        @Override
        public void onItemClick(String path) {
            Log.e("test ", path);
            mMsgSender.sendInputMsg(path, 109);
        }
    };

    /**
     * 表情操作响应
     */
    private IExpressionItemClickListener mExpressionClickListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String expression) {
            Log.e("test ", expression);
            // The "delete" token erases backwards; any other string is appended at the end of the
            // text, wherever the cursor is.
            if (expression.equals("delete")) {
                // The empty check comes first because the substring below needs at least one
                // character.
                if (!TextUtils.isEmpty(mChatEditLayout.editTextContent.getText())) {
                    Editable text = mChatEditLayout.editTextContent.getEditableText();
                    String s = text.toString().substring(text.length() - 1, text.length());
                    int start = text.toString().lastIndexOf('[');
                    // When the text ends with ']' and contains a '[', everything from the last '['
                    // is removed. For "hi[smile]", the last '[' is at 2 and delete(2, 9) leaves
                    // "hi". For "hi!", only the '!' is removed.
                    if ("]".equals(s) && start >= 0) {
                        text.delete(start, text.length());
                    } else {
                        text.delete(text.length() - 1, text.length());
                    }
                }
            } else {
                mChatEditLayout.editTextContent.getEditableText().append(expression);
            }
        }
    };

    public void setMsgSender(IMsgSender sender) {
        mMsgSender = sender;
    }

    public void setActionClickListener(IActionClickListener listener) {
        mActionClickListener = listener;
    }

    public void setRefreshListener(IRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * These setters do nothing when the edit layout or the target widget is null.
     */
    public void setEditTextHint(String text) {
        if (mChatEditLayout != null && mChatEditLayout.editTextContent != null) {
            mChatEditLayout.editTextContent.setHint(text);
        }
    }

    public void setEditTextWidth(int with) {
        if (mChatEditLayout != null && mChatEditLayout.editTextContent != null) {
            mChatEditLayout.editTextContent.setWidth(with);
        }
    }


    public void setEditTextHeight(int height) {
        if (mChatEditLayout != null && mChatEditLayout.editTextContent != null) {
            mChatEditLayout.editTextContent.setHeight(height);
        }
    }

    public void setSendBtntWidth(int width) {
        if (mChatEditLayout != null && mChatEditLayout.sendBtn != null) {
            mChatEditLayout.sendBtn.setWidth(width);
        }
    }

    public void setSendBtntHeight(int width) {
        if (mChatEditLayout != null && mChatEditLayout.sendBtn != null) {
            mChatEditLayout.sendBtn.setHeight(width);
        }
    }

    public void setSendBtnBackgroundResource(int resid) {
        if (mChatEditLayout != null && mChatEditLayout.sendBtn != null) {
            mChatEditLayout.sendBtn.setBackgroundResource(resid);
        }
    }

    public void setSendBtnBackgroundColor(int color) {
        if (mChatEditLayout != null && mChatEditLayout.sendBtn != null) {
            mChatEditLayout.sendBtn.setBackgroundColor(color);
        }
    }

    public interface IActionClickListener {
        void onActionClick(Intent intent);
    }

    /**
     * Called each time the expression or action panel is shown.
     */
    public interface IRefreshListener {
        void onRefresh();
    }
}
