/*
 * A full-screen-styled Dialog that sits at the top of the activity and lists one
 * title-and-rationale row per PermissionModel. It holds its activity only weakly and checks that
 * the activity is neither finishing nor destroyed before building content or showing, so a late
 * call after the activity goes away does nothing. onCreate inflates the layout, fills the rows,
 * then adjusts the window. show and dismiss are overridden to skip calls that would touch a gone
 * activity.
 */
package com.cylavik.tech.permission.runtime.rationale;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.cylavik.tech.permission.util.DisplayUtil;
import com.cylavik.tech.permission.util.SystemBarUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 授权顶部提醒Dialog
 */

public class TopRationaleDialog extends Dialog {
    /**
     * Own copy of the models passed to the constructor, so later changes to the caller's list do
     * not change the rows shown.
     */
    private final List<PermissionModel> permissions = new ArrayList<>();
    /**
     * Held weakly so an open dialog does not keep a closed activity in memory; every use reads it
     * through get() and handles null.
     */
    private final WeakReference<Activity> activityRef;

    public TopRationaleDialog(Activity context, List<PermissionModel> models) {
        super(context, R.style.PermissioN_Dialog_FULL);
        this.activityRef = new WeakReference<>(context);
        permissions.addAll(models);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the activity has gone, the dialog is left without any content.
        if (!isActivityValid()) {
            return;
        }
        Activity activity = this.activityRef.get();
        View view = LayoutInflater.from(activity).inflate(R.layout.permissionsdk_top_notify_dialog, null, false);
        setContentView(view);
        addRationaleItems(activity, view, permissions);
        applyWindowLayout();
        setCanceledOnTouchOutside(false);
    }

    /**
     * Adds one inflated row per model to the container, in list order; an empty list adds no rows.
     */
    private void addRationaleItems(Context context, View rootView, List<PermissionModel> models) {
        LinearLayout rationaleLayout = (LinearLayout) rootView.findViewById(R.id.top_dialog_content_layout);
        for (PermissionModel model : models) {
            View view = LayoutInflater.from(context).inflate(R.layout.permissionsdk_top_notify_dialog_item, null, false);
            ((TextView) view.findViewById(R.id.top_dialog_title_tv)).setText(model.title);
            ((TextView) view.findViewById(R.id.top_dialog_content_tv)).setText(model.rationale);
            rationaleLayout.addView(view);
        }
    }

    private void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(R.style.Permission_AnimTop);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setBackgroundDrawableResource(android.R.color.transparent);
            SystemBarUtils.setupSystemBar(getOwnerActivity());
            WindowManager.LayoutParams wmlp = window.getAttributes();
            //距离顶部2.5%
            wmlp.verticalMargin = 0.025f;
            //整个宽度的95%
            wmlp.width = (int) (0.95 * DisplayUtil.getScreenWidth(getContext()));
            wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wmlp);
        }
    }

    private boolean isActivityValid() {
        boolean isValid = false;
        if (activityRef == null) {
            return isValid;
        }
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return isValid;
        }
        // isDestroyed exists only from API 17, so older devices rely on the finishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return isValid;
        }
        return true;
    }

    @Override
    public void show() {
        // Also returns when already showing, so repeated calls do not show the dialog twice.
        if (!isActivityValid() || isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Does nothing once the dialog is hidden or the activity is destroyed; a finishing
        // activity still has its dialog dismissed, so the window does not leak.
        Activity activity = activityRef.get();
        if (!isShowing() || activity == null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return;
        }
        super.dismiss();
    }

}
