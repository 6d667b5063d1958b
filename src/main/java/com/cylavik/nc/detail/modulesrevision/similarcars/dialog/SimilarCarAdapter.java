/*
 * Binds the rows of the similar-cars list and marks the row whose carId matches the id given at
 * construction. Each row gets its model, the selected flag, a title color chosen by that flag, and
 * tracking data from the car's mti. A tap forwards the car, plus the flag computed at bind time,
 * to the OnSimilarCarsClickedListener, which decides what happens next.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSimilarCarItemBinding;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * desc: 同款车型对话框适配器
 */
public class SimilarCarAdapter extends SingleTypeAdapter<SimilarCarModel.SimilarCar> {
    /**
     * Set only in the constructor, so the highlighted car stays the same for the adapter's
     * lifetime.
     */
    private String selectedCarId;   // 当前选中同款车辆的id
    private OnSimilarCarsClickedListener listener;

    public SimilarCarAdapter(Context context, String selectedCarId) {
        super(context, R.layout.nc_detail_similar_car_item);
        this.selectedCarId = selectedCarId;
    }

    @Override
    protected void convert(ViewHolder holder, final SimilarCarModel.SimilarCar similarCar, int i) {
        NcDetailSimilarCarItemBinding binding = (NcDetailSimilarCarItemBinding) holder.getBinding();
        if (similarCar == null || binding == null) {
            return;
        }

        // Captured per bind so the click handler reports the same flag the row is drawn with.
        final boolean isSelected = isSelected(similarCar.carId);
        binding.setSimilarCar(similarCar);
        binding.setSelected(isSelected);
        binding.titleText.setTextColor(getTextColor(isSelected));
        DetailStatisticUtils.trackDetail(binding.itemLayout, similarCar.mti);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped when no listener has been registered.
                if (listener != null) {
                    listener.onSimilarCarClicked(v, similarCar, isSelected);
                }
            }
        });

        binding.executePendingBindings();
    }

    public void setOnSimilarCarsClickedListener(OnSimilarCarsClickedListener listener) {
        this.listener = listener;
    }

    private boolean isSelected(String carId) {
        // A null or empty selectedCarId selects nothing, and a null carId never matches.
        return TextUtils.isEmpty(selectedCarId) ? false :
                selectedCarId.equals(carId);
    }

    /**
     * Uses the highlight color resource for the selected row and the other color resource for
     * every other row.
     */
    private int getTextColor(boolean selected) {
        return selected ? DisplayUtil.getColor2(R.color.nc_core_color_ffff7414) :
                DisplayUtil.getColor2(R.color.nc_core_color_ff666666);
    }
}
