/*
 * Binds each consultation entry into a grid cell. It shows the entry's title, tags the title view
 * for detail-page statistics with the module's mti, and on tap opens the entry's link and commits
 * a click track carrying the title. The mti is fixed at construction and shared by every row.
 */
package com.cylavik.nc.detail.modulesrevision.commonconsult.view;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailCommonConsultItemLayoutBinding;
import com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

public class CommonConsultAdapter extends SingleTypeAdapter<CommonConsultModel.ConsultItem> {

    private MTIModel mti;

    public CommonConsultAdapter(Context context, MTIModel mti) {
        super(context, R.layout.nc_detail_common_consult_item_layout);
        this.mti = mti;
    }

    @Override
    protected void convert(ViewHolder holder, final CommonConsultModel.ConsultItem item, int position) {
        // A null holder or item, or a holder without a data binding, leaves the cell untouched
        // with no click listener set.
        if (holder != null && item != null) {
            NcDetailCommonConsultItemLayoutBinding binding = (NcDetailCommonConsultItemLayoutBinding) holder.getBinding();
            if (binding == null) {
                return;
            }
            DetailStatisticUtils.trackDetail(binding.titleView, mti);
            binding.setConsultItem(item);
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured as final, so each cell's listener opens the link of the
                    // entry it was bound with, even after the cell is recycled and rebound.
                    DirectManager.getInstance().openUri(item.link);
                    new CommonClickTrack(0, "", PageType.DETAIL)
                            .setView(v).putParams("title", item.title).asyncCommit();
                }
            });
            // Applies the bindings immediately, so a recycled cell does not briefly show the
            // previous entry's title.
            binding.executePendingBindings();
        }
    }
}
