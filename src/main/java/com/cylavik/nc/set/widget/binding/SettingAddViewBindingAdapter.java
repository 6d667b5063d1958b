/*
 * Data-binding helper that fills a LinearLayout with one inflated setting row for each
 * SettingItemViewHolder, binding each row to its holder.
 */
package com.cylavik.nc.set.widget.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.set.databinding.NcSetItemSettingLayoutBinding;
import com.cylavik.nc.set.pojo.SettingItemViewHolder;

import java.util.List;

/**
 * Adapter for adding setting items
 */

public class SettingAddViewBindingAdapter {

    public static void addSettingItems(LinearLayout rootView, List<SettingItemViewHolder> itemViewHolders) {
        // A null root or an empty list leaves the layout unchanged.
        if (rootView == null || Utils.isListEmpty(itemViewHolders)) {
            return;
        }
        Context context = rootView.getContext();
        for (SettingItemViewHolder holder : itemViewHolders) {
            // attachToRoot is true, so rows are appended after any existing children in list
            // order; calling this again adds a second set of rows.
            NcSetItemSettingLayoutBinding binding = NcSetItemSettingLayoutBinding.inflate(LayoutInflater.from(context), rootView, true);
            binding.setItemViewHolder(holder);
        }
    }

}
