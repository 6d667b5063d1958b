/*
 * Holds the line-chat model and its click actions: it hides the module when there are no price
 * rows, opens the header's buttonLink on the right-side tap, and shows a one-button dialog with
 * the header's prompt text.
 */
package com.cylavik.nc.detail.modulesecommerce.linechat.viewmodel;

import android.app.Activity;
import android.app.Dialog;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.SimpleDialog;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesecommerce.linechat.model.LineChatModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

public class LineChatViewModel extends BaseModuleViewModel<LineChatModel> {
    private static final String TAG = "LineChatViewModel";


    @Override
    public boolean needHideModule(LineChatModel model) {
        // A null model, or a priceList that is null or empty, hides the module; a header by itself
        // is not enough to show it.
        if (model == null || Utils.isListEmpty(model.priceList)) {
            return true;
        }
        return false;
    }

    public void onHeaderRightClick(HeaderBean bean) {
        if (bean == null) {
            return;
        }
        DirectManager.getInstance().openUri(bean.buttonLink);
    }

    public void onPromptClick(HeaderBean bean, Activity activity) {
        // The dialog needs a live activity, so a missing or finishing activity, or a null header,
        // makes the tap do nothing.
        if (activity == null || activity.isFinishing() || bean == null) {
            return;
        }
        // Type 1 with a single confirm button whose listener is null, so the button only closes
        // the dialog.
        Dialog simpleDialog = new SimpleDialog.Builder(activity)
                .setType(1)
                .setMessage(bean.promptText)
                .setPositiveButton(ResourceUtil.getString(R.string.confirm), null)
                .build();
        simpleDialog.show();
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
