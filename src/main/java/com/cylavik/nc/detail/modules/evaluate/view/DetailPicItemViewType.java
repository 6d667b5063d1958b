/*
 * Binds one review picture into a grid cell and opens the full-size picture viewer when the cell
 * is tapped. convert sets the item on the cell binding and installs the click handler.
 * openCheckImage builds the route bundle from the shared view model, navigates, and then commits a
 * tracking event through the fragment.
 */
package com.cylavik.nc.detail.modules.evaluate.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailEvaluateItemPicViewtypeBinding;
import com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.track.evaluate.EvaluateImgClickTrack;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import java.io.Serializable;

public class DetailPicItemViewType implements ItemViewType<CarOwnerEvaluateModel.ListBean> {

    private Fragment fragment;
    private CarOwnerEvaluateViewModel viewModel;

    public DetailPicItemViewType(Fragment fragment, CarOwnerEvaluateViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_evaluate_item_pic_viewtype;
    }

    @Override
    public void convert(ViewHolder holder, CarOwnerEvaluateModel.ListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }

        holder.setTag(item);

        ((NcDetailEvaluateItemPicViewtypeBinding) holder.getBinding()).setItem(item);
        // Applies the binding now rather than on the next frame, so a recycled cell does not
        // briefly show the previous item.
        holder.getBinding().executePendingBindings();

        ((NcDetailEvaluateItemPicViewtypeBinding) holder.getBinding()).container
                .setOnClickListener(v -> openCheckImage(position, v));
    }

    private void openCheckImage(int position, View v) {
        if (viewModel == null || viewModel.getModel() == null) {
            return;
        }

        // ARouter参数
        Bundle bundle = new Bundle();
        bundle.putString("pictureType", "evaluate_pic");
        bundle.putInt("position", position);
        // Passes the whole list from getList, not just the nine shown, so a grid position indexes
        // the same element. The cast relies on that list being Serializable.
        bundle.putSerializable("model", (Serializable) viewModel.getList());

        ARouter.getInstance()
                .build("/nc_detail/evaluate/check")
                .withBundle("params", bundle)
                .navigation();

        // Navigation has already happened by this point, and only the tracking needs the fragment.
        if (fragment == null) {
            return;
        }
        new EvaluateImgClickTrack(fragment).commit();

    }

    @Override
    public boolean isForViewType(CarOwnerEvaluateModel.ListBean carOwnerEvaluateModel, int position) {
        // Every non-null item uses this single cell type.
        return carOwnerEvaluateModel != null;
    }

}
