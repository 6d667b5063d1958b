/*
 * Renders TYPE_SEGMENT spacer rows by setting the height and background of the fl_content
 * container from the item's SegmentBean. On the first bind of each view, the layout's original
 * height and background are saved in a tag keyed by fl_content. Later binds for rows without a
 * segment use that tag to restore them.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class InstalmentPlanDetailSegmentType implements ItemViewType<InstalmentPlanDetailItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_instalment_plandetail_segment;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        if (item == null) {
            return false;
        }
        return InstalmentPlanDetailItemModel.TYPE_SEGMENT == item.type;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (item == null || holder == null) {
            return;
        }

        InstalmentPlanDetailItemModel.SegmentBean segmentBean = item.segment;
        FrameLayout frameLayout = holder.itemView.findViewById(R.id.fl_content);
        // The defaults are captured only once per view, before any segment has changed it, so the
        // saved pair holds the inflated layout's own values; capturing them later would save a
        // previous segment's style.
        if (frameLayout.getTag(R.id.fl_content) == null) {
            frameLayout.setTag(R.id.fl_content,
                    new Object[]{frameLayout.getLayoutParams().height, frameLayout.getBackground()});
        }
        // A row without a segment gets back the layout's own height and background, so a recycled
        // view does not keep the previous segment's style.
        if (segmentBean == null) {
            Object[] defaults = (Object[]) frameLayout.getTag(R.id.fl_content);
            // The array holds the height first and the background second, the order in which it
            // was stored above.
            frameLayout.getLayoutParams().height = (Integer) defaults[0];
            frameLayout.setBackground((Drawable) defaults[1]);
            return;
        }
        // The height is written into the existing layout params in pixels, replacing any value
        // restored or set before.
        frameLayout.getLayoutParams().height = segmentBean.height;
        frameLayout.setBackgroundResource(segmentBean.backgroundRes);
    }
}
