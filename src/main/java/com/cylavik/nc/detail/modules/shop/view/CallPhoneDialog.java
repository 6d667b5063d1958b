/*
 * Builds the two-button call-phone dialog from a SimpleDialog builder. Each button first dismisses
 * the dialog and then runs its optional listener, and every dismissal clears the stored instance.
 */
package com.cylavik.nc.detail.modules.shop.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;

public class CallPhoneDialog extends SimpleDialog {

    @Override
    protected Dialog createTwoButtonDialog(SimpleDialog.Builder builder) {
        // The layout must contain right_btn, left_btn and message, or the setText calls below fail
        // on null views.
        Dialog dialog = createDialogWithLayout(builder.activity, builder.theme);
        TextView rightBtn = dialog.findViewById(R.id.right_btn);
        TextView leftBtn = dialog.findViewById(R.id.left_btn);
        TextView message = dialog.findViewById(R.id.message);

        message.setText(builder.message);

        rightBtn.setText(builder.positiveText);
        rightBtn.setOnClickListener(v -> handleRightClick(dialog, builder, v));
        leftBtn.setText(builder.negativeText);
        leftBtn.setOnClickListener(v -> handleLeftClick(dialog, builder, v));

        // 弹窗消失
        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));

        return dialog;
    }

    private static void handleRightClick(Dialog dialog, SimpleDialog.Builder builder, View view) {
        // The listener is optional; with a null listener the button only closes the dialog.
        dialog.dismiss();
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(view);
        }
    }

    private static void handleLeftClick(Dialog dialog, SimpleDialog.Builder builder, View view) {
        dialog.dismiss();
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(view);
        }
    }

    private static void onDialogDismiss(DialogInterface dialogInterface) {
        // Runs on dismissal by button or otherwise, so setInstance(null) releases the held
        // instance each time.
        setInstance(null);
    }
}
