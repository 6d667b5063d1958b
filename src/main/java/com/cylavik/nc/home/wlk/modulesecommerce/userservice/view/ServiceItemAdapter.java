/*
 * Binds each service entry into a single-type grid cell. convert sets the bean on the binding,
 * registers page statistics and exposure on its image, and sets a click listener through the
 * binding. A click always opens the entry's link first. Only when the entry has an mti does the
 * click also record a click track and open the "openMarkCheckIndexTask" API path.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservice.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemServiceBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class ServiceItemAdapter extends SingleTypeAdapter<UserServiceModel.ServiceListBean> {

    public ServiceItemAdapter(Context context) {
        super(context, R.layout.nc_home_item_service);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final UserServiceModel.ServiceListBean item, int i) {
        // A holder without a binding is skipped as well, since the cast below and every later step
        // need one.
        if (viewHolder == null || viewHolder.getBinding() == null || item == null) {
            return;
        }

        NcHomeItemServiceBinding binding = (NcHomeItemServiceBinding) viewHolder.getBinding();
        binding.setService(item);
        IndexStatisticUtils.statisticIndexForPage(binding.image, item.mti, PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.image);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(item.link);

                // Without an mti the click ends after opening the link, so no click track is sent
                // and the API path is not opened.
                if (item.mti == null) {
                    return;
                }

                new GenericClickTrack(WLKHomePageFragment.class.hashCode(), WLKHomePageFragment.class.getSimpleName())
                        .setView(binding.image)
                        .setContent("")
                        .commit();

                DirectManager.getInstance().openApiPath("openMarkCheckIndexTask");
            }
        });
        binding.executePendingBindings();
    }
}
