/*
 * Binds each super package to a card whose name text is its SPU names joined by "+", and registers
 * that text view for tracking with the package's mtiModel. Tapping a card opens a
 * FullDialogListViewDialog for the package with source type 1 and a tracking id built from the
 * name view. It then commits a click track with the current trackSource.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter;

import android.content.Context;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemSuperPackageBinding;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.track.fullprice.ComboItemClickTrack;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.List;

public class SuperPackageAdapter extends SingleTypeAdapter<FullPricePlanModel.PackageListBean> {
    private String trackSource = "";
    /**
     * Never changed in this class, so every dialog opened here uses source type 1.
     */
    private int mode = 1;

    public SuperPackageAdapter(Context context) {
        super(context, R.layout.nc_detail_item_super_package);
    }

    @Override
    protected void convert(ViewHolder holder, final FullPricePlanModel.PackageListBean data, int position) {
        if (holder == null || holder.getBinding() == null || data == null) {
            return;
        }
        final NcDetailItemSuperPackageBinding binding = (NcDetailItemSuperPackageBinding) holder.getBinding();
        DetailStatisticUtils.trackFullPriceDetail(binding.packageName, data.mtiModel);
        binding.setPackageBean(data);
        // The joined name is set straight on the view, separately from the bound package bean.
        String content = addItems(data.spuList);
        binding.packageName.setText(content);

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullDialogListViewDialog.Builder builder = new FullDialogListViewDialog.Builder(BaseActivity.getTopActivity());
                FullDialogListViewDialog dialog = builder.setCarId(data.packageId)
                        .setPageId(data.title)
                        .setSourceType(mode)
                        .setTrackId(Mti.getInstance().buildMtiFromView(binding.packageName))
                        .build();
                dialog.show2();
                // trackSource is read when the click happens, so a later setTrackSource call
                // affects subsequent clicks.
                new ComboItemClickTrack(data.title, trackSource, Mti.getInstance().buildMtiFromView(binding.packageName), Mti.getInstance().getExtras(binding.packageName)).commit();
            }
        });
        holder.getBinding().executePendingBindings();
    }

    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

    /**
     * Joins entries with "+" and no spaces: ["A", "B", "C"] gives "A+B+C", a single entry gives
     * itself, and a null or empty list gives an empty string. StringBuilder appends a null entry
     * as "null".
     */
    public String addItems(List<String> data) {
        if (Utils.isListEmpty(data)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            sb.append(data.get(i));
            if (i != size - 1) {
                sb.append("+");
            }
        }
        return sb.toString();
    }


}
