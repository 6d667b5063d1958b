/*
 * Builds and restyles tab views for TabItem tabs: each view is inflated from a data binding, and
 * that binding is stored as a keyed tag on the root so later selection updates reach it without
 * inflating again. New tabs always start unselected.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.SectionVideoBinding;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.widegt.video.listener.TabCreator;

public class SectionTabCreator implements TabCreator<DetailModulesModel.TabItem> {

	@Override
	public View createTabView(Context context, DetailModulesModel.TabItem tabItem) {
		SectionVideoBinding binding = SectionVideoBinding.inflate(LayoutInflater.from(context));
		// updateTabView reads this tag back; a view without it is left unchanged on selection.
		binding.getRoot().setTag(DetailResources.ViewIds.nc_detail_tag_binding, binding);
		binding.setBuyNote(tabItem.label);
		binding.setSelected(false);
		return binding.getRoot();
	}

	@Override
	public boolean updateTabView(View view, boolean selected) {
		Object tag = view.getTag(DetailResources.ViewIds.nc_detail_tag_binding);
		if (tag instanceof SectionVideoBinding) {
			SectionVideoBinding binding = (SectionVideoBinding) tag;
			binding.setSelected(selected);
			// Selection switches the note text between bold and normal, and executePendingBindings
			// applies the binding change now instead of at the next frame.
			binding.noteText.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
			binding.executePendingBindings();
		}
		// True is returned whether or not a binding was found.
		return true;
	}
}
