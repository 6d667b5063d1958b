/*
 * Shows a guide over the car comparison screen. A focus area is laid out from the given offsetTop
 * and contentTop, and a card layout is placed 20dp below contentTop. A click on either the dialog
 * or the card dismisses the guide, and showing it stores true under the chosen-car preference key.
 */
package com.cylavik.nc.carcompare.modules.guide.chosencar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.binding.ChosenGuideDialogBinding;
import com.cylavik.nc.carcompare.binding.ChosenGuideLayoutBinding;
import com.cylavik.nc.carcompare.modules.guide.BaseGuideDialogHelper;
import com.cylavik.nc.core.util.DisplayUtil2;

import common.core.utils.preference.PreferenceHelper;

public class ChosenCarGuide extends BaseGuideDialogHelper {
    private ChosenGuideLayoutBinding cardBinding;

    private ChosenGuideDialogBinding binding;

    private int offsetTop;
    private int contentTop;

    /**
     * The offsets are stored before setupFocus runs because it reads them. setupFocus also uses
     * binding and cardBinding, so createView must have run by this point.
     */
    public ChosenCarGuide(Activity activity, int offsetTop, int contentTop) {
        super(activity);
        this.offsetTop = offsetTop;
        this.contentTop = contentTop;
        setupFocus();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = ChosenGuideDialogBinding.inflate(inflater);
        cardBinding = ChosenGuideLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    public void setupFocus() {
        // The focus area runs from offsetTop to contentTop within the content height.
        binding.guideView.setLayout(offsetTop, contentTop, getContentHeight());

        binding.setClickListener(this);
        cardBinding.setClickListener(this);

        addCardBelow(contentTop);
    }

    /**
     * Places the card full width and centred horizontally, its top margin 20dp below top; for
     * example, top 600px at a density of 3 gives a margin of 660px. These are RelativeLayout
     * params, so they take effect only if rootLayout is a RelativeLayout.
     */
    private void addCardBelow(int top) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = top + DisplayUtil2.dipToPxDefault(20.0F);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        LinearLayout container = cardBinding.container;
        container.setLayoutParams(params);
        binding.rootLayout.addView(container);
    }

    @Override
    public void onGuideClick(View view) {
        dismiss();
    }

    @Override
    public void onShown() {
        super.onShown();
        // Written after the base class has finished its own show handling.
        PreferenceHelper.getInstance().putBoolean2("key_guide_chosen_car", true);
    }
}
