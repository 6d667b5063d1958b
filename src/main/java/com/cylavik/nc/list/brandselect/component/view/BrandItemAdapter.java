/*
 * Binds each brand entry to a fresh BrandItemModel for its row and marks that row checked when the
 * entry's brandId equals the id given through setSelectedId.
 */
package com.cylavik.nc.list.brandselect.component.view;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.list.binding.BrandItemBinding;
import com.cylavik.nc.list.brandselect.component.model.BrandItemModel;
import com.cylavik.nc.list.network.model.CarBrandsModel;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

public class BrandItemAdapter extends SingleTypeAdapter<CarBrandsModel.CarBrand> {
    private String selectedId;

    public BrandItemAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(ViewHolder vh, CarBrandsModel.CarBrand entry, final int position) {
        BrandItemModel brandItemModel = new BrandItemModel();
        brandItemModel.brand.set(entry);

        vh.setTag(brandItemModel);

        BrandItemBinding binding=((BrandItemBinding)vh.getBinding());
        binding.setModel(brandItemModel);
        binding.executePendingBindings();

        // A null or empty selectedId leaves every row unchecked.
        if (!TextUtils.isEmpty(selectedId)&&selectedId.equals(entry.brandId)){
            brandItemModel.checked.set(true);
        }
    }

    /**
     * Only rows converted after this call use the new id, since nothing here refreshes the list.
     */
    public void setSelectedId(String selId) {
        this.selectedId = selId;
    }
}
