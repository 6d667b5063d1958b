/*
 * Renders each super-package bean, showing its item names joined with "+" and opening a
 * ComboDialog for the package when tapped. The dialog type comes from clickType, which nothing in
 * this class changes from 1. The click track reports the package name with trackSource, which
 * defaults to an empty string and is set by callers through setTrackSource.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view.adapter;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.ItemSuperPackageBinding;
import com.cylavik.nc.detail.modules.combo.dialog.ComboDialog;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.statistic.track.fullprice.SuperPackageClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.List;

/**
 * @desc 超级套餐Adapter
 */
public class SuperPackageAdapter extends SingleTypeAdapter<FullPricePlanModel.SuperPackageBean> {
    private String trackSource = "";
    private int clickType = 1;
    public SuperPackageAdapter(Context context) {
        super(context, R.layout.nc_detail_item_super_package);
    }

    @Override
    protected void convert(ViewHolder holder, FullPricePlanModel.SuperPackageBean objT, int position) {
        if (holder == null || holder.getBinding() == null || objT == null) {
            return;
        }

        ItemSuperPackageBinding binding = (ItemSuperPackageBinding) holder.getBinding();
        binding.setItem(objT);
        // Items are joined in list order, so ["A", "B", "C"] shows "A+B+C", and a null or empty
        // list shows empty text.
        binding.textView.setText(joinWithPlus(objT.items));
        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the activity on top at click time, not on this adapter's
                // context.
                new ComboDialog.Builder(BaseActivity.getTopActivity())
                        .setId(objT.id).setName(objT.name).setType(clickType).build().show();
                // 上报埋点
                new SuperPackageClickTrack(objT.name, trackSource).asyncCommit();
            }
        });

        holder.getBinding().executePendingBindings();
    }

    /**
     * The value is read when a click happens, not at bind time, so setting it later also affects
     * rows already on screen.
     */
    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

    /**
     * Appends "+" after every element but the last, so ["A"] yields "A" with no separator; a null
     * element is appended as the text "null" by StringBuilder.
     */
    public String joinWithPlus(List<String> list) {
        if (Utils.isEmpty(list)) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            stringBuilder.append(list.get(i));
            if (i != listSize - 1) {
                stringBuilder.append("+");
            }
        }

        return stringBuilder.toString();
    }

}
