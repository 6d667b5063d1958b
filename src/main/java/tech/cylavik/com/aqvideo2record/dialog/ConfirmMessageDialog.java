package tech.cylavik.com.aqvideo2record.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A question with a cancel and an ok button, which call the listener's cancel() and ok().
 */
public class ConfirmMessageDialog extends MessageDialog {
    private String cancelTitle;

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return builder().setNegativeButton(cancelTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        }).create();
    }
}
