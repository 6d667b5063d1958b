/*
 * Binds owner-evaluation picture items into a list that uses one layout, and handles taps on them.
 * Each bind puts the item on the data binding, sets a click listener, and registers tab-click
 * tracking with a row and column taken from the adapter position as if the grid had three columns.
 * A tap opens the large-image viewer route only when the host activity is HeaderAllPicActivity,
 * because the full image list comes from that activity. After that it commits a gallery tab-click
 * event with the same row and column.
 */
package com.cylavik.nc.detail.modules.headerall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NcDetailItemHeaderAllDetailPicBinding;
import com.cylavik.nc.detail.helper.ClickTrackUtils;
import com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicActivity;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllDetailPicViewModel;
import com.cylavik.nc.detail.network.model.CarOwnerEvaluateModel;
import com.cylavik.nc.detail.track.event.gallery.GalleryTabClickTrack;

import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.SingleTypeAdapter;

import java.io.Serializable;

public class HeaderAllPicAdapter extends SingleTypeAdapter<CarOwnerEvaluateModel.ListBean> {
    /**
     * Either field may be null, and then all tracking is skipped.
     */
    private Fragment mFragment;
    private HeaderAllDetailPicViewModel mViewModel;

    public HeaderAllPicAdapter(Context context, Fragment fragment, HeaderAllDetailPicViewModel viewModel) {
        super(context, DetailResources.LayoutIds.nc_detail_item_header_all_detail_pic);
        mFragment = fragment;
        mViewModel = viewModel;
    }

    @Override
    protected void convert(ViewHolder holder, final CarOwnerEvaluateModel.ListBean data, final int position) {
        if (holder == null || data == null) {
            return;
        }
        holder.setTag(data);
        NcDetailItemHeaderAllDetailPicBinding binding = (NcDetailItemHeaderAllDetailPicBinding) holder.getBinding();
        binding.setItem(data);
        binding.container.setOnClickListener(view -> onPictureClick(data, position, view));
        if (mViewModel != null && mFragment != null) {
            // The row is (position - 1) / 3 and the column is (position - 1) % 3, so position 7
            // gives row 2, column 0. Java truncates toward zero, so position 0 gives row 0 and
            // column -1.
            ClickTrackUtils.trackTabClick(holder.itemView, "", mViewModel.getTabName() , "", "", (position - 1) / 3 + "", (position - 1) % 3 + "");
        }
        // Applies the new item to the views right away instead of on the next frame, so a recycled
        // row does not show the old item's data.
        holder.getBinding().executePendingBindings();
    }

    private void onPictureClick(CarOwnerEvaluateModel.ListBean data , int position, View view) {
        // The host activity is checked because the image list handed to the viewer is read from
        // it.
        if (mFragment == null || mFragment.getActivity() == null || !(mFragment.getActivity() instanceof HeaderAllPicActivity)) {
            return;
        }
        //大图查看
        Bundle bundle = new Bundle();
        bundle.putString("pictureType", "header_all_pic");
        // The item's own position field is used, not the adapter position, to pick where the
        // viewer starts in the image list.
        bundle.putInt("position", data.position);
        bundle.putSerializable("model",
                (Serializable) (((HeaderAllPicActivity) mFragment.getActivity()).getAllImageList()));
        // The viewer receives all three values together in the "params" bundle.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/nc_detail/evaluate/check").withBundle("params", bundle).navigation();

        if (mViewModel != null) {
            // Sends the same row and column values as the bind-time tracking, taken from the
            // adapter position captured when the row was bound.
            new GalleryTabClickTrack(mFragment, mViewModel.getTabName() ,
                    "", "", (position - 1) / 3 + "", (position - 1) % 3 + "").asyncCommit();
        }
    }
}
