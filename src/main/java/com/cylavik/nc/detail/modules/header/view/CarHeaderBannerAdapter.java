/*
 * Supplies the pages of the car header banner from a private copy of the banner items, showing at
 * most ten of them. Each page is an inflated banner layout whose image view gets a placeholder
 * hierarchy once, when the page is created. The image is then rebound from the item's hdUrl every
 * time the page is shown. A click records a track event and asks the view model to open either the
 * image list or the large image, depending on how many pages there are. The item list stays null
 * until a non-empty list is given to the constructor or any non-null list is given to setItems.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.widget.banner.recycling.RecyclingPagerAdapter;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.BannerBinding;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.track.page.DetailTypeClickTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 处理顶部的banner
 */

public class CarHeaderBannerAdapter extends RecyclingPagerAdapter {
    private Fragment fragment;
    private Context context;
    private List<HeaderPhotoModel.BannerItemBean> items;
    private LayoutInflater inflater;
    private CarHeaderViewModel viewModel;

    public CarHeaderBannerAdapter(Fragment fragment, List<HeaderPhotoModel.BannerItemBean> items, CarHeaderViewModel viewModel) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        // Items are copied, so later changes to the caller's list do not reach the pager; an empty
        // input leaves items null, which getCount treats as zero pages.
        if (!CommonUtils.isEmpty(items)) {
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }
    }

    // 刷新数据时，更新列表
    public void setItems(List<HeaderPhotoModel.BannerItemBean> items) {
        // A null list keeps the current items, while an empty list clears them.
        if (items == null) {
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        this.items.addAll(items);
    }

    // 最多展示10张
    @Override
    public int getCount() {
        if (CommonUtils.isEmpty(items)) {
            return 0;
        }
        // For example, 12 items give a count of 10, so positions 10 and 11 are never requested.
        return items.size() <= 10 ? items.size() : 10;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // Reused pages already carry their hierarchy and tag from createItemView, so only the data
        // is bound again.
        View view = convertView == null ? createItemView() : convertView;
        bindItem(position, items.get(position), view);
        return view;
    }

    private View createItemView() {
        View view = inflater.inflate(R.layout.nc_detail_item_banner, null);
        if (view != null) {
            BannerBinding binding = DataBindingUtil.bind(view);
            configureHierarchy(binding.leftImage);
            binding.leftImage.setTag(binding);
        }
        return view;
    }

    public void bindItem(int position, HeaderPhotoModel.BannerItemBean item, View view) {
        if (item == null || view == null) {
            return;
        }
        bindImage(view, item);
        view.setOnClickListener(v -> onItemClicked(item, position, v));
    }

    private void onItemClicked(HeaderPhotoModel.BannerItemBean item, int position, View v) {
        if (item == null) {
            return;
        }
        if (fragment != null) {
            new DetailTypeClickTrack(fragment, position).asyncCommit();
        }
        // With 3 pages the click opens the image list with no chosen item; with exactly 1 page it
        // opens that item as a large image.
        if (getCount() > 1) {
            viewModel.jumpToImageList(null);
        } else {//大图
            viewModel.jumpToLargeImage(item);
        }
    }

    private void bindImage(View view, HeaderPhotoModel.BannerItemBean item) {
        if (view == null || item == null) {
            return;
        }
        BannerBinding binding = DataBindingUtil.bind(view);
        binding.setVisible(false);
        // An empty hdUrl binds a null URI, which leaves the placeholder from configureHierarchy
        // showing.
        binding.leftImage.setImageURI(TextUtils.isEmpty(item.hdUrl) ? null : Uri.parse(item.hdUrl));
        // Applies the visibility change and image now rather than on the next frame, so a reused
        // page does not briefly show its old state.
        binding.executePendingBindings();
    }

    private void configureHierarchy(SimpleDraweeView picture) {
        if (context == null || picture == null) {
            return;
        }
        // A fade of zero swaps images at once on reused pages, and the placeholder is stretched to
        // fill the view.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(0)
                .setPlaceholderImage(R.drawable.nc_core_zhanwei_icon)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .build();
        picture.setHierarchy(hierarchy);
    }
}
