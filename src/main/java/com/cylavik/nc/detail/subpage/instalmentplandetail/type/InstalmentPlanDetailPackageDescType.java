/*
 * Renders TYPE_PACKAGE_DESC rows. The subtitle and gift pack go to the binding, and when a gift
 * pack exists the container also gets statistics tracking and a click handler. A click sends a
 * ConfigDetailClickTrack event and then opens a full-screen list dialog for that gift pack on the
 * top activity.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.type;

import android.view.View;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemPackageDescBinding;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.fulldialog.view.FullDialogListViewDialog;
import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;
import com.cylavik.nc.detail.subpage.instalmentplandetail.track.ConfigDetailClickTrack;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.view.activity.BaseActivity;

public class InstalmentPlanDetailPackageDescType implements ItemViewType<InstalmentPlanDetailItemModel> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_package_desc;
    }

    @Override
    public boolean isForViewType(InstalmentPlanDetailItemModel item, int position) {
        return item.type == InstalmentPlanDetailItemModel.TYPE_PACKAGE_DESC;
    }

    @Override
    public void convert(ViewHolder holder, InstalmentPlanDetailItemModel item, int position) {
        if (holder == null || item == null) {
            return;
        }

        NcDetailItemPackageDescBinding packageDescBinding = ((NcDetailItemPackageDescBinding) holder.getBinding());
        packageDescBinding.setSubtitle(item.packageDesc);
        packageDescBinding.setGiftPack(item.giftPack);
        // Tracking and the click handler are set up only for rows that carry a gift pack.
        if(item.giftPack != null) {
            // Registers the container with the gift pack's mti through DetailStatisticUtils; the
            // click track below is given this same view through putViewMti.
            DetailStatisticUtils.trackDetail(packageDescBinding.container,item.giftPack.mti);
            packageDescBinding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking event is committed before the dialog is built.
                    new ConfigDetailClickTrack().putViewMti(v).commit();
                    // The dialog is built on BaseActivity.getTopActivity(), since this type holds
                    // no context; the gift pack's packageId and packageType are passed as car id
                    // and page id, with source type 5.
                    new FullDialogListViewDialog.Builder(BaseActivity.getTopActivity())
                            .setCarId(item.giftPack.packageId)
                            .setPageId(item.giftPack.packageType)
                            .setSourceType(5)
                            .build().show2();
                }
            });
        }
        packageDescBinding.executePendingBindings();
    }
}
