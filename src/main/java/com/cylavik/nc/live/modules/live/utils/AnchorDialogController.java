/*
 * Shows the anchor info dialog in a live room. It picks a full-screen dialog or a regular one from
 * the activity's requested orientation, and can limit how often the dialog appears through a count
 * stored by LiveUtils. One process-wide instance holds the last dialogs and two HandlerTimers: a
 * regular timer whose finish shows the dialog, and a delay timer whose finish dismisses the
 * dialogs. Callers pause, resume or stop the regular timer as needed, and call release to dismiss
 * the dialogs and drop both timers.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cylavik.nc.core.util.HandlerTimer;
import com.cylavik.nc.live.modules.live.view.LiveAnchorInfoDialog;
import com.cylavik.nc.live.modules.live.view.dialog.FullScreenLiveAnchorInfoDialog;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.track.LiveAnchorInfoShowTrack;
import com.cylavik.nc.live.utils.LiveUtils;

import common.core.mvvm.components.BaseUiFragment;

import tech.cylavik.component.log.GLog;

/**
 * Description：管理主播信息弹框
 */
public class AnchorDialogController {
    private static final String TAG = "AnchorDialogController";
    /**
     * regularTimer is replaced on each showRegularly call. delayTimer is built once and kept until
     * release sets it to null.
     */
    private HandlerTimer regularTimer, delayTimer;
    /**
     * These are the last dialogs built by show. dismissDialogs and release act only on them, so an
     * earlier dialog that was replaced is no longer reached here.
     */
    private LiveAnchorInfoDialog anchorDialog;
    private FullScreenLiveAnchorInfoDialog fullScreenAnchorDialog;

    private AnchorDialogController() {
    }

    /**
     * The holder class loads on the first getInstance call, so the instance is built lazily and
     * only once, by class initialization rules.
     */
    private static final class Holder {
        private static final AnchorDialogController instance = new AnchorDialogController();
    }

    public static AnchorDialogController getInstance() {
        return Holder.instance;
    }

    /**
     * 直接显示弹框
     *
     * @param activity    activity
     * @param info        主播信息
     * @param isFrequency 频控
     * @return is show
     */
    public boolean show(Activity activity, BaseUiFragment fragment, LiveModel.AnchorInfo info, boolean isFrequency) {
        // The frequency check runs first, so a capped request returns false before any tracking or
        // dialog creation.
        if (isFrequency && !accessAnchorAlertPopupCountOfToday(true)) {
            return false;
        }
        // isActivityDeadNotFinishing returns true for a live activity, so this rejects an activity
        // that is null, finishing or destroyed.
        if (!isActivityDeadNotFinishing(activity)) {
            return false;
        }

        // A missing wechat account means there is nothing to show, so no track is committed and
        // the count is not raised.
        if (null == info || TextUtils.isEmpty(info.wechatAccount)) {
            return false;
        }

        // Only an exact SCREEN_ORIENTATION_LANDSCAPE request selects the full-screen dialog. Any
        // other requested orientation, including unspecified, gets the regular dialog.
        boolean isLandscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (fragment != null) {
            new LiveAnchorInfoShowTrack(fragment, isLandscape).commit();
        }

        if (isLandscape) {
            fullScreenAnchorDialog = new FullScreenLiveAnchorInfoDialog(activity, fragment, info);
            fullScreenAnchorDialog.show2();
        } else {
            anchorDialog = new LiveAnchorInfoDialog(activity, fragment, info);
            anchorDialog.show2();
        }
        // 更新弹框弹出次数
        if (isFrequency) {
            LiveUtils.setAnchorAlertPopupCount(LiveUtils.getAnchorAlertPopupCount() + 1);
        }
        return true;
    }

    /**
     * 直接显示弹框，并准备一定时长后关闭弹框的计时器
     *
     * @param activity    activity
     * @param info        主播信息
     * @param millis      关闭前的时长
     * @param isFrequency 频控
     * @return is show
     */
    public boolean show(Activity activity, BaseUiFragment fragment, LiveModel.AnchorInfo info, long millis, boolean isFrequency) {
        if (isFrequency && !accessAnchorAlertPopupCountOfToday(true)) {
            return false;
        }
        // A zero or negative duration prepares no dismiss timer and makes this a plain show.
        if (millis <= 0) {
            return show(activity, fragment, info, isFrequency);
        }
        // The dismiss timer is prepared before the show. scheduleDelay keeps an existing
        // delayTimer, which keeps the millis it was built with.
        scheduleDelay(millis);
        return show(activity, fragment, info, isFrequency);
    }

