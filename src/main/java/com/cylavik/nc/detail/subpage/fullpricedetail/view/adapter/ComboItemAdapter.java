/*
 * Binds each combo package to a card whose body is a nested, non-scrolling list of exactly five
 * description lines built by ComboItemContentAdapter. Tapping a card opens a
 * FullDialogListViewDialog over the top activity for that package and then commits a click track
 * carrying the current trackSource. The dialog's source type is the mode given at construction.
 * The title underline takes the package's color string when that string parses.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemComboBinding;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.statistic.track.fullprice.ComboItemClickTrack;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.view.activity.BaseActivity;

import tech.cylavik.component.log.GLog;

public class ComboItemAdapter extends SingleTypeAdapter<FullPriceDataModel.PackageListBean> {
    /**
     * Sent with every click track and stays empty until setTrackSource is called; the listener
     * reads the field at click time, so a change affects later clicks on cards that are already
     * bound.
     */
    private String trackSource = "";
    /**
     * Passed unchanged to the dialog as its source type.
     */
    private int mode;

    public ComboItemAdapter(Context context, int mode) {
        super(context, R.layout.nc_detail_item_combo);
        this.mode = mode;
    }

    @Override
    protected void convert(ViewHolder holder, final FullPriceDataModel.PackageListBean data, int position) {
        if (holder == null || holder.getBinding() == null || data == null) {
            return;
        }
        NcDetailItemComboBinding binding = (NcDetailItemComboBinding) holder.getBinding();
        binding.setPackageListBean(data);
        // A fresh layout manager and inner adapter are made on every bind; nested scrolling is off
        // so the outer list alone handles scrolling.
        binding.containerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.containerList.setNestedScrollingEnabled(false);
        ComboItemContentAdapter comboItemContentAdapter = new ComboItemContentAdapter(context);
        comboItemContentAdapter.addItems(data.descLines);
        binding.containerList.setAdapter(comboItemContentAdapter);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullDialogListViewDialog.Builder builder = new FullDialogListViewDialog.Builder(BaseActivity.getTopActivity());
                FullDialogListViewDialog dialog = builder.setCarId(data.packageId).setPageId(data.title).setSourceType(mode).build();
                dialog.show2();
                new ComboItemClickTrack(data.title, trackSource).commit();
            }
        });

        // An empty color string leaves the underline color as it was; a string that
        // Color.parseColor rejects is logged and replaced by the fallback color resource.
        if (!TextUtils.isEmpty(data.underlineColor)) {
            try {
                binding.titleView.setLineColor(Color.parseColor(data.underlineColor));
            } catch (IllegalArgumentException e) {
                GLog.e("ComboItemAdapter", e.getMessage());
                binding.titleView.setLineColor(context.getResources().getColor(R.color.nc_core_color_ff8c4646));
            }
        }
        holder.getBinding().executePendingBindings();
    }

    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

}
