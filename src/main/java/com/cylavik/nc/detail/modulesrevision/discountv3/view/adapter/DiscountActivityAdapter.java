/*
 * Shows discount activities as rows in a list. Each row gets its data, a tag flag that is true
 * only for the first row, and an image position and highlight state that depend on whether the
 * activity has both a tag image and tag text. Each bind also registers page statistics and an
 * exposure event on the row's root layout. A click opens the activity link through the router and
 * then commits a click track built from the clicked view.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDiscountActivityItemBinding;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

import java.util.List;

public class DiscountActivityAdapter extends SingleTypeAdapter<SpecialActivityBean.DiscountActivity> {

    public DiscountActivityAdapter(Context context, List<SpecialActivityBean.DiscountActivity> items) {
        super(context, items, R.layout.nc_detail_discount_activity_item);
    }

    @Override
    protected void convert(ViewHolder holder, final SpecialActivityBean.DiscountActivity activity, int position) {
        // A row with a null holder, activity or binding is left unbound, so a recycled view keeps
        // whatever it last displayed.
        if (holder == null || activity == null || holder.getBinding() == null) {
            return;
        }
        NcDetailDiscountActivityItemBinding binding = (NcDetailDiscountActivityItemBinding) holder.getBinding();
        // 仅首个条目显示标签
        if (position == 0) {
            binding.setShowTag(true);
        } else {
            binding.setShowTag(false);
        }
        binding.setDiscountActivity(activity);
        int imgPosition;
        // With a non-empty tagImg and tagText the value is 6; if either is empty or null it is 18.
        // The highlight below uses the same test, so the two always agree.
        if (hasTagInfo(activity)) {
            imgPosition = 6;
        } else {
            imgPosition = 18;
        }
        binding.setPosition(imgPosition);
        if (hasTagInfo(activity)) {
            binding.setHighlighted(true);
        } else {
            binding.setHighlighted(false);
        }
        bindStatistic(binding.layoutRoot, activity.mti);

        // A new listener is made on every bind, so the click uses this row's activity rather than
        // one from an earlier use of a recycled view.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkAndTrack(activity, v);
            }
        });

        // 曝光埋点
        DetailListExposureInfoUtils.exposeWithModel(binding.layoutRoot, "",
                PageKey.DETAIL.getPageKeyCode(), activity.mti);

        // Applies the variables set above at once instead of on the next frame, so the row is
        // measured with current data.
        binding.executePendingBindings();
    }

    /**
     * True only when both tagImg and tagText are non-empty; a null activity gives false.
     */
    private boolean hasTagInfo(SpecialActivityBean.DiscountActivity activity) {
        return activity != null &&
                !TextUtils.isEmpty(activity.tagImg) &&
                !TextUtils.isEmpty(activity.tagText);
    }

    /**
     * The link opens first and the click is tracked after it; the track reads its tracking data
     * from the clicked view v.
     */
    private void openLinkAndTrack(SpecialActivityBean.DiscountActivity activity, View v) {
        // 打开活动链接
        DirectManager.getInstance().openUri(activity.link);
        // 点击事件打点
        new CommonClickTrack(0, "", PageType.DEFAULT)
                .putViewMti(v)
                .commit();
    }

    private void bindStatistic(View itemView, MTIModel mti) {
        DetailStatisticUtils.trackPage(itemView, PageKey.DETAIL.getPageKeyCode(), mti);
    }
}
