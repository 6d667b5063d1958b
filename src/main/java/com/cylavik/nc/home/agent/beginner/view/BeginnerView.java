/*
 * Shows the beginner section's first entry on the home feed. Each constructor inflates a
 * data-binding layout into this view, registers the view as its click listener and creates a
 * BeginnerViewModel. onClick reads the stored model, so it does nothing until setItemData has
 * stored a non-empty model. Only element 0 of the model's list is bound and used for clicks.
 */
package com.cylavik.nc.home.agent.beginner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel;
import com.cylavik.nc.home.agent.beginner.viewmodel.BeginnerViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemBeginnerLayoutBinding;
import com.cylavik.nc.home.statistic.AgentExposureInfoUtls;

/**
 * 新手区
 */
public class BeginnerView extends BaseFrameLayout<BeginnerModel> implements View.OnClickListener {
    private NcHomeItemBeginnerLayoutBinding binding;
    private BeginnerViewModel viewModel;
    private BeginnerModel model;

    public BeginnerView(Context context) {
        super(context);
        initViews(context);
    }

    public BeginnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BeginnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_item_beginner_layout,
                this, true);
        binding.setClickListener(this);
        // Requires the context to be an AppCompatActivity whose support fragment manager already
        // holds at least one fragment; the first fragment goes to the view model.
        viewModel = new BeginnerViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
    }

    private void bindData(BeginnerModel.DataBean data) {
        binding.setData(data);
    }

    @Override
    public void onClick(View v) {
        if (model == null || Utils.isListEmpty(model.getDataList())) {
            return;
        }
        // Hands the first entry's target URL to the view model; other entries are never read.
        viewModel.setUrl(model.getDataList().get(0).getTargetUrl());
    }

    @Override
    public void setItemData(BeginnerModel model) {
        // A null or empty model is ignored: any previously stored model stays in place and nothing
        // is tracked.
        if (model == null || Utils.isListEmpty(model.getDataList())) {
            return;
        }
        this.model = model;
        bindData(model.getDataList().get(0));

        // Runs on every successful bind, keyed by the simple class name of the view model's
        // fragment.
        StatisticManager.getInstance().trackEvent(viewModel.getFragment().getClass().getSimpleName());
        AgentExposureInfoUtls.trackDefaultExposure(this);
    }

}
