/*
 * Shows a guide overlay placed by caller-given offsets and records in shared preferences that it
 * was shown. createView inflates two bindings during the super constructor. initView then gives
 * the offsets and content height to the guide view, routes clicks of both bindings to onClick, and
 * moves the second binding's container into the first one's container below topOffset. Any click
 * dismisses the overlay.
 */
package com.cylavik.nc.carcompare.modules.guide.chosen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.databinding.NcCarcompareChosenGuideDialogBinding;
import com.cylavik.nc.carcompare.databinding.NcCarcompareChosenGuideLayoutBinding;
import com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper;
import com.cylavik.nc.core.util.DisplayUtil;

import common.core.utils.preference.SharePreferenceManager;

public class ChosenGuideDialog extends BaseGuideDialogHelper {
    private NcCarcompareChosenGuideDialogBinding chosenDialogBinding;
    private NcCarcompareChosenGuideLayoutBinding chosenLayoutBinding;
    private int startOffset;
    private int topOffset;


    /**
     * startOffset and topOffset are assigned only after super returns, so createView cannot use
     * them; initView runs once they are set.
     */
    public ChosenGuideDialog(Activity activity, int startOffset, int topOffset) {
        super(activity);
        this.startOffset = startOffset;
        this.topOffset = topOffset;
        initView();
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        chosenDialogBinding = NcCarcompareChosenGuideDialogBinding.inflate(layoutInflater);
        chosenLayoutBinding = NcCarcompareChosenGuideLayoutBinding.inflate(layoutInflater);
        return chosenDialogBinding.getRoot();
    }

    public void initView() {
        chosenDialogBinding.guideView.setLayout(startOffset, topOffset, getContentHeight());
        chosenDialogBinding.setOnClickListener(this);
        chosenLayoutBinding.setOnClickListener(this);
        addGuideLayout(topOffset);
    }

    private void addGuideLayout(int topOffset) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Example: with topOffset 300 and dpToPx(20.0F) returning 60, the top margin is 360.
        layoutParams.topMargin = topOffset + DisplayUtil.dpToPx(20.0F);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        LinearLayout container = chosenLayoutBinding.container;
        container.setLayoutParams(layoutParams);
        // initView must run only once: after the first call the container already has a parent,
        // and a second addView would throw.
        chosenDialogBinding.container.addView(container);
    }

    @Override
    public void onGuideClick(View view) {
        dismiss();
    }

    @Override
    public void onShown() {
        super.onShown();
        SharePreferenceManager.getInstance().putBoolean("key_guide_chosen_car", true);
    }
}