    /**
     * 一定时长后显示弹框
     *
     * @param activity       activity
     * @param info           主播信息
     * @param millisShow     显示前的时长
     * @param millisInterval 间隔时长
     * @param isFrequency    频控
     * @return is scheduled
     */
    public boolean showRegularly(Activity activity, BaseUiFragment fragment, LiveModel.AnchorInfo info, long millisShow, long millisInterval, boolean isFrequency) {
        if (isFrequency && !accessAnchorAlertPopupCountOfToday(true)) {
            return false;
        }
        // The scheduled path needs a positive wait. An immediate show must go through show(..).
        if (millisShow <= 0) {
            GLog.e(TAG, "please call show(..) or showRegularly(..) to open dialog");
            return false;
        }
        // isDelay is false here, so when the wait ends the four-argument show runs once with the
        // same frequency flag.
        scheduleRegular(activity, fragment, info, millisShow, millisInterval, isFrequency, false);
        // start runs after scheduleRegular has replaced regularTimer, so the new timer begins
        // counting, not a stopped old one.
        regularTimer.start();
        return true;
    }

    public void pauseRegularTimer() {
        if (regularTimer != null) {
            regularTimer.pause();
        }
    }

    public void resumeRegularTimer() {
        if (regularTimer != null) {
            regularTimer.resume();
        }
    }

    public void stopRegularTimer() {
        if (regularTimer != null) {
            regularTimer.stop();
        }
    }

    public void stopDelayTimer() {
        if (delayTimer != null) {
            delayTimer.stop();
        }
    }

    public void dismissDialogs() {
        // The isShowing check skips a dialog that is already closed or was never shown.
        if (anchorDialog != null && anchorDialog.isShowing()) {
            anchorDialog.dismiss();
        }
        if (fullScreenAnchorDialog != null && fullScreenAnchorDialog.isShowing()) {
            fullScreenAnchorDialog.dismiss();
        }
    }

    /**
     * Nulling the timers lets the next scheduled or timed show build fresh ones. The dialog fields
     * are dismissed but kept.
     */
    public void release() {
        dismissDialogs();
        if (regularTimer != null) {
            regularTimer.stop();
            regularTimer = null;
        }
        if (delayTimer != null) {
            delayTimer.stop();
            delayTimer = null;
        }
    }

    /**
     * Without the flag this returns true. With it, a show is allowed only while the stored count
     * is below two.
     */
    private boolean accessAnchorAlertPopupCountOfToday(boolean isFrequency) {
        // 频控
        if (!isFrequency) {
            return true;
        }
        // 弹窗已达两次，不再弹窗
        return LiveUtils.getAnchorAlertPopupCount() < 2;
    }

    /**
     * 是否是存活状态
     *
     * @param activity activity
     * @return result
     */
    private boolean isActivityDeadNotFinishing(Activity activity) {
        if (null == activity) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices rely on the
        // isFinishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    private void scheduleRegular(final Activity activity, final BaseUiFragment fragment, final LiveModel.AnchorInfo info,
                                 final long millisShow, final long millisInterval, final boolean isFrequency, final boolean isDelay) {
        // The previous timer is stopped so that two pending shows cannot both fire.
        if (regularTimer != null) {
            regularTimer.stop();
        }
        regularTimer = new HandlerTimer(millisShow, 1000) {
            @Override
            public void notifyFinish() {
                super.notifyFinish();
                // With isDelay, the timed show also prepares the dismiss timer using
                // millisInterval. showRegularly always passes false.
                if (isDelay) {
                    AnchorDialogController.this.show(activity, fragment, info, millisInterval, isFrequency);
                } else {
                    AnchorDialogController.this.show(activity, fragment, info, isFrequency);
                }
            }
        };
    }

    /**
     * The timer is built only when none exists. When it finishes, it dismisses whichever dialogs
     * are current at that moment.
     */
    private void scheduleDelay(long millisShow) {
        if (delayTimer == null) {
            delayTimer = new HandlerTimer(millisShow, 1000) {
                @Override
                public void notifyFinish() {
                    super.notifyFinish();
                    dismissDialogs();
                }
            };
        }
    }

}
