package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import android.widget.FrameLayout;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * Binds spacer rows by setting the height and background of fl_content from the SegmentBean,
 * without data binding.
 */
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
        // A row without a segment leaves the view's current height and background as they are.
        if (segmentBean == null) {
            return;
        }
        FrameLayout frameLayout = holder.itemView.findViewById(R.id.fl_content);
        // The height in pixels is written straight into the view's existing layout params.
        frameLayout.getLayoutParams().height = segmentBean.height;
        frameLayout.setBackgroundResource(segmentBean.backgroundRes);
    }
}
