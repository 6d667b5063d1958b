/*
 * Shows a server-described dialog whose two buttons each log a click and may open a link. show2
 * picks the dialog type from whether a title is present and fills the text from the model. It
 * wires both buttons the same way: first record a ClickTrack for the activity's current fragment,
 * then pass the button's link to OpenApiDispatcher.
 */
package com.cylavik.nc.arouter.navigation.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.track.ClickTrack;
import com.cylavik.nc.core.network.model.CommonDialogModel;
import com.cylavik.nc.core.widget.dialog.SimpleDialogHelper;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.view.activity.BaseActivity;

/**
 * 弹出 CommonDialog
 *
 */

public class CommonDialogShower {

    /**
     * 明确展示弹框的统一入口
     *
     */
    public static void show2(final BaseActivity activity, final CommonDialogModel model) {

        // A null model, or a missing or finishing activity, shows nothing, so no dialog is
        // attached to a window that is going away.
        if (model != null) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            int dialogType;
            // An empty or null title selects type 5 and any other title selects type 2. The title
            // is passed to the builder in both cases.
            if (TextUtils.isEmpty(model.title)) {
                dialogType = 5;
            } else {
                dialogType = 2;
            }
            new SimpleDialogHelper.SimpleDialogBuilder(activity)
                    .setType(dialogType)
                    .setTitle(model.title)
                    .setMessage(model.message)
                    .setCancelable(true)
                    .setConfirm(model.positiveText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is tracked only when the activity has a fragment at click
                            // time. That fragment's page type supplies both page arguments, and
                            // model.type plus the button text identify the click.
                            if (activity.getFragment() != null) {
                                new ClickTrack(PageType.get(activity.getFragment().getPageType()), activity.getFragment().getPageType(),
                                        model.type, model.positiveText).asyncCommit();
                            }
                            if (!TextUtils.isEmpty(model.positiveLink)) {
                                OpenApiDispatcher.getInstance().open(model.positiveLink);
                            }

                        }
                    })
                    .setCancel(model.negativeText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (activity.getFragment() != null) {
                                new ClickTrack(PageType.get(activity.getFragment().getPageType()), activity.getFragment().getPageType(),
                                        model.type, model.negativeText).asyncCommit();
                            }
                            // Follows the same rule as the confirm button: tracking first, then
                            // the negative link only when it is non-empty.
                            if (!TextUtils.isEmpty(model.negativeLink)) {
                                OpenApiDispatcher.getInstance().open(model.negativeLink);
                            }
                        }
                    })
                    .show()
                    .show();
        }
    }
}
