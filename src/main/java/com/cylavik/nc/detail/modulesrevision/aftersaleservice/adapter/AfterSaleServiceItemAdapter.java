/*
 * Binds each after-sale service item in a horizontal strip. It sets the data-binding model,
 * registers exposure and click tracking from the item's mti data, and flags the first and last
 * positions. On tap it commits a click track, then opens the item's link.
 */
package com.cylavik.nc.detail.modulesrevision.aftersaleservice.adapter;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailAfterSaleServiceItemBinding;
import com.cylavik.nc.detail.modulesrevision.aftersaleservice.view.AfterSaleServiceFragment;
import com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.aftersaleservice.AfterSaleServiceIconClickTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class AfterSaleServiceItemAdapter extends SingleTypeAdapter<AfterSaleServiceItemModel> {
    /**
     * Size captured at construction; the last-item check compares against it, so it does not
     * follow later changes to the list.
     */
    private int itemCount;

    public AfterSaleServiceItemAdapter(Context context, List<AfterSaleServiceItemModel> list) {
        super(context, list, R.layout.nc_detail_after_sale_service_item);
        if (Utils.isListEmpty(list)) {
            itemCount = 0;
        } else {
            itemCount = list.size();
        }
    }

    @Override
    protected void convert(ViewHolder holder, AfterSaleServiceItemModel data, final int position) {
        if (holder != null && data != null) {
            final NcDetailAfterSaleServiceItemBinding binding = (NcDetailAfterSaleServiceItemBinding) holder.getBinding();
            binding.setModel(data);
            DetailListExposureInfoUtils.exposeWithModel(holder.itemView,
                    "901545647187",
                    PageKey.DETAIL.getPageKeyCode(),
                    data.mtiModel);

            DetailStatisticUtils.trackDetail(binding.container, data.mtiModel);
            // Edge flags: with three items, position 0 sets itemPosition 11 and itemCount 0,
            // position 2 sets itemPosition 0 and itemCount 11, and the middle item gets 0 for
            // both; a single item gets 11 for both.
            binding.setItemPosition(position == 0 ? 11 : 0);
            binding.setItemCount(position == itemCount - 1 ? 11 : 0);
            // A final copy lets the anonymous click listener read this row's model.
            final AfterSaleServiceItemModel model = data;
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click track is built from the container's mti, which trackDetail set
                    // above, and it is committed before navigation starts.
                    new AfterSaleServiceIconClickTrack(AfterSaleServiceFragment.class.getSimpleName(),
                            Mti.getInstance().buildMtiFromView(binding.container),
                            Mti.getInstance().getExtras(binding.container))
                            .commit();
                    DirectManager.getInstance().openUri(model.link);
                }
            });
            binding.executePendingBindings();
        }
    }
}
