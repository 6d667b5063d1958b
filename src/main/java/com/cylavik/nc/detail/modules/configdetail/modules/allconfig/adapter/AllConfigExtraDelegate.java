/*
 * Binds ConfigItemExtra rows in a RecyclerView, setting the item on a ConfigDetailItemBinding and
 * rebuilding the views in its containerView from the item's paramsList. Every bind clears the
 * container and adds new views for each non-null parameter: a value text, or an image loaded by
 * Picasso for type 2, and then a key text. Spacing comes from pixel sizes worked out once from dp
 * values when the class loads.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.allconfig.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.ConfigDetailItemBinding;
import com.cylavik.nc.detail.network.model.ConfigDetailModel;
import com.squareup.picasso.Picasso;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

import java.util.List;

public class AllConfigExtraDelegate implements ItemViewDelegate<Object> {

    /**
     * IMAGE_MARGIN is the right margin after a value text or an image. ITEM_SPACING is the right
     * margin after a key when another parameter follows it.
     */
    public static final int IMAGE_MARGIN = DisplayUtil2.dipToPxDefault(5f);
    public static final int ITEM_SPACING = DisplayUtil2.dipToPxDefault(20f);

    public static final int IMAGE_SIZE = DisplayUtil2.dipToPxDefault(9f);

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_parameters_header;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof ConfigDetailModel.ConfigItemExtra;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, Object item, int position) {
        if (item instanceof ConfigDetailModel.ConfigItemExtra && holder != null) {
            ConfigDetailModel.ConfigItemExtra extra = (ConfigDetailModel.ConfigItemExtra) item;
            // Tag true marks this holder as an extra row; the footer and param delegates in this
            // package set false.
            holder.setTag(true);
            ConfigDetailItemBinding configDetailItemBinding = (ConfigDetailItemBinding) holder.getBinding();
            // The container is rebuilt before the item is set on the binding, so the strip
            // reflects the current item even on a recycled holder.
            addParams(extra.paramsList, configDetailItemBinding.containerView);
            configDetailItemBinding.setConfigItem(extra);

            holder.getBinding().executePendingBindings();
        }
    }

    /**
     * Each parameter adds its value, or an image for type 2, followed by its key. The last key
     * gets no right margin, so the strip ends flush. A null or empty list leaves the container
     * empty.
     */
    private void addParams(List<ConfigDetailModel.ConfigItemParams> extraParams, LinearLayout containerView) {
        // Holders are recycled, so without this clear the views from earlier binds would pile up
        // behind the new ones.
        containerView.removeAllViews();
        if (CommonUtils.isEmpty(extraParams)) {
            return;
        }
        for (int i = 0; i < extraParams.size(); i++) {
            ConfigDetailModel.ConfigItemParams item = extraParams.get(i);
            // A null entry adds nothing, not even its key. The last-index test still uses the full
            // list size, so in [p1, null] the key of p1 keeps ITEM_SPACING.
            if (item == null) continue;
            // Example: [{type 1, value "A", key "k1"}, {type 2, value url, key "k2"}] adds "A"
            // (5dp margin), "k1" (20dp), the image (5dp), then "k2" (0).
            if (item.type == 2) {
                addParamImage(containerView, item);
            } else {
                addParamText(containerView, IMAGE_MARGIN, item.value);
            }
            if (i == extraParams.size() - 1) {
                addParamText(containerView, 0, item.key);
            } else {
                addParamText(containerView, ITEM_SPACING, item.key);
            }
        }
    }

    /**
     * Each call makes a new 12sp gray TextView with the given right margin. It is used for both
     * values and keys.
     */
    private void addParamText(LinearLayout containerView, int margin, String key) {
        TextView textView = new TextView(containerView.getContext());
        LinearLayout.LayoutParams pIVCount = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pIVCount.rightMargin = margin;
        textView.setLayoutParams(pIVCount);
        textView.setTextSize(12f);
        textView.setTextColor(ResourceUtils.getColor2(DetailResources.Color2.nc_core_color_ff999999));
        textView.setText(key);

        containerView.addView(textView);
    }

    private void addParamImage(LinearLayout containerView, ConfigDetailModel.ConfigItemParams item) {
        // An empty URL adds no view and leaves no gap, but the key that follows is still added by
        // addParams.
        if (TextUtils.isEmpty(item.value)) {
            return;
        }
        ImageView imageView = new ImageView(containerView.getContext());
        LinearLayout.LayoutParams pIVCount = new LinearLayout.LayoutParams(IMAGE_SIZE, IMAGE_SIZE);
        pIVCount.rightMargin = IMAGE_MARGIN;
        imageView.setLayoutParams(pIVCount);
        // Picasso fills the image later. The view is added now at a fixed IMAGE_SIZE square, so
        // the layout doesn't shift when the image arrives.
        Picasso.with(containerView.getContext()).load(item.value).into(imageView);
        containerView.addView(imageView);
    }

}
