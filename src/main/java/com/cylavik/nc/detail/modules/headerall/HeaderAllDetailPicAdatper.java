/*
 * Binds each owner-evaluation picture (CarOwnerEvaluateModel.ListBean) into the grid item layout
 * and makes it clickable. On bind it reports an exposure for the item, with a row and column
 * derived from its position, but only when both the fragment and the view model were supplied. A
 * click opens the large-image viewer through ARouter, passing the host HeaderAllPicActivity's full
 * image list and the picture's own index. It then commits a click track with the same row and
 * column.
 */
package com.cylavik.nc.detail.modules.headerall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemHeaderAllDetailPicBinding;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllDetailPicViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.statistic.list.DetailGalleryListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.headerall.HeaderAllClickTrack;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.io.Serializable;

public class HeaderAllDetailPicAdatper extends SingleTypeAdapter<CarOwnerEvaluateModel.ListBean> {

    private Fragment fragment;
    private HeaderAllDetailPicViewModel viewModel;

    public HeaderAllDetailPicAdatper(Context context, Fragment fragment, HeaderAllDetailPicViewModel viewModel) {
        super(context, R.layout.nc_detail_item_header_all_detail_pic);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * Data binding sets the item, and the click listener captures this bind's model and position.
     * executePendingBindings at the end applies the binding at once, so a recycled row shows this
     * picture right away rather than after the next frame.
     */
    @Override
    protected void convert(ViewHolder holder, final CarOwnerEvaluateModel.ListBean model, final int position) {
        if (holder == null || model == null) {
            return;
        }
        holder.setTag(model);

        ((NcDetailItemHeaderAllDetailPicBinding) holder.getBinding()).setItem(model);
        ((NcDetailItemHeaderAllDetailPicBinding) holder.getBinding()).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(model, position, v);
            }
        });

        // Row is (position - 1) / 3 and column is (position - 1) % 3 for the three-column grid.
        // Position 5 gives row 1, column 1, and position 1 gives row 0, column 0. Java's integer
        // division and remainder make position 0 give row 0, column -1.
        if (viewModel != null && fragment != null) {
            //曝光车主评测图片Item(车主评测图片)
            DetailGalleryListExposureInfoUtils.exposeGalleryItem(holder.itemView, "95671949",
                    viewModel.getTabName(), "普通图片", "", String.valueOf((position - 1) / 3),
                    String.valueOf((position - 1) % 3));

        }

        holder.getBinding().executePendingBindings();
    }

    /**
     * 点击车主评测item，跳转车主评测大图查看器
     */
    private void onItemClick(CarOwnerEvaluateModel.ListBean model, int position, View v) {
        // Opens the viewer only when the fragment is attached to a HeaderAllPicActivity, since the
        // image list comes from that activity.
        if (fragment == null || fragment.getActivity() == null || !(fragment.getActivity() instanceof HeaderAllPicActivity)) {
            return;
        }
        Bundle activityBundle = new Bundle();
        activityBundle.putString("pictureType", "header_all_pic");
        // The viewer index is the model's own position field, not the adapter position used for
        // tracking.
        activityBundle.putInt("position", model.position);
        // The cast requires the list returned by getAllImageList() to be Serializable; otherwise
        // it throws ClassCastException.
        activityBundle.putSerializable("model", (Serializable) ((HeaderAllPicActivity) fragment.getActivity()).getAllImageList());
        ARouter.getInstance()
                .build("/nc_detail/evaluate/check")
                .withBundle("params", activityBundle)
                .navigation();
        //点击车主评测图片
        if (viewModel != null) {
            // Uses the same row and column arithmetic as the exposure in convert, so click and
            // exposure records for one picture carry the same coordinates.
            new HeaderAllClickTrack(fragment, viewModel.getTabName(), "普通图片", "",
                    String.valueOf((position - 1) / 3),
                    String.valueOf((position - 1) % 3)).commit();

        }
    }
}
