/*
 * Base for popups built on DialogPlus: a subclass supplies the content view and the click
 * handling, and the constructors build the dialog around it without showing it. The order is
 * createView, then dialog creation, then a later show2, which shows the dialog and calls the
 * onShown hook. Clicks on views that use the helper as their listener pass through the final
 * onClick to handleClick. A static flag shared by all helpers decides whether creating a dialog
 * also posts a HideConsultPopEvent.
 */
package com.cylavik.nc.core.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.event.HideConsultPopEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹窗的抽取
 */
public abstract class BaseDialogHelper implements View.OnClickListener, OnDismissListener {
    /**
     * Stays null when creation was skipped because the activity was null or finishing or the view
     * was null; isShowing, show2 and dismiss all allow for this.
     */
    public DialogPlus dialog;
    protected Activity activity;
    /**
     * The flag is static, so switching it off affects dialogs that every subclass builds
     * afterwards, until it is set back.
     */
    public static boolean postHideConsultEvent = true;

    public BaseDialogHelper(Activity activity) {
        this(activity, Gravity.BOTTOM, true);
    }

    /**
     * createView runs inside this constructor, before subclass field initialisers, so it must not
     * depend on them. The activity must be non-null, because its inflater is read before
     * showDialog checks it.
     */
    public BaseDialogHelper(Activity activity, int gravity, boolean isOutSideCancel) {
        this.activity = activity;
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View view = createView(inflater);
        showDialog(activity, view, gravity, isOutSideCancel);
    }

    public BaseDialogHelper(Activity activity, int gravity, int style, boolean isOutSideCancel) {
        this.activity = activity;
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View view = createView(inflater);
        showDialogWithStyle(activity, view, gravity, style, isOutSideCancel);
    }

    public void showDialog(Activity activity, View view, int gravity, boolean isOutSideCancel) {
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        // The content background is set transparent, so only the supplied view's own background
        // shows.
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(gravity)
                .setExpanded(false)
                .setCancelable(isOutSideCancel)
                .setInAnimation(getEnterAnim(gravity))
                .setOutAnimation(getExitAnim(gravity))
                .setContentBackgroundResource(R.color.nc_core_transparent)
                .setOnDismissListener(this)
                .create();
        // The event is posted when the dialog is created, not when it is shown.
        if (postHideConsultEvent) {
            //用于隐藏顾问的气泡
            EventBus.getDefault().post(new HideConsultPopEvent());
        }
    }

    public void showDialogWithStyle(Activity activity, View view, int gravity, int style, boolean isOutSideCancel) {
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        // Works the same as showDialog, except that the style argument is passed on as the content
        // width.
        dialog = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view))
                .setGravity(gravity)
                .setExpanded(false)
                .setContentWidth(style)
                .setCancelable(isOutSideCancel)
                .setInAnimation(getEnterAnim(gravity))
                .setOutAnimation(getExitAnim(gravity))
                .setContentBackgroundResource(R.color.nc_core_transparent)
                .setOnDismissListener(this)
                .create();
        if (postHideConsultEvent) {
            //用于隐藏顾问的气泡
            EventBus.getDefault().post(new HideConsultPopEvent());
        }
    }

    /**
     * 创建View
     *
     * @param inflater 传入的LayoutInflater
     * @return view
     */
    public abstract View createView(LayoutInflater inflater);

    /**
     * 初始化view
     */
    public abstract void initViews();

    /**
     * Only an exact Gravity.RIGHT gets the slide animation. Any other value, including RIGHT
     * combined with a vertical flag, yields -1, which is used here to mean no animation.
     */
    private int getEnterAnim(int gravity) {
        // 默认不做动画
        int animRes = -1;

        if (gravity == Gravity.RIGHT) {
            animRes = R.anim.nc_core_slide_in_right;
        }
        return animRes;
    }

    private int getExitAnim(int gravity) {
        // 默认不做动画
        int animRes = -1;

        if (gravity == Gravity.RIGHT) {
            animRes = R.anim.nc_core_slide_out_right;
        }
        return animRes;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Does nothing if the dialog was never created or is already showing, so onShown fires once
     * per actual show.
     */
    public void show2() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            onShown();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogPlus dialog) {

    }

    public void onShown() {

    }

    public void onHidden() {

    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public final void onClick(View view) {
        // 拆分出来 设置跟踪点使用
        handleClick(view);
    }

    /**
     * 点击事件
     * @param view 点击控件
     */
    public abstract void handleClick(View view);

}
