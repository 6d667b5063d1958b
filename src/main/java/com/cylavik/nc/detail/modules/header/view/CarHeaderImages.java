/*
 * Shows header photos in a pager with an "index/total" counter. setDecorateType is the entry
 * point: it reads the total from totalSize, fills or refreshes the adapter, resets the counter to
 * 1, and attaches a scroll-to-more helper when there is more than one item; with no items it hides
 * the container and disclaimer. Page selection sends a show track and moves the counter, and
 * tapping the container opens the image list through the view model. clearFragment detaches the
 * adapter so the next data builds a new one.
 */
package com.cylavik.nc.detail.modules.header.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.contract.SimplePageChangedListener;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderImagesBinding;
import com.cylavik.nc.detail.modules.header.base.CarHeaderViewBase;
import com.cylavik.nc.detail.modules.header.utils.ViewPagerScrollToMoreHelper;
import com.cylavik.nc.detail.network.model.HeaderPhotoModel;
import com.cylavik.nc.detail.statistic.track.header.CarHeaderPicShowTrack;

import java.util.List;

/**
 * 头部-图片显示
 */

public class CarHeaderImages extends CarHeaderViewBase {
    private NcDetailCarHeaderImagesBinding binding;
    /**
     * The counter total comes from totalSize, not the list length, so 25 photos shown on 10 pages
     * still read "3/25" on the third page.
     */
    private int totalCount;
    private CarHeaderPageAdapter pageAdapter;

    public CarHeaderImages(Context context) {
        super(context);
    }

    public CarHeaderImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        binding = NcDetailCarHeaderImagesBinding.inflate(getLayoutInflater(), this, true);
        bindListeners();
    }

    private void bindListeners() {
        // A container tap opens the full image list with no item preselected.
        binding.containerLayout.setOnClickListener(this::onImageClick);
        binding.imagesPager.addOnPageChangeListener(new SimplePageChangedListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                if (getFragment() != null) {
                    new CarHeaderPicShowTrack(getFragment(), i).send();
                }
                // Pager positions are 0-based and the counter is 1-based, so page 0 shows "1/N".
                updatePageIndicator(i + 1);
            }
        });
    }

    private void onImageClick(View view) {
        if (getViewModel() != null) {
            getViewModel().jumpToImageList(null);
        }
    }

    private void updateAdapter(List<HeaderPhotoModel.BannerItemBean> items) {
        // The first call creates and attaches the adapter; later calls reuse it, replace its list
        // and notify the pager.
        if (pageAdapter == null) {
            pageAdapter = new CarHeaderPageAdapter(getFragment(), items, getViewModel());
            binding.imagesPager.setAdapter(pageAdapter);
        } else {
            pageAdapter.setItems(items);
            pageAdapter.notifyDataSetChanged();
        }
    }

    private void showImages(List<HeaderPhotoModel.BannerItemBean> items) {
        updateAdapter(items);
        updatePageIndicator(1);
    }

    private void updatePageIndicator(int index) {
        if (binding != null) {
            // Example output: index 3 with totalCount 12 gives "3/12".
            binding.pageIndexText.setText(String.format("%d/%d", index, totalCount));
        }
    }

    @Override
    protected void clearFragment() {
        super.clearFragment();
        if (binding != null) {
            // 清除adapter
            binding.imagesPager.setAdapter(null);
            // With the adapter nulled, the next updateAdapter constructs a fresh one bound to the
            // current fragment.
            pageAdapter = null;
        }
    }

    @Override
    public void setDecorateType(HeaderPhotoModel.DecorateTypeBean decorateTypeBean) {
        super.setDecorateType(decorateTypeBean);
        if (decorateTypeBean != null && !Utils.isListEmpty(decorateTypeBean.items)) {
            binding.imagesPager.setTag(decorateTypeBean.items);
            // A missing or unparseable totalSize gives 0, so the counter reads "1/0".
            totalCount = Utils.parseIntOrDefault(decorateTypeBean.totalSize, 0);
            showImages(decorateTypeBean.items);
            if (binding != null && decorateType.items.size() > 1) {
                // The scroll-to-more helper is attached only when more than one item exists.
                ViewPagerScrollToMoreHelper helper = new ViewPagerScrollToMoreHelper(getViewModel());
                helper.attachTo(getContext(), binding.imagesPager);
            }
        } else {
            binding.disclaimerText.setVisibility(GONE);
            binding.containerLayout.setVisibility(GONE);
        }
    }
}
