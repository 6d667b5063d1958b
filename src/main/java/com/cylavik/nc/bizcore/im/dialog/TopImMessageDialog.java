/*
 * Shows a top-of-screen banner for a new IM message and leaves the rest of the screen touchable.
 * show schedules a 3-second auto-dismiss, lets the listener close other banners, then displays the
 * banner and tracks it. Tapping the content opens the native IM page, and Back or an upward swipe
 * of more than a quarter of the banner height closes it. The owning activity is held weakly, and
 * show and dismiss neither display nor close the banner once that activity is gone.
 */
package com.cylavik.nc.bizcore.im.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.bizcore.databinding.NcBizcoreImMessageDialogBinding;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.view.activity.BaseActivity;
import common.utils.SystemBarUtils;

import java.lang.ref.WeakReference;

/**
 * 顶部 IM 消息弹窗
 */
public class TopImMessageDialog extends Dialog implements View.OnClickListener, View.OnTouchListener {

    /**
     * A weak reference lets the activity be collected while the banner or its pending 3-second
     * callback still exists.
     */
    private WeakReference<BaseActivity> activityRef;
    private NcBizcoreImMessageDialogBinding binding;
    /**
     * Set only by the timed callback; when it is true, dismiss skips removing that callback
     * because it has already run.
     */
    private boolean autoDismissed = false;
    private ChatMsgEntity message;
    private TopImMessageListener listener;
    private int windowHeight;
    private Runnable dismissRunnable = this::autoDismiss;
    private DialogInterface.OnKeyListener keyListener = this::handleKey;
    /**
     * Handler() binds to the Looper of the constructing thread, so the dialog must be constructed
     * on a thread that has one.
     */
    private Handler handler = new Handler();
    float lastY;
    /**
     * Sum of vertical movement since the last ACTION_DOWN; a negative value means upward.
     */
    float deltaY = 0F;

    public TopImMessageDialog(BaseActivity owner, ChatMsgEntity message, TopImMessageListener listener) {
        super(owner, R.style.nc_core_AppTheme);

        activityRef = new WeakReference<>(owner);
        this.listener = listener;
        this.message = message;
    }

    private void autoDismiss() {
        autoDismissed = true;
        dismiss();
    }

    private boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (activityRef == null) {
            return false;
        }

        BaseActivity activity = activityRef.get();
        if (activity == null) {
            return false;
        }
        // Returning true consumes Back; all other keys are left to default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回按键
            dismiss();
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (activityRef == null) {
            return;
        }
        BaseActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        binding = NcBizcoreImMessageDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        configureWindow();
        setCanceledOnTouchOutside(false);
        setOnKeyListener(keyListener);

        initViews();
        trackExposure();
    }

    private void initViews() {
        if (getWindow() != null) {
            windowHeight = getWindow().getAttributes().height;
        }
        binding.setClickListener(this);
        // 消息的内容
        binding.setTitle(getMessageText());
        // Top padding equals the status bar height plus 16 dp, which keeps the content below the
        // status bar.
        binding.root.setPadding(0, SystemBarUtils.getStatusBarHeight() + DisplayUtil.dpToPx(16), 0, 0);
        binding.root.setOnTouchListener(this);
        // 显示文字
        binding.setContent("在线客服");
    }

    /**
     * 消息内容
     */
    private String getMessageText() {
        int msgType = message.getMsgType();
        String content = message.getContent();

        // Only type 100 shows the message's own content; every other type shows a generic
        // new-message prompt.
        switch (msgType) {
            case 100:
                return content;
            default:
                return "您有一条新的消息";
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_content) {
            openIMPage();
            trackClick(v);
        }
    }

    /**
     * 打开 IM 页面
     */
    private void openIMPage() {
        String uri = "openNativeIMPage";
        // Query parameters are appended to the API path before routing, and opening the page also
        // closes the banner.
        uri += "?app_needlogin=1";
        uri += "&pageSource=7";
        DirectManager.getInstance().openApiPath(uri);

        dismiss();
    }

    /**
     * 设置 dialog 的 window 的一些属性
     */
    private void configureWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.nc_bizcore_anim_push_top);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT , WindowManager.LayoutParams.WRAP_CONTENT);
        SystemBarUtils.setupStatusBar(window);
        // 不拦截其他的触摸事件，使得其它界面仍然可以操作
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // FLAG_WATCH_OUTSIDE_TOUCH reports touches outside the window, while the not-touch-modal
        // flag passes those touches on to the windows behind.
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public void show() {
        if (activityRef == null) {
            return;
        }
        BaseActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Guards against a double show: a banner that is already showing, or one whose activity is
        // finishing, neither reschedules the timer nor notifies the listener.
        if (!activity.isFinishing() && !isShowing()) {
            // 3 秒后自动消失
            handler.postDelayed(dismissRunnable, 3000);

            // The listener runs before super.show, so older banners close before this one appears.
            if (listener != null) {
                // 通知前可能需要 dismiss 其它的 dialog
                listener.onDialogShowing(this);
            }
            super.show();

            trackShow();
        }
    }

    @Override
    public void dismiss() {
        // A manual dismissal cancels the pending 3-second callback so that it cannot fire later.
        if (!autoDismissed) {
            handler.removeCallbacks(dismissRunnable);
        }

        if (activityRef == null) {
            return;
        }

        BaseActivity activity = activityRef.get();
        // Closing is skipped once the activity is destroyed; on a real close the listener is
        // dropped so it is not held after the banner goes.
        if (activity != null && !activity.isDestroyed() && isShowing()) {
            listener = null;
            super.dismiss();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                deltaY = 0F;
                windowHeight = v.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement adds up per event; for example, Y going 100, 80, 40 gives a deltaY of
                // -60.
                deltaY += event.getY() - lastY;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 上划超过高度的四分之一，则消失掉
                if (Math.abs(deltaY) > windowHeight/4f && deltaY < 0) {
                    dismiss();
                    return true;
                }
                break;
            default :
                return v.onTouchEvent(event);
        }
        // Every event still reaches the view's own touch handling, except an up event that closes
        // the banner.
        return v.onTouchEvent(event);
    }

    /**
     * 设置统计信息
     */
    private void trackExposure() {
        // Tags the root and reply views with module IMhuifu and the current page key for
        // statistics.
        MTIModel model = new MTIModel();
        model.setModule("IMhuifu");
        StatisticUtil.trackClick(binding.root, getPageKey2(), model);
        StatisticUtil.trackClick(binding.replyText, getPageKey2(), model);
    }

    /**
     * The key comes from the activity's fragment, and falls back to the default page key when
     * there is no fragment or its key is empty.
     */
    private String getPageKey2() {
        String pageKey = "";
        BaseActivity activity = activityRef.get();
        if (activity != null && activity.getFragment() != null) {
            pageKey = activity.getFragment().getPageKey();
        }
        if (TextUtils.isEmpty(pageKey)) {
            pageKey = PageKey.DEFAULT.getPageKeyCode();
        }
        return pageKey;
    }

    private void trackClick(View view) {
        CommonClickTrack commonClickTrack = new CommonClickTrack(0, "", PageType.DEFAULT);
        commonClickTrack.bindView(view).commit();
    }

    private void trackShow() {
        CommonShowTrack showTrack = new CommonShowTrack(0, "", PageType.DEFAULT);
        showTrack.bindView(binding.root).commit();
    }
}
