/*
 * Shows a guide whose focus area is the bottom 50dp strip of the content. It has two click targets
 * that both dismiss it, and it records under the start-compare preference key that it has been
 * shown.
 */
package com.cylavik.nc.carcompare.modules.guide.startcompare;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.carcompare.binding.StartCompareGuideDialogBinding;
import com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper;
import com.cylavik.nc.core.util.DisplayUtil2;

import common.core.utils.preference.PreferenceHelper;

public class StartCompareGuide extends BaseGuideDialogHelper {
    private StartCompareGuideDialogBinding binding;

    public StartCompareGuide(Activity activity) {
        super(activity);
        // setupFocus reads binding, so createView must have run before this point.
        setupFocus();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = StartCompareGuideDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    public void setupFocus() {
        // With a content height of 2000px at a density of 3, the strip runs from 1850 to 2000.
        int contentTop = getContentHeight() - DisplayUtil2.dipToPxDefault(50.0F);
        int contentBottom = getContentHeight();
        binding.guideView.setLayout(contentTop, contentBottom, getContentHeight());
        binding.setFirstClickListener(this);
        binding.setSecondClickListener(this);
    }

    @Override
    public void onGuideClick(View view) {
        dismiss();
    }

    @Override
    public void onShown() {
        super.onShown();
        PreferenceHelper.getInstance().putBoolean2("key_guide_start_compare", true);
    }
}
