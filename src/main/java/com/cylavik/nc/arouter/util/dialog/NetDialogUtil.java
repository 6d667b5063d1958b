/*
 * Builds and shows a cancelable SimpleDialog from a server-provided CommonDialogModel on the given
 * activity. Each of the two buttons first records a click track when the activity exposes a
 * fragment, then opens that button's link through DirectManager if a link is set.
 */
package com.cylavik.nc.arouter.util.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.NetDialogClickTrack;
import com.cylavik.nc.core.network.model.CommonDialogModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;

public class NetDialogUtil {
    public static void showCommonDialog(final BaseActivity activity, final CommonDialogModel model) {
        // Nothing is shown for a null model or activity, or for an activity that is already
        // finishing.
        if (model == null || activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog style comes from the title: 5 when the title is empty and 2 when it has text,
        // so a title of "Notice" gives type 2.
        int type = 5;
        if (!TextUtils.isEmpty(model.title)) {
            type = 2;
        }
        SimpleDialog.Builder builder = new SimpleDialog.Builder(activity);
        Dialog dialog = builder.setType(type)
                .setTitle(model.title)
                .setMessage(model.message)
                .setCancelable(true)
                .setPositiveButton(model.positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tracking needs the fragment's page type, so clicks on an activity
                        // without a fragment are not tracked but still follow the link.
                        if (activity.getFragment() != null) {
                            new NetDialogClickTrack(PageType.get(activity.getFragment().getPageType()),
                                    activity.getFragment().getPageType(),
                                    model.type,
                                    model.positiveText
                                    ).commit();
                        }
                        // An empty or null link leaves the button with no navigation; the dialog's
                        // own click handling still applies.
                        if (!TextUtils.isEmpty(model.positiveLink)) {
                            DirectManager.getInstance().openUri(model.positiveLink);
                        }
                    }
                })
                .setNegativeButton(model.negativeText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same tracking as the positive button, but it records the negative
                        // button's text.
                        if (activity.getFragment() != null) {
                            new NetDialogClickTrack(PageType.get(activity.getFragment().getPageType()),
                                    activity.getFragment().getPageType(),
                                    model.type,
                                    model.negativeText
                                    ).commit();
                        }
                        if (!TextUtils.isEmpty(model.negativeLink)) {
                            DirectManager.getInstance().openUri(model.negativeLink);
                        }
                    }
                })
                .build();
        dialog.show();
    }
}
