/*
 * Binds each brand to a list row through data binding and marks the row whose brandId equals the
 * stored selected value.
 */
package com.cylavik.nc.list.brandselect.component.view;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.list.brandselect.component.pojo.ItemViewHolder;
import com.cylavik.nc.list.databinding.NcListItemCarTypeSelectedBinding;
import com.cylavik.nc.list.network.model.CarBrandsModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class RightBrandAdapter extends SingleTypeAdapter<CarBrandsModel.CarBrand> {
    private String selectedBrand;

    public RightBrandAdapter(Context context, int itemLayoutResId) {
        super(context, itemLayoutResId);
    }

    @Override
    protected void convert(ViewHolder holder, CarBrandsModel.CarBrand item, int position) {
        // A fresh row state is made on every bind and stored as the holder's tag, so
        // RightBrandView's click handler can read the bound brand back.
        ItemViewHolder itemViewHolder = new ItemViewHolder();
        itemViewHolder.brand.set(item);
        holder.setTag(itemViewHolder);
        NcListItemCarTypeSelectedBinding binding = (NcListItemCarTypeSelectedBinding) holder.getBinding();
        binding.setViewHolder(itemViewHolder);
        binding.executePendingBindings();
        // Only an exact brandId match with a non-empty selected value is marked; for selected
        // value B, only the row whose brandId is B gets selected set.
        if (!TextUtils.isEmpty(selectedBrand) && selectedBrand.equals(item.brandId)) {
            itemViewHolder.selected.set(true);
        }
    }

    public void setSelectedBrand(String selectedBrand) {
        this.selectedBrand = selectedBrand;
    }
}
