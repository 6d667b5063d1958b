/*
 * Binds one car-type entry into its grid cell and handles taps on it. convert sets the entry on
 * the binding, shows the extra decoration on even positions, and attaches exposure statistics to
 * the cell container. It then installs a click listener that opens the entry's link and reports a
 * click.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservicecartype;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemCarTypeNormalBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class ServiceCarTypeItemAdapter extends SingleTypeAdapter<UserServiceCarTypeModel.CarTypeListBean> {

    public ServiceCarTypeItemAdapter(Context context) {
        super(context, R.layout.nc_home_item_car_type_normal);
    }

    @Override
    protected void convert(ViewHolder holder, UserServiceCarTypeModel.CarTypeListBean item, int position) {

        // Rows without a holder, entry or binding are left untouched, so a recycled cell keeps its
        // previous content.
        if (null == holder || null == item || null == holder.getBinding()) {
            return;
        }
        NcHomeItemCarTypeNormalBinding binding = (NcHomeItemCarTypeNormalBinding) holder.getBinding();
        binding.setCarType(item);
        // In the two-column grid set up by UserServiceCarTypeView, positions 0, 2 and 4 fall in
        // the left column and get showMore true; odd positions get false.
        if (position % 2 == 0) {
            binding.setShowMore(true);
        } else {
            binding.setShowMore(false);
        }

        IndexStatisticUtils.statisticIndexForPage(binding.container, item.mtiModel, PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.container);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(item.link);
                // Navigation always happens first; the click report is sent only when the entry
                // has its own mti data, which was attached to the same container above.
                if (item.mtiModel == null) {
                    return;
                }
                new GenericClickTrack(WLKHomePageFragment.class.hashCode(),
                        WLKHomePageFragment.class.getSimpleName())
                        .bindView(binding.container)
                        .setExtra("").asyncCommit();
            }
        });
    }

}
