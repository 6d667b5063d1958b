/*
 * Shows a guide overlay anchored near the bottom of the content area and records in shared
 * preferences that it was shown. Both offsets come from the content height measured at attach
 * time, and a click on the button or the root dismisses it.
 */
package com.cylavik.nc.carcompare.modules.guide.startcompare;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.carcompare.databinding.NcCarcompareStartCompareGuideDialogBinding;
import com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper;
import com.cylavik.nc.core.util.DisplayUtil;

import common.core.utils.preference.SharePreferenceManager;

public class StartCompareGuideDialog extends BaseGuideDialogHelper{
    private NcCarcompareStartCompareGuideDialogBinding startCompareBinding;

    public StartCompareGuideDialog(Activity activity) {
        super(activity);
        initView();
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        startCompareBinding = NcCarcompareStartCompareGuideDialogBinding.inflate(layoutInflater);
        return startCompareBinding.getRoot();
    }

    public void initView() {
        // Example: with content height 2000 and dpToPx(50.0F) returning 150, startOffset is 1850
        // and topOffset 2000; a height of 0 gives a negative startOffset.
        int startOffset = getContentHeight() - DisplayUtil.dpToPx(50.0F);
        int topOffset = getContentHeight();
        startCompareBinding.mGuideView.setLayout(startOffset, topOffset, getContentHeight());
        startCompareBinding.setButtonListener(this);
        startCompareBinding.setRootListener(this);
    }

    @Override
    public void onGuideClick(View view) {
        dismiss();
    }

    @Override
    public void onShown() {
        super.onShown();
        SharePreferenceManager.getInstance().putBoolean("key_guide_start_compare", true);
    }
}
