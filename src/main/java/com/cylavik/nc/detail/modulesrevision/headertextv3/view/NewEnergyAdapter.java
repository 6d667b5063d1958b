/*
 * Shows each new-energy label in the nc_detail_new_energy_item layout through data binding, with
 * the value text drawn in the DIN-Medium font.
 */
package com.cylavik.nc.detail.modulesrevision.headertextv3.view;

import android.content.Context;
import android.graphics.Typeface;

import com.cylavik.nc.core.util.TypeFaceUtils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailNewEnergyItemBinding;
import com.cylavik.nc.detail.network.model.HeaderTextModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class NewEnergyAdapter extends SingleTypeAdapter<HeaderTextModel.NewEnergyLabelBean> {

    public NewEnergyAdapter(Context ctx) {
        super(ctx, R.layout.nc_detail_new_energy_item);
    }

    /**
     * The font is looked up again on every bind. If the lookup returns null, the value view keeps
     * the font from the layout. A null holder or item leaves the row untouched.
     * executePendingBindings applies the new label inside this call rather than on the next frame,
     * so a recycled row never shows the previous item's values.
     */
    @Override
    protected void convert(ViewHolder holder, HeaderTextModel.NewEnergyLabelBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        final NcDetailNewEnergyItemBinding binding = (NcDetailNewEnergyItemBinding) holder.getBinding();
        final Typeface tf = TypeFaceUtils.loadTypeface(context, "DIN-Medium.otf");
        if (tf != null) {
            binding.valueView.setTypeface(tf);
        }
        binding.setNewEnergyLabel(item);
        binding.executePendingBindings();
    }
}
