/*
 * Shows a bottom-anchored chat input dialog over the live room and closes it when the soft
 * keyboard goes away. onCreate inflates the chat panel, takes the host activity's decor view and
 * registers a global layout listener on it. Each layout pass measures the keyboard from the
 * visible display frame, passes the visible state to the chat panel, and dismisses the dialog when
 * neither the keyboard nor the emoji panel is up. Sending text notifies the optional listener,
 * forwards the text to the live SDK and dismisses; dismiss also removes the layout listener.
 */
package com.cylavik.nc.live.modules.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.cylavik.im.imsdk.live.IMsgSender;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveInputDialogBinding;
import com.cylavik.nc.live.modules.live.widget.chatpanel.ChatPanel;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

public class LiveInputDialog extends Dialog {

    private Activity activity;

    private NcLiveInputDialogBinding binding;

    /**
     * 用于获取软键盘高度
     */
    private Rect visibleRect = new Rect();

    /**
     * Set when the measured keyboard height is above 100dp and cleared once it drops back; read by
     * checkDismiss and passed to the chat panel.
     */
    private boolean keyboardVisible;

    /**
     * 表情面板弹起
     */
    private boolean emojiClicked = false;

    /**
     * Decor view of the host activity's window, not of this dialog; its visible frame gives the
     * keyboard height and it carries the layout listener.
     */
    private View decorView;

    private SoftKeyBoardListener softKeyBoardListener;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private OnTextSendListener textSendListener;

    /**
     * Captured once at construction and used as the baseline in getKeyboardHeight.
     */
    private int screenHeight = DisplayUtil.getScreenHeight();

    public LiveInputDialog(Activity activity) {
        super(activity, R.style.nc_live_input_dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = NcLiveInputDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        // initDecorView must run before registerLayoutListener, which only attaches the listener
        // when decorView is already set.
        initDecorView();
        initMsgSender();
        registerLayoutListener();
        initEmotionListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        configureWindow();
    }

    /**
     * Runs from onStart, so the layout, gravity and input mode are applied each time the dialog is
     * shown. The window spans the full width at the bottom with no dim and a transparent
     * background. SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing, so the keyboard is
     * detected only through the decor view's visible frame, and STATE_VISIBLE opens the keyboard
     * on show.
     */
    private void configureWindow() {
        Window window = getWindow();
        //设置窗口长度为屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        window.setLayout(dm.widthPixels, getWindow().getAttributes().height);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0;
        window.setAttributes(lp);
        //设置window背景，默认取系统背景。
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the listener stops the activity's decor view from calling back into a dismissed
        // dialog.
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    private void initDecorView() {
        decorView = activity.getWindow().getDecorView();
        binding.chatPanel.requestInputFocus();
    }

    private void initMsgSender() {
        binding.chatPanel.setMsgSender(new IMsgSender() {
            @Override
            public void sendInputMsg(String content, int contentType) {
                // The listener is told first, then the text goes to the live room through the SDK,
                // and the dialog closes.
                if (textSendListener != null) {
                    textSendListener.onTextSend(content);
                }
                //发送文字信息至直播间
                GZLiveSDKManager.getInstance().sendText(content);
                dismiss();
            }
        });
    }

    private void initEmotionListener() {
        binding.chatPanel.setOnEmotionClickListener(new ChatPanel.onEmotionClickListener() {
            @Override
            public void onEmotionClick() {
                emojiClicked = true;
            }
        });
    }

    private void registerLayoutListener() {
        if (activity == null) {
            return;
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (decorView == null) {
                    return;
                }
                // Example: with screenHeight 2340 and a visible frame bottom of 1440,
                // keyboardHeight is 900 pixels, above the 100dp threshold, so the keyboard counts
                // as shown; a small gap such as a navigation bar stays below it.
                int keyboardHeight = getKeyboardHeight();
                if (keyboardHeight > ResourceUtil.getDimension2(R.dimen.dimen_100dp)) {
                    onKeyboardShown();
                } else if (keyboardVisible) {
                    keyboardVisible = false;
                }
                // Runs on every pass, so the chat panel always mirrors keyboardVisible, and a
                // hidden keyboard without the emoji flag closes the dialog.
                updateKeyboardState();
                checkDismiss();
            }
        };
        if (decorView != null) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void onKeyboardShown() {
        keyboardVisible = true;
        emojiClicked = false;
        if (softKeyBoardListener != null) {
            softKeyBoardListener.onShow();
        }
    }

    private void updateKeyboardState() {
        binding.chatPanel.setKeyboardShown(keyboardVisible);
    }

    private void checkDismiss() {
        if (!keyboardVisible && !emojiClicked) {
            if (softKeyBoardListener != null) {
                softKeyBoardListener.onHide();
            }
            dismiss();
        }
    }

    private int getKeyboardHeight() {
        // setEmpty clears the previous pass's values before getWindowVisibleDisplayFrame fills the
        // rect.
        visibleRect.setEmpty();
        decorView.getWindowVisibleDisplayFrame(visibleRect);
        return screenHeight - visibleRect.bottom;
    }

    /**
     * onShow is called each time a keyboard is detected, and onHide just before the
     * keyboard-driven dismiss.
     */
    public interface SoftKeyBoardListener {
        void onShow();

        void onHide();
    }

    /**
     * Receives the typed text before it is sent to the live room.
     */
    public interface OnTextSendListener {
        void onTextSend(String text);
    }
}
