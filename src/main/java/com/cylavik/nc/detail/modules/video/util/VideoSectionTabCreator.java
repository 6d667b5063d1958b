/*
 * Builds each video section tab from an inflated data-binding layout and stores the binding as a
 * tag on the tab's root. updateTabState reads that tag back to switch the highlight and bold the
 * title. It changes only views that createTabView produced.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSectionVideoBinding;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.widegt.video.contract.SectionTabCreator;

/**
 * Creates the section tabs of the video page and updates their selected state.
 */
public class VideoSectionTabCreator implements SectionTabCreator<VideoDetailModel.TabsBean> {

    @Override
    public View createTabView(Context context, VideoDetailModel.TabsBean tab) {
        NcDetailSectionVideoBinding binding = NcDetailSectionVideoBinding.inflate(LayoutInflater.from(context));
        // Lets updateTabState reach the binding later without inflating again.
        binding.getRoot().setTag(R.id.nc_detail_tag_binding, binding);
        binding.setText(tab.label);
        binding.setHighlighted(false);
        return binding.getRoot();
    }

    @Override
    public boolean updateTabState(View tabContainer, boolean isSelected) {
        Object tag = tabContainer.getTag(R.id.nc_detail_tag_binding);
        // A view with no such binding tag is left unchanged, yet true is still returned.
        if (tag instanceof NcDetailSectionVideoBinding) {
            NcDetailSectionVideoBinding binding = (NcDetailSectionVideoBinding) tag;
            binding.setHighlighted(isSelected);
            binding.titleText.setTypeface(isSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            // Applies the new highlight now instead of waiting for the next frame.
            binding.executePendingBindings();
        }
        return true;
    }
}
