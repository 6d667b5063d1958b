package com.cylavik.tech.permission.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.tech.permission.R;
import com.cylavik.tech.permission.runtime.PermissionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The centred rationale dialog: a title, one row per permission (its title and why it is needed)
 * and two buttons, each of which closes the dialog before its listener runs.
 */
public class BaseRationaleDialog {

    public static class Builder {
        final Activity activity;
        boolean cancelable;
        String title;
        final List<PermissionModel> permissions = new ArrayList<>();
        String positiveText;
        int positiveTextColor;
        View.OnClickListener positiveListener;
        String negativeText;
        View.OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPermissions(List<PermissionModel> permissions) {
            if (permissions != null) {
                this.permissions.addAll(permissions);
            }
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, int textColor, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveTextColor = textColor;
            this.positiveListener = listener;
            return this;
        }

        public Dialog create() {
            return createDialog(this);
        }
    }

    static Dialog createDialog(final Builder builder) {
        final Dialog dialog = new Dialog(builder.activity, R.style.Permission_Theme_Dialog_Transparent);
        Window window = dialog.getWindow();
        if (window != null) {
            // Before setContentView, or the feature request throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getAttributes().width = (int) (DisplayUtil.getScreenWidth(builder.activity) * 0.8);
            window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        dialog.setContentView(R.layout.permissionsdk_dialog_rationale);
        dialog.setCancelable(builder.cancelable);
        ((TextView) dialog.findViewById(R.id.rationaleTitleTv)).setText(builder.title);
        LinearLayout contentLayout = dialog.findViewById(R.id.rationaleContentLayout);
        for (PermissionModel model : builder.permissions) {
            View row = LayoutInflater.from(builder.activity).inflate(R.layout.permissionsdk_top_notify_dialog_item, contentLayout, false);
            ((TextView) row.findViewById(R.id.top_dialog_title_tv)).setText(model.title);
            ((TextView) row.findViewById(R.id.top_dialog_content_tv)).setText(model.rationale);
            contentLayout.addView(row);
        }
        bindButton(dialog, R.id.rationaleNegativeTv, builder.negativeText, builder.negativeListener);
        TextView positive = bindButton(dialog, R.id.rationalePositiveTv, builder.positiveText, builder.positiveListener);
        positive.setTextColor(builder.positiveTextColor);
        return dialog;
    }

    private static TextView bindButton(final Dialog dialog, int id, String text, final View.OnClickListener listener) {
        TextView button = dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return button;
    }
}
