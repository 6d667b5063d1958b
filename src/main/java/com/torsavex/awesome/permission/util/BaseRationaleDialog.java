/*
 * Builds a permission rationale dialog. Builder collects a title, button texts, listeners,
 * cancelability and a list of PermissionModel entries, and create() hands the builder to a lazily
 * created shared instance, which inflates and fills the dialog. createDialog configures the window
 * and sets the rationale layout. createConfirmDialog then looks up views inside that layout and
 * adds one inflated row per permission. Both buttons dismiss the dialog before calling their
 * optional listener.
 */
package com.torsavex.awesome.permission.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.awesome.permission.R;
import com.torsavex.awesome.permission.runtime.PermissionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现基类的Dialog
 */
public class BaseRationaleDialog {

    /**
     * Single shared instance, created on the first getDefault call; because getDefault is
     * synchronized, concurrent first calls still create only one.
     */
    private static volatile BaseRationaleDialog defaultImpl;

    static synchronized BaseRationaleDialog getDefault() {
        if (defaultImpl == null) {
            defaultImpl = new BaseRationaleDialog();
        }
        return defaultImpl;
    }



    public static class Builder {
        final Activity mActivity;
        boolean mCancelable = false;
        String mTitle = null;
        String mPositiveText ;
        int mPositiveTextColor;
        View.OnClickListener mPositiveClickListener ;
        String mNegativeText;
        View.OnClickListener mNegativeListener;
        /**
         * Accumulates across permissions() calls; an empty list yields a dialog with no permission
         * rows.
         */
        List<PermissionModel> mPermissionModels = new ArrayList<>();

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder title(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Appends rather than replaces, so two calls add both lists in order; a null list is
         * ignored.
         */
        public Builder permissions(List<PermissionModel> dataList) {
            if (dataList != null) {
                mPermissionModels.addAll(dataList);
            }
            return this;
        }

        public Builder positiveButton(String text,int textColor,View.OnClickListener onClickListener) {
            this.mPositiveText = text;
            mPositiveTextColor = textColor;
            mPositiveClickListener = onClickListener;
            return this;
        }

        public Builder negativeButton(String text,View.OnClickListener onClickListener) {
            this.mNegativeText = text;
            mNegativeListener = onClickListener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new Dialog. The click handlers read the listeners from this builder
         * when clicked, not when the dialog is created.
         */
        public Dialog create() {
            return getDefault().createConfirmDialog(this);
        }
    }

    /**
     * Must run after createDialog has set the content view, because every findViewById here
     * targets ids inside that layout.
     */
    protected Dialog createConfirmDialog(Builder builder) {
        final Dialog dialog = createDialog(builder.mActivity);
        dialog.setCancelable(builder.mCancelable);
        TextView titleTv = dialog.findViewById(R.id.rationaleTitleTv);
        titleTv.setText(builder.mTitle);
        LinearLayout contentLayout = dialog.findViewById(R.id.rationaleContentLayout);
        for (PermissionModel model : builder.mPermissionModels) {
            // Rows are inflated without a parent and appended in list order, so the first model
            // appears at the top.
            View view = LayoutInflater.from(builder.mActivity).inflate(R.layout.permissionsdk_top_notify_dialog_item, null, false);
            TextView topItemTitle = view.findViewById(R.id.top_dialog_title_tv);
            topItemTitle.setText(model.title);
            TextView topItemContent = view.findViewById(R.id.top_dialog_content_tv);
            topItemContent.setText(model.rationale);
            contentLayout.addView(view);
        }
        TextView positiveTv = dialog.findViewById(R.id.rationalePositiveTv);
        positiveTv.setText(builder.mPositiveText);
        positiveTv.setTextColor(builder.mPositiveTextColor);
        positiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before invoking the listener, so the dialog closes even when no
                // listener was set or the listener throws.
                dialog.dismiss();
                if (builder.mPositiveClickListener != null) {
                    builder.mPositiveClickListener.onClick(v);
                }
            }
        });
        TextView cancelTv = dialog.findViewById(R.id.rationaleNegativeTv);
        cancelTv.setText(builder.mNegativeText);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (builder.mNegativeListener != null) {
                    builder.mNegativeListener.onClick(v);
                }
            }
        });
        return dialog;
    }

    private Dialog createDialog(Activity context) {
        Dialog dialog = new Dialog(context, R.style.Permission_Theme_Dialog_Transparent);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Window setup comes before setContentView, because requestFeature must be called
            // before content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Width is 80% of the screen width, e.g. 1080 px gives 864 px, with the int cast
            // dropping any fraction; height wraps the content.
            window.getAttributes().width = (int)(com.torsavex.awesome.permission.util.DisplayUtil.getScreenWidth(context) * 0.8);
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialog.setContentView(R.layout.permissionsdk_dialog_rationale);
        return dialog;
    }
}
