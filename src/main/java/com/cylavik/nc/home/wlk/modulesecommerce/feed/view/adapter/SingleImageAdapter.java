/*
 * Shows each image URL in a single-image row through data binding. The vertical padding is chosen
 * by the column count given at construction.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeSingleImageLayoutBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class SingleImageAdapter extends SingleTypeAdapter<String> {
    private int columnCount;

    public SingleImageAdapter(Context context, int columnCount) {
        super(context, R.layout.nc_home_single_image_layout);
        this.columnCount = columnCount;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // A null or empty URL returns early, leaving a recycled row's previous padding and image
        // untouched.
        if (TextUtils.isEmpty(item)) {
            return;
        }
        final NcHomeSingleImageLayoutBinding binding = (NcHomeSingleImageLayoutBinding) holder.getBinding();
        int padding;
        // Eight columns give 4dp above and below. Any other count, for example 4, gives 7.5dp, so
        // each row carries 15dp of vertical padding instead of 8dp.
        if (8 == columnCount) {
            padding = DisplayUtil.dpToPx(4);
        } else {
            padding = DisplayUtil.dpToPx(7.5f);
        }
        binding.rootLayout.setPadding(0, padding, 0, padding);
        binding.setImageUrl(item);
        binding.executePendingBindings();
    }
}
