/*
 * A dialog pinned to the top of the screen that lists each permission's title and rationale as one
 * inflated row. It holds its Activity only through a weak reference. It checks that Activity
 * before building content, showing or dismissing, so calls made after the Activity is gone do
 * nothing. The window is made transparent, is 95% of the screen width and wraps its content
 * height.
 */
package com.torsavex.awesome.permission.runtime.rationale;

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

import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.PermissionModel;
import com.torsavex.awesome.permission.util.DisplayUtil;
import com.torsavex.awesome.permission.util.SystemBarUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TopRationaleDialog extends Dialog {

    private final List<PermissionModel> mPermissionNameList = new ArrayList<>();
    /**
     * A weak reference keeps a visible or pending dialog from holding the Activity in memory.
     */
    private final WeakReference<Activity> mContext;

    public TopRationaleDialog(Activity context, List<PermissionModel> names) {
        super(context, R.style.PermissioN_Dialog_FULL);
        mContext = new WeakReference<>(context);
        // The caller's list is copied, so later changes to it do not alter the rows.
        mPermissionNameList.addAll(names);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the Activity is already gone, the dialog is left without a content view or theme.
        if (!checkActivityValid()) {
            return;
        }

        Activity context = mContext.get();
        View view = LayoutInflater.from(context).inflate(R.layout.permissionsdk_top_notify_dialog, null, false);
        this.setContentView(view);
        initView(context, view, mPermissionNameList);
        setDialogTheme();
        setCanceledOnTouchOutside(false);
    }


    private void initView(Context context, View view, List<PermissionModel> data) {
        LinearLayout linearLayout = view.findViewById(R.id.top_dialog_content_layout);
        // Rows are added in list order under top_dialog_content_layout; an empty list leaves that
        // layout empty.
        for (PermissionModel permissionModel : data) {
            View contentItemView = LayoutInflater.from(context).inflate(R.layout.permissionsdk_top_notify_dialog_item, null, false);
            TextView titleTv = contentItemView.findViewById(R.id.top_dialog_title_tv);
            titleTv.setText(permissionModel.title);
            TextView contentTv = contentItemView.findViewById(R.id.top_dialog_content_tv);
            contentTv.setText(permissionModel.rationale);
            linearLayout.addView(contentItemView);
        }
    }

    private void setDialogTheme() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.TOP);
            window.setWindowAnimations(R.style.Permission_AnimTop);
            window.setBackgroundDrawable(new ColorDrawable());
            window.setBackgroundDrawableResource(android.R.color.transparent);
            SystemBarUtils.immersive(getOwnerActivity());
            WindowManager.LayoutParams params = window.getAttributes();
            // verticalMargin is a fraction of the screen height, so with TOP gravity it leaves a
            // 2.5% gap above the dialog. On a 1080-pixel-wide screen the width becomes 1026.
            params.verticalMargin = 0.025f;
            params.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.95);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private boolean checkActivityValid() {
        if (mContext == null) {
            return false;
        }
        final Activity activity = mContext.get();
        // Activity.isDestroyed exists only from API 17, so older versions rely on isFinishing
        // alone.
        return activity != null &&
                !activity.isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed());
    }

    @Override
    public void show() {
        //这种情况不显示弹窗
        if (!checkActivityValid() || isShowing()) {
            // Showing twice is also blocked, which keeps repeated public calls from stacking
            // windows.
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        //这种情况不dismiss弹窗; a finishing activity still has its dialog dismissed
        final Activity activity = mContext == null ? null : mContext.get();
        // Dismissal is skipped when the weak reference is cleared, when the dialog is not showing,
        // or, from API 17, when the Activity is destroyed.
        if (activity == null || !isShowing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return;
        }
        super.dismiss();
    }
}
