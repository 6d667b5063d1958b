/*
 * Binds each evaluation score entry, which holds a title and a score string, into its item layout
 * through data binding. The entry is stored as the holder's tag before it is bound.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.adapter;

import android.content.Context;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigEvaluationBinding;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class CarConfigureEvaluationAdapter extends SingleTypeAdapter<CarConfigInfoModel.ScoreModel> {
    public CarConfigureEvaluationAdapter(Context context) {
        super(context, R.layout.nc_detail_item_config_evaluation);
    }

    @Override
    protected void convert(ViewHolder holder,
                           CarConfigInfoModel.ScoreModel item,
                           int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcDetailItemConfigEvaluationBinding binding = (NcDetailItemConfigEvaluationBinding) holder.getBinding();

        binding.setScoreModel(item);

        // Applies the new model at once rather than on the next frame, so a recycled view does not
        // briefly show the previous entry's values.
        binding.executePendingBindings();
    }
}
