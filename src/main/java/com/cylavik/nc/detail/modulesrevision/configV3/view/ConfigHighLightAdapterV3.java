/*
 * Binds each highlight item of a single-type recycler list. The item is stored as the holder's tag
 * and pushed into the generated binding, and the row gets a click handler that opens the item's
 * link and sends a click track built from the row view. Each bind also attaches the item's
 * tracking model to the row and reports an exposure for it under the detail page key.
 */
package com.cylavik.nc.detail.modulesrevision.configV3.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightV3Binding;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.config.ConfigItemClickTrackV3;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 车型亮点适配器
 */
public class ConfigHighLightAdapterV3 extends SingleTypeAdapter<ConfigHighLightModel.ListBean> {

    public ConfigHighLightAdapterV3(Context context) {
        super(context, R.layout.nc_detail_item_config_highlight_v3);
    }

    @Override
    protected void convert(ViewHolder holder, final ConfigHighLightModel.ListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        final NcDetailItemConfigHighlightV3Binding binding = (NcDetailItemConfigHighlightV3Binding) holder.getBinding();
        binding.setItem(item);
        // Only the first row gets 20 as its position value and every other row gets 0, so the
        // binding can tell the leading item from the rest but never sees the real index.
        binding.setPosition(position == 0 ? 20 : 0);
        DetailStatisticUtils.trackDetail(binding.getRoot(), item.mtiModel);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectManager.getInstance().openUri(item.link);
                // The click track is built from the same root view that trackDetail received
                // during this bind, so it carries this item's tracking model.
                new ConfigItemClickTrackV3(Mti.getInstance().buildMtiFromView(binding.getRoot()),
                        Mti.getInstance().getExtras(binding.getRoot())).send();
            }
        });
        // Flushes the binding now so the item and position values reach the views during this bind
        // instead of on a later frame, which matters when a recycled row is rebound.
        holder.getBinding().executePendingBindings();

        DetailListExposureInfoUtils.exposeWithModel(holder.itemView, "95771713",
                PageKey.DETAIL.getPageKeyCode(), item.mtiModel);
    }
}
