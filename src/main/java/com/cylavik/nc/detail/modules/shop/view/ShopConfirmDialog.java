/*
 * Builds a two-button confirmation dialog from a SimpleDialogBuilder, taking the message and both
 * button labels from the builder. Either button first dismisses the dialog and then runs its
 * listener if one is set. Any dismissal clears the shared SimpleDialogHelper instance.
 */
package com.cylavik.nc.detail.modules.shop.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.nc.detail.DetailResources;

public class ShopConfirmDialog extends SimpleDialogHelper {

    @Override
    protected Dialog createTwoButtonDialog(SimpleDialogBuilder builder) {
        // The layout must contain views with the left_btn, right_btn and message ids, because each
        // lookup is cast and used without a null check.
        Dialog dialog = createDialog(builder.activity, builder.layoutResId);
        TextView leftBtn = (TextView) dialog.findViewById(DetailResources.ViewIds.left_btn);
        TextView rightBtn = (TextView) dialog.findViewById(DetailResources.ViewIds.right_btn);
        TextView message = (TextView) dialog.findViewById(DetailResources.ViewIds.message);
        message.setText(builder.message);
        rightBtn.setText(builder.confirmText);
        rightBtn.setOnClickListener(view -> onRightClick(dialog, builder, view));
        leftBtn.setText(builder.cancelText);
        leftBtn.setOnClickListener(view -> onLeftClick(dialog, builder, view));
        dialog.setOnDismissListener(dialog1 -> onDismiss(dialog1));
        return dialog;
    }

    private static void onRightClick(Dialog dialog, SimpleDialogBuilder builder, View view) {
        // Dismissal happens even when no confirm listener is set; a null listener is simply
        // skipped.
        dialog.dismiss();
        if (builder.confirmListener != null) {

            builder.confirmListener.onClick(view);
        }
    }

    private static void onLeftClick(Dialog dialog, SimpleDialogBuilder builder, View view) {
        dialog.dismiss();
        if (builder.cancelListener != null) {
            builder.cancelListener.onClick(view);
        }
    }

    private static void onDismiss(DialogInterface dialogInterface) {
        // This runs on every close, from either button or any other route, so the static helper
        // instance is reset to null each time.
        SimpleDialogHelper.setInstance(null);
    }
}
