/*
 * Supplies pager pages for the header photos. It keeps its own copy of the items, caps the page
 * count at ten, reuses item views passed back as convertView, and for each page loads hdUrl into a
 * Fresco SimpleDraweeView that has a stretched placeholder and no fade. A page tap sends a click
 * track, then opens the image list when there is more than one page, or the large view of that
 * item when there is one.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.banner.salvage.RecyclingPagerAdapter;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemBannerBinding;
import com.cylavik.nc.detail.modules.header.viewmodel.CarHeaderViewModel;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderClickTrack;
import com.cylavik.nc.track.PageKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部图片显示
 *
 */
public class CarHeaderPageAdapter extends RecyclingPagerAdapter {
    private Fragment fragment;
    private Context context;
    private List<HeaderPhotoModel.BannerItemBean> bannerItems;
    private LayoutInflater inflater;
    private CarHeaderViewModel viewModel;

    public CarHeaderPageAdapter(Fragment fragment, List<HeaderPhotoModel.BannerItemBean> bannerItems, CarHeaderViewModel viewModel) {
        super();
        this.fragment = fragment;
        // The context is read once from the fragment; the inflater and the placeholder resources
        // depend on it.
        context = fragment.getContext();
        inflater = LayoutInflater.from(context);
        this.viewModel = viewModel;
        // Null or empty input leaves bannerItems null, so getCount reports 0.
        if (!Utils.isListEmpty(bannerItems)) {
            this.bannerItems = new ArrayList<>();
            this.bannerItems.addAll(bannerItems);
        }
    }

    public void setItems(List<HeaderPhotoModel.BannerItemBean> bannerItems) {
        // Null keeps the current items; an empty list clears them.
        if (bannerItems == null) {
            return;
        }
        if (this.bannerItems == null) {
            this.bannerItems = new ArrayList<>();
        } else {
            this.bannerItems.clear();
        }
        this.bannerItems.addAll(bannerItems);
    }

    @Override
    public int getCount() {
        if (Utils.isListEmpty(bannerItems)) {
            return 0;
        }
        // Only the first 10 items become pages: 15 items give 10 pages.
        return bannerItems.size() <= 10 ? bannerItems.size() : 10;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view keeps its binding and placeholder setup, so only the data is bound again.
        View itemView = convertView;
        if (itemView == null) {
            itemView = createItemView();
        }
        bindItemView(position, bannerItems.get(position), itemView);
        return itemView;
    }

    private View createItemView() {
        // With a null parent the view is inflated without parent layout params; the pager lays it
        // out.
        View view = inflater.inflate(R.layout.nc_detail_item_banner, null);
        if (view != null) {
            NcDetailItemBannerBinding binding = DataBindingUtil.bind(view);
            setupHierarchy(binding.topImage);
            // The binding is kept as the image view's tag.
            binding.topImage.setTag(binding);
        }
        return view;
    }

    public void bindItemView(final int position, final HeaderPhotoModel.BannerItemBean bannerItem, View itemView) {
        if (bannerItem != null && itemView != null) {
            loadHdImage(itemView, bannerItem);
            // The listener is replaced on each bind so a reused view reports its current position
            // and item.
            itemView.setOnClickListener(v -> onItemClick(bannerItem, position, v));
        }
    }

    private void onItemClick(HeaderPhotoModel.BannerItemBean bannerItem, int position, View v) {
        if (bannerItem == null) {
            return;
        }
        if (fragment != null && viewModel != null && viewModel.mVoData != null) {
            new CarHeaderClickTrack(fragment, position).withMtiModel(PageKey.DETAIL.getPageKeyCode(), viewModel.mVoData.mtiModel).send();
        }
        // Uses the capped page count: with one page the tap opens that image large instead of the
        // list.
        if (getCount() > 1) {
            viewModel.jumpToImageList(null);
        } else {
            viewModel.jumpToLargeImage(bannerItem);
        }
    }


    private void loadHdImage(View view, HeaderPhotoModel.BannerItemBean bannerItem) {
        if (view == null || bannerItem == null || TextUtils.isEmpty(bannerItem.hdUrl)) {
            return;
        }
        // DataBindingUtil.bind returns the binding already attached to the view by createItemView.
        NcDetailItemBannerBinding binding = DataBindingUtil.bind(view);
        binding.setBannerVisible(false);
        binding.topImage.setImageURI(Uri.parse(bannerItem.hdUrl));
        // Applies the visibility change now rather than on the next frame.
        binding.executePendingBindings();
    }

    /**
     * 配置占位图
     */
    private void setupHierarchy(SimpleDraweeView draweeView) {
        if (context == null || draweeView == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setFadeDuration(0).setPlaceholderImage(R.drawable.nc_core_zhanwei_icon)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY).build();
        draweeView.setHierarchy(hierarchy);
    }
}
