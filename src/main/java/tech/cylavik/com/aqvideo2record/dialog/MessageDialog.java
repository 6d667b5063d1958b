package tech.cylavik.com.aqvideo2record.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import tech.cylavik.com.aqvideo2record.listener.OkCancelListener;

/**
 * A notice with one button, whose press calls the listener's ok().
 */
public class MessageDialog extends DialogFragment {
    protected String title;
    protected String message;
    protected String okTitle;
    protected OkCancelListener listener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOkTitle(String okTitle) {
        this.okTitle = okTitle;
    }

    public void setListener(OkCancelListener listener) {
        this.listener = listener;
    }

    protected AlertDialog.Builder builder() {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.ok();
                        }
                    }
                });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return builder().create();
    }
}
