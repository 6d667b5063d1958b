/*
 * Builds the header row for one group of the all-config list. convert tags the holder true,
 * rebuilds the header's llContent container from the item's paramsList, and then binds the
 * ConfigItemExtra itself. Each param becomes a value view followed by its key text. The value view
 * is either a Glide-loaded icon or a grey text. The dp sizes used for spacing and icons are
 * converted to pixels once, when the class loads.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.allconfig.viewtype;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemParametersHeaderBinding;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class AllConfigTitleViewType implements ItemViewType<Object> {
    /**
     * These are pixel values computed from fixed dp sizes: 5dp after each value, 20dp between
     * param groups, and 9dp square icons.
     */
    public static final int MARGIN_SMALL = DisplayUtil.dpToPx(5.0F);
    public static final int MARGIN_LARGE = DisplayUtil.dpToPx(20.0F);
    public static final int IMAGE_SIZE = DisplayUtil.dpToPx(9.0F);

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_parameters_header;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ConfigDetailModel.ConfigItemExtra;
    }

    @Override
    public void convert(ViewHolder holder, Object o, int position) {
        if (o instanceof ConfigDetailModel.ConfigItemExtra && holder != null) {
            ConfigDetailModel.ConfigItemExtra item = (ConfigDetailModel.ConfigItemExtra) o;
            // The true tag sets header rows apart from footer and item rows, which store false.
            holder.setTag(true);
            NcDetailItemParametersHeaderBinding binding = (NcDetailItemParametersHeaderBinding) holder.getBinding();
            // Param views are rebuilt on every bind because a recycled holder may still hold
            // another header's views; addParamItems clears the container before adding.
            addParamItems(item.paramsList, binding.llContent);
            binding.setConfigItemExtra(item);
            holder.getBinding().executePendingBindings();
        }
    }

    /**
     * Each non-null param adds a value view and then its key text. The value view is an icon for
     * type 2 and text otherwise. With two params the order is value1, key1 with a 20dp margin,
     * value2, key2 with no margin. An empty or null list leaves the container cleared.
     */
    private void addParamItems(List<ConfigDetailModel.ConfigItemParams> items, LinearLayout itemContainer) {
        itemContainer.removeAllViews();
        if (Utils.isListEmpty(items)) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ConfigDetailModel.ConfigItemParams item = items.get(i);
            if (item != null) {
                if (item.type == 2) { // 小icon直接插入
                    addImageView(itemContainer, item);
                } else {
                    addTextView(itemContainer, MARGIN_SMALL, item.value);
                }
                if (i == items.size() - 1) {
                    addTextView(itemContainer, 0, item.key);
                } else {
                    addTextView(itemContainer, MARGIN_LARGE, item.key);
                }
            }
        }
    }


    /**
     * Adds a wrap-content TextView with 12sp grey text and the given right margin; a margin of 0
     * ends the row flush.
     */
    private void addTextView(LinearLayout ll, int margin, String text) {
        TextView textView = new TextView(ll.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = margin;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(12.0F);
        textView.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ff999999));
        textView.setText(text);
        ll.addView(textView);
    }

    private void addImageView(LinearLayout ll, ConfigDetailModel.ConfigItemParams params) {
        // A null or empty icon address adds no view at all, so a type-2 param then shows only its
        // key text.
        if (TextUtils.isEmpty(params.value)) {
            return;
        }
        ImageView imageView = new ImageView(ll.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(IMAGE_SIZE, IMAGE_SIZE);
        layoutParams.rightMargin = MARGIN_SMALL;
        imageView.setLayoutParams(layoutParams);
        // The view is added at once and stays blank until Glide, bound to the container's context,
        // delivers the image into it.
        Glide.with(ll.getContext()).load(params.value).into(imageView);
        ll.addView(imageView);
    }
}
