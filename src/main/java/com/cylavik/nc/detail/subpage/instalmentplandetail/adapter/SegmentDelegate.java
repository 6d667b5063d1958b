/*
 * Draws the spacer between modules. A frame's height and background come from the item's style.
 * When the style is null, the frame falls back to the height and background it had before it was
 * first bound.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.instalmentplandetail.model.InstalmentPlanItem;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 各个模块之间的间隔
 */
public class SegmentDelegate implements ItemViewDelegate<InstalmentPlanItem> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_instalment_plandetail_segment;
    }

    @Override
    public boolean isForViewType(InstalmentPlanItem item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanItem.TYPE_SEGMENT == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder viewHolder, InstalmentPlanItem item, int position) {
        if (item == null || viewHolder == null) {
            return;
        }
        InstalmentPlanItem.ItemStyle style = item.style;
        // The view id is also used below as the tag key for the cached defaults.
        FrameLayout flContent = viewHolder.itemView.findViewById(DetailResources.ViewIds.fl_content);
        ViewGroup.LayoutParams layoutParams = flContent.getLayoutParams();
        // On the first bind of each view, this caches the inflated height and background. Since
        // the tag is written only once per view, later binds restore these original values, not a
        // height set by an earlier style.
        if (flContent.getTag(DetailResources.ViewIds.fl_content) == null) {
            flContent.setTag(DetailResources.ViewIds.fl_content,
                    new Object[]{layoutParams.height, flContent.getBackground()});
        }
        // Example: a row bound with style height 20 and then reused for an item with no style gets
        // its cached height and background back.
        if (style == null) {
            Object[] defaults = (Object[]) flContent.getTag(DetailResources.ViewIds.fl_content);
            layoutParams.height = (Integer) defaults[0];
            flContent.setBackground((Drawable) defaults[1]);
            return;
        }
        // Changes the existing params object in place, in layout pixels.
        layoutParams.height = style.height;
        // backgroundRes is a drawable or color resource id.
        flContent.setBackgroundResource(style.backgroundRes);
    }
}
