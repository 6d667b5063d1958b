/*
 * Builds a chat input bar that lets the user switch between the soft keyboard, an emoji panel (a
 * pager of icon groups) and a grid of actions. When the keyboard is up, tapping the emoji or
 * action button stores the wanted panel in panelType, clears restorePending and hides the
 * keyboard. The host then calls setKeyboardShown(false), which reopens that panel through
 * restorePanel. Typed text leaves through the IMsgSender given to setMsgSender, and the refresh
 * listener is told each time a panel opens.
 */
package com.cylavik.nc.live.modules.live.widget.chatpanel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.chatpanel.adapter.ActionGridAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.IconGroupAdapter;
import com.cylavik.im.dealersdk.chatpanel.adapter.PanelPagerAdapter;
import com.cylavik.im.dealersdk.chatpanel.data.ActionItemData;
import com.cylavik.im.dealersdk.chatpanel.data.IconGroupData;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.ExpressionPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IChatPanelBuilder;
import com.cylavik.im.dealersdk.chatpanel.panelbuilder.IExpressionItemClickListener;
import com.cylavik.im.dealersdk.chatpanel.wdiget.DotsPagerController;
import com.cylavik.im.imsdk.live.IMsgSender;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatPanel extends LinearLayout {
    private ChatEditLayout editLayout;
    private LinearLayout expressionPanel;
    private View chatEditBottomLine;
    private RecyclerView iconGroupList;
    /**
     * Holds one tab per panel added through addPanel, in the same order as the pager pages, so a
     * tab's position is also its page index; the tab click and page-change listeners both rely on
     * this.
     */
    private IconGroupAdapter iconGroupAdapter = new IconGroupAdapter(R.layout.dealer_group_icon_item);
    private FrameLayout actionPanel;
    private GridView actionGrid;
    private ActionGridAdapter actionGridAdapter;
    private IMsgSender msgSender;
    private IActionClickListener actionClickListener;
    private onEmotionClickListener emotionClickListener;
    private IRefreshListener refreshListener;
    private ViewPager panelPager;//表情面板+自定义面板
    private PanelPagerAdapter panelPagerAdapter;
    /**
     * The tab currently marked selected; addPanel sets it to the first group added and
     * onPageSelected moves it.
     */
    private IconGroupData selectedIconGroup;

    private boolean expressionShown;
    private boolean actionPanelShown;
    /**
     * Changed by showKeyboard and hideKeyboard, and by the host through setKeyboardShown.
     */
    public boolean keyboardShown;
    /**
     * While true, closing the keyboard reopens nothing; the button handlers set it false just
     * before hiding the keyboard, and setKeyboardShown sets it back to true once the panel is
     * restored.
     */
    private boolean restorePending = true;
    //0 初始化，1 表情， 2 按钮
    private int panelType;
    private boolean panelEnabled = true;

    /**
     * All three constructors call initView, so the layout is built whichever one the inflater
     * uses.
     */
    public ChatPanel(Context context) {
        super(context);
        initView();
    }

    public ChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChatPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout here, so the later findViewById
        // calls search this view's children.
        editLayout = LayoutInflater.from(getContext()).inflate(com.cylavik.nc.live.R.layout.nc_live_panel_controller, this).findViewById(com.cylavik.nc.live.R.id.chat_edit_layout);
        expressionPanel = findViewById(com.cylavik.nc.live.R.id.expression_panel);
        chatEditBottomLine = findViewById(com.cylavik.nc.live.R.id.chat_edit_bottom_line);
        iconGroupList = findViewById(com.cylavik.nc.live.R.id.icon_group);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        iconGroupList.setLayoutManager(layoutManager);
        iconGroupAdapter.setOnItemClickListener(iconGroupClickListener);
        iconGroupList.setAdapter(iconGroupAdapter);
        panelPager = findViewById(com.cylavik.nc.live.R.id.panel_pager);
        panelPagerAdapter = new PanelPagerAdapter();
        // Keeps up to two pages on each side of the current one alive, so panels are not rebuilt
        // while swiping.
        panelPager.setOffscreenPageLimit(2);
        panelPager.setAdapter(panelPagerAdapter);
        panelPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with the pager: swiping to page 1 unmarks the
                // old tab and marks the second one, and the size check ignores pages that have no
                // tab.
                List<IconGroupData> dataList = iconGroupAdapter.getData();
                if (dataList != null && dataList.size() > position) {
                    selectedIconGroup.selected = false;
                    dataList.get(position).selected = true;
                    selectedIconGroup = dataList.get(position);
                    iconGroupAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This id comes from the dealer SDK's R, while the neighbouring ids come from the live
        // module's R.
        actionPanel = findViewById(R.id.action_panel);
        actionGrid = findViewById(com.cylavik.nc.live.R.id.action_grid);
        actionGridAdapter = new ActionGridAdapter(getContext());
        actionGrid.setAdapter(actionGridAdapter);

        // Must run after both adapters above exist, because addPanel writes to each of them.
        initExpressionPanel();
        initActionPanel();
        bindListeners();
    }

    /**
     * Wraps the builder's pager in an item layout that has a dots indicator, adds a matching icon
     * tab, and appends the item to the panel pager. A null builder or a null pager adds nothing,
     * and panels are appended in call order so that tab and page indexes match.
     */
    public void addPanel(IChatPanelBuilder panelBuilder) {
        if (null == panelBuilder) {
            return;
        }
        ViewPager viewPager = panelBuilder.buildPanel();
        if (null != viewPager) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dealer_panel_monitor_item, null);
            ViewGroup pagerIndicator = layout.findViewById(R.id.pager_indicator);
            DotsPagerController controller = new DotsPagerController();
            controller.addDots(getContext(), panelBuilder.getPagerData().pages, pagerIndicator, viewPager);

            IconGroupData iconGroupData = new IconGroupData(panelBuilder.getControlIconRes());
            // Only the first group added becomes selected; adding later groups leaves the
            // selection as it is.
            if (iconGroupAdapter.getData().isEmpty()) {
                //默认选中第一个
                selectedIconGroup = iconGroupData;
            }
            iconGroupAdapter.addData(iconGroupData);
            LinearLayout.LayoutParams params;
            // A view inflated with a null parent normally has no layout params, so the first
            // branch builds MATCH_PARENT by 160dp params; the other branch reuses the existing
            // params with a fixed 160dp height.
            if (null == layout.getLayoutParams()) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen_160dp));
            } else {
                params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                params.weight = -1;
                params.height = (int) getResources().getDimension(R.dimen.dimen_160dp);
            }
            // Index 0 places the pager before the indicator that the item layout already holds.
            layout.addView(viewPager, 0, params);
            panelPagerAdapter.appendView(layout);
        }
    }

    private void initExpressionPanel() {
        // The cast is needed because the click setter exists only on ExpressionPanelBuilder; its
        // clicks edit the input field rather than sending a message.
        IChatPanelBuilder chatPanelBuilder = new ExpressionPanelBuilder(getContext());
        ((ExpressionPanelBuilder) chatPanelBuilder).setExpressionItemClickListener(expressionInputListener);
        addPanel(chatPanelBuilder);
    }

    private AdapterView.OnItemClickListener actionItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The stored actionId is a string that is parsed to an int here; a non-numeric id
            // would throw NumberFormatException, while "1" and "2" parse fine.
            if (actionGridAdapter.getData().get(position) != null) {
                int actionId = Integer.parseInt(actionGridAdapter.getData().get(position).actionId);
            }
        }
    };

    /**
     * Two fixed actions with ids "1" and "2", each with a normal drawable and a disabled one.
     */
    private void initActionPanel() {
        List<ActionItemData> actionList = new ArrayList<>();
        actionList.add(new ActionItemData("1", getResources().getString(R.string.take_photo), R.drawable.canon_n, R.drawable.canon_dis, null));
        actionList.add(new ActionItemData("2", getResources().getString(R.string.photo), R.drawable.picture_n, R.drawable.picture_dis, null));
        actionGridAdapter.setData(actionList);
        actionGrid.setOnItemClickListener(actionItemClickListener);
    }

    private void bindListeners() {
        // Closes the emoji panel first. If the keyboard is up, the action panel opens only after
        // the host reports the keyboard gone, through panelType 2 and restorePending; otherwise it
        // opens at once.
        editLayout.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expressionShown) {
                    hideExpressionPanel();
                }
                if (keyboardShown) {
                    panelType = 2;
                    restorePending = false;
                    hideKeyboard();
                } else {
                    showActionPanel();
                }
            }
        });
        editLayout.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendText();
            }
        });
        // Every edit swaps the action button for the send button and updates the selected state.
        editLayout.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                boolean hasText = !TextUtils.isEmpty(text);
                updateSendButton(hasText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editLayout.expressionButton.setOnClickListener(toggleClickListener);
    }

    /**
     * The emotion listener is told of every click, even when panelEnabled is false. A closed panel
     * with the keyboard up is deferred the same way as the action button, but with panelType 1; a
     * closed panel with no keyboard opens at once; an open panel closes and the keyboard is asked
     * for after a delay.
     */
    private OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (null != emotionClickListener){
                emotionClickListener.onEmotionClick();
            }
            if (!panelEnabled) {
                return;
            }
            if (actionPanelShown) {
                hideActionPanel();
            }
            if (!expressionShown) {
                if (keyboardShown) {
                    panelType = 1;
                    restorePending = false;
                    hideKeyboard();
                } else {
                    showExpressionPanel();
                }
            } else {
                hideExpressionPanel();
                requestKeyboardDelayed();
            }
        }
    };

    private IconGroupAdapter.OnItemClickListener iconGroupClickListener = new IconGroupAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Changing the page fires onPageSelected, which moves the tab highlight.
            panelPager.setCurrentItem(position);
        }
    };

    private IExpressionItemClickListener expressionSendListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String text) {
            Log.e("test ", text);
            // Sends the emoji text straight away with code 109, while sendText uses 100; msgSender
            // must already be set.
            msgSender.sendInputMsg(text, 109);
        }
    };

    /**
     * 控制输入框中的表情
     */
    private IExpressionItemClickListener expressionInputListener = new IExpressionItemClickListener() {
        @Override
        public void onItemClick(String text) {
            Log.e("test ", text);
            // The "delete" token removes a whole bracketed code when the text ends in ']' and
            // contains a '['. For example, "hi[smile]" becomes "hi" and "hi]" with no '[' becomes
            // "hi". Otherwise one character is removed, and an empty field is left as it is.
            if (text.equals("delete")) {
                if (!TextUtils.isEmpty(editLayout.editText.getText())) {
                    Editable edit = editLayout.editText.getEditableText();
                    String key = edit.toString().substring(edit.length() - 1, edit.length());
                    int start = edit.toString().lastIndexOf('[');
                    if ("]".equals(key) && start >= 0) {
                        edit.delete(start, edit.length());
                    } else {
                        edit.delete(edit.length() - 1, edit.length());
                    }
                }
            } else {
                // Any other token is appended at the end of the text, whatever the cursor
                // position.
                editLayout.editText.getEditableText().append(text);
            }
        }
    };

    private void showExpressionPanel() {
        // Takes focus off the field while the panel is showing; setting panelType to 1 lets
        // restorePanel reopen this panel later.
        editLayout.editText.clearFocus();
        expressionPanel.setVisibility(VISIBLE);
        chatEditBottomLine.setVisibility(VISIBLE);
        editLayout.expressionButton.setImageResource(R.drawable.keyboard);
        expressionShown = true;
        panelType = 1;
        if (null != refreshListener) {
            refreshListener.onRefresh();
        }
    }

    private void hideExpressionPanel() {
        expressionPanel.setVisibility(GONE);
        chatEditBottomLine.setVisibility(GONE);
        // The idle icon depends on panelEnabled.
        if (panelEnabled) {
            editLayout.expressionButton.setImageResource(R.drawable.muji_normal);
        } else {
            editLayout.expressionButton.setImageResource(R.drawable.muji_press);
        }
        expressionShown = false;
    }

    private void showActionPanel() {
        actionPanel.setVisibility(VISIBLE);
        chatEditBottomLine.setVisibility(VISIBLE);
        actionPanelShown = true;
        panelType = 2;
        if (null != refreshListener) {
            refreshListener.onRefresh();
        }
    }

    private void hideActionPanel() {
        actionPanel.setVisibility(GONE);
        chatEditBottomLine.setVisibility(GONE);
        actionPanelShown = false;
    }

    public void restorePanel() {
        // 0 restores nothing, 1 restores the emoji panel, and any other value restores the action
        // panel.
        switch (panelType) {
            case 0:
                return;
            case 1:
                showExpressionPanel();
                break;
            default:
                showActionPanel();
                break;
        }
    }

    /**
     * Either panel may already be hidden; each call only sets GONE and clears its flag, and
     * panelType is kept.
     */
    public void hidePanels() {
        hideExpressionPanel();
        hideActionPanel();
    }

    /**
     * 延迟呼出键盘
     */
    private void requestKeyboardDelayed() {
        // Runs 220 ms later on the main thread and is skipped if the keyboard was reported open in
        // the meantime.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!keyboardShown) {
                    showKeyboard();
                }
            }
        }, 220);
    }

    public void showKeyboard() {
        // toggleSoftInput flips the keyboard instead of forcing it open, so this guard and the
        // flag must match the real keyboard state, or a call would close it.
        if (!keyboardShown) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            editLayout.editText.requestFocus();
            keyboardShown = true;
        }
    }

    public void requestInputFocus() {
        editLayout.editText.requestFocus();
    }

    public void hideKeyboard() {
        // The same toggle closes the keyboard; any unfinished composing text in the field is
        // cleared.
        if (keyboardShown) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            editLayout.editText.clearComposingText();
            keyboardShown = false;
        }
    }

    /**
     * setSelected on the layout also selects its children, so their drawable state follows whether
     * the field has text.
     */
    private void updateSendButton(boolean hasMessage) {
        editLayout.actionButton.setVisibility(GONE);
        editLayout.sendButton.setVisibility(VISIBLE);
        if (hasMessage) {
            editLayout.setSelected(true);
        } else {
            editLayout.setSelected(false);
        }
    }

    private View.OnClickListener convertPersonListener;

    public void setConvertPersonListener(View.OnClickListener convertPersonListener) {
        this.convertPersonListener = convertPersonListener;
    }

    /**
     * The host reports the keyboard state here. If the keyboard opens while a panel shows, the
     * panels hide. If it closes while restorePending is false, the stored panel reopens and
     * restorePending is set to true again. For example, a tap on the emoji button with the
     * keyboard up sets panelType to 1, and the following setKeyboardShown(false) shows the emoji
     * panel.
     */
    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;

        if (this.keyboardShown && (actionPanelShown || expressionShown)) {
            hidePanels();

        } else if (!this.keyboardShown && !restorePending) {

            restorePanel();
            restorePending = true;
        }
    }

    /**
     * 发送message
     */
    public void sendText() {

        // A trimmed text of 50 or more characters is refused with a toast and left in the field,
        // while 49 characters are sent with code 100 after the field is cleared. An empty or blank
        // input shows a dialog and clears the field.
        String content = editLayout.editText.getText().toString().trim();
        if (content.length() > 0 && !content.trim().equals("")) {
            if (content.length() >= 50) {
                ToastUtil.showShortToast(ResourceUtil.getString2(com.cylavik.nc.live.R.string.nc_live_chat_text_more));
                return;
            }
            editLayout.editText.setText("");
            updateSendButton(false);
            msgSender.sendInputMsg(content, 100);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(com.cylavik.nc.live.R.string.nc_live_chat_send_empty)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton(com.cylavik.nc.live.R.string.nc_live_chat_sure, null).show();
            editLayout.editText.setText("");
        }
    }

    /**
     * Must be called before sendText or an emoji send, since both call msgSender directly.
     */
    public void setMsgSender(IMsgSender msgSender) {
        this.msgSender = msgSender;
    }

    public void setActionClickListener(IActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public interface IActionClickListener {
    }

    /**
     * Called each time showExpressionPanel or showActionPanel runs.
     */
    public interface IRefreshListener {
        void onRefresh();
    }

    public void setRefreshListener(IRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Called on every emoji button click, before the panelEnabled check.
     */
    public void setOnEmotionClickListener(onEmotionClickListener listener) {
        this.emotionClickListener = listener;
    }

    public interface onEmotionClickListener {
        void onEmotionClick();
    }
}
