package com.cylavik.im.dealersdk.widget;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The file screen's menu: forward the file (position 0) or open it with another app
 * (position 1); the listener hears the position chosen.
 */
public class ForwardDialog {
    private final Activity mActivity;
    private boolean mShowForward = true;
    private ItemClickListener mListener;

    /** Told the position of the item chosen. */
    public interface ItemClickListener {
        void OnItemClick(int position);
    }

    public ForwardDialog(Activity activity) {
        mActivity = activity;
    }

    public void hideForwardBtn() {
        mShowForward = false;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public void show() {
        final List<Integer> positions = new ArrayList<>();
        List<String> items = new ArrayList<>();
        if (mShowForward) {
            positions.add(0);
            items.add("转发");
        }
        positions.add(1);
        items.add("用其他应用打开");
        new AlertDialog.Builder(mActivity)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.OnItemClick(positions.get(which));
                        }
                    }
                })
                .show();
    }
}
