/*
 * Binds each evaluation list item into an image-row layout. A tap on a thumbnail opens a
 * picture-viewer route that carries the tapped position and the view model's whole list. The
 * fragment is used only to send a click-tracking event after the navigation.
 */
package com.cylavik.nc.detail.modules.evaluate.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.CarOwnerEvaluateImageBinding;
import com.cylavik.nc.detail.modules.evaluate.viewmodel.CarOwnerEvaluateViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.track.evaluate.EvaluateImgClickTrack;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

import java.io.Serializable;

/**
 * @desc：评估图片数据类型
 */

public class EvaluatePicDelegate implements ItemViewDelegate<CarOwnerEvaluateModel.ListBean> {
    /**
     * May be null; if so, navigation still happens but no click is tracked.
     */
    private Fragment fragment;

    private CarOwnerEvaluateViewModel viewModel;

    public EvaluatePicDelegate(Fragment fragment, CarOwnerEvaluateViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_evaluate_item_pic_viewtype;
    }

    @Override
    public boolean isForViewType(CarOwnerEvaluateModel.ListBean item, int position) {
        // Accepts every non-null item, whatever its content.
        return item != null;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarOwnerEvaluateModel.ListBean item, final int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((CarOwnerEvaluateImageBinding) holder.getBinding()).setListBean(item);
        // Applies the binding at once, so the row shows this item's data now instead of on the
        // next frame.
        holder.getBinding().executePendingBindings();
        ((CarOwnerEvaluateImageBinding) holder.getBinding()).thumbnailContainer.setOnClickListener((v)->{
            // Passes the index captured when this row was bound.
            onPicClick(position,v);
        });

    }

    private void onPicClick(int position,View v) {
        // Navigation happens only once the view model has a loaded model; otherwise the tap does
        // nothing.
        if (viewModel != null && viewModel.getModel() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("pictureType", "evaluate_pic");
            bundle.putInt("position", position);
            // The cast needs getList() to return a Serializable object; otherwise it throws
            // ClassCastException when the thumbnail is tapped.
            bundle.putSerializable("model", (Serializable) viewModel.getList());
            ARouter.getInstance().build("/nc_detail/evaluate/check")
                    .withBundle("params", bundle).navigation();
            if (fragment != null) {
                new EvaluateImgClickTrack(fragment).asyncCommit();
            }

        }
    }
}
