/*
 * Shows the images of a HomeMultiImageBody as a swipeable pager with a row of dot indicators.
 * setItemData is the entry point: when the model differs from the last one it resets the page to
 * 0, rebuilds the dots, then builds a new adapter and listener for the pager. The listener shares
 * currentPosition with setItemData, reports exposure through the adapter and moves the selected
 * dot. Pager height comes from the first image's ratio, and page gaps and swiping are turned on
 * only when there is more than one image.
 */
package com.cylavik.nc.home.wlk.modules.multiimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.bizcore.widget.onlineservice.adapter.MultiImageAdapter;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeLayoutMultiimageBinding;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

/**
 * 多图上屏
 */
public class MultiImageView extends BaseFrameLayout<HomeMultiImageBody> {

    /**
     * Last model bound; setItemData compares against it to skip rebinding identical data.
     */
    private HomeMultiImageBody itemData;

    private NcHomeLayoutMultiimageBinding binding;
    private MultiImageAdapter adapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Index of the page last handled; onPageSelected ignores a repeat of it, so the same page is
     * not tracked twice in a row.
     */
    private int currentPosition = 0;

    public MultiImageView(Context context) {
        super(context);
        initBinding();
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        binding = NcHomeLayoutMultiimageBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }


    @Override
    public void setItemData(HomeMultiImageBody homeBody) {
        // A null previous model or an unequal new one triggers a full rebind; an equal one leaves
        // pager position and dots as they are. A null homeBody still replaces itemData, but both
        // helpers return early on it.
        if (itemData == null || !itemData.equals(homeBody)) {
            itemData = homeBody;
            currentPosition = 0;
            updateIndicators(itemData);
            bindData(itemData);
        }
    }

    private void bindData(@Nullable HomeMultiImageBody itemData) {
        if (itemData == null || Utils.isListEmpty(itemData.imageList)) {
            return;
        }

        float ratio = itemData.imageList.get(0).imageRatio;
        adapter = new MultiImageAdapter(getContext(), itemData.imageList, PageKey.INDEX.getPageKeyCode(), PageType.INDEX);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewPager.getLayoutParams();
        // Height is item width divided by the first image's ratio, used for every page; e.g.
        // itemWidth 1000 px and ratio 2.0 give a 500 px tall pager.
        params.height = (int) (adapter.itemWidth / ratio);
        binding.viewPager.setLayoutParams(params);


        // Two or more images get an 8dp gap between pages and scrolling enabled; a single image
        // gets no gap and scrolling disabled.
        if (itemData.imageList.size() > 1) {
            binding.viewPager.setPageMargin(DisplayUtil.dpToPx(8.0F));
            binding.viewPager.setScroll(true);
        } else {
            binding.viewPager.setPageMargin(0);
            binding.viewPager.setScroll(false);
        }

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // The listener from an earlier bind is removed first, so each bind leaves one listener on
        // the pager and exposure and dot updates fire once per change.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (currentPosition == position) {
                    return;
                }

                currentPosition = position;
                if (adapter != null) {
                    // Exposure is reported only after the selected page has actually changed.
                    adapter.trackExposure(binding.viewPager, position);
                }
                updateIndicatorSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

    }

    private void updateIndicators(@Nullable HomeMultiImageBody itemData) {
        if (itemData == null || Utils.isListEmpty(itemData.imageList)) {
            return;
        }

        // Old dots are cleared first so a new image count leaves no leftovers; with one image the
        // row is hidden instead of filled.
        binding.indicatorLayout.removeAllViews();
        if (itemData.imageList.size() > 1) {
            binding.indicatorLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < itemData.imageList.size(); i++) {
                View newView = inflater.inflate(R.layout.nc_bizcore_indicator, binding.indicatorLayout, false);
                binding.indicatorLayout.addView(newView);
                updateIndicatorSelection(0);
            }
        } else {
            binding.indicatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the dot at position the selected shape and every other dot the unselected shape; a
     * position outside the child range leaves all dots unselected.
     */
    private void updateIndicatorSelection(int position) {
        for (int i = 0; i < binding.indicatorLayout.getChildCount(); i++) {
            View v = binding.indicatorLayout.getChildAt(i);
            View indicatorView = v.findViewById(R.id.iv_indicator);

            Drawable newDrawable = null;
            if (i == position && indicatorView != null) {
                newDrawable = getResources().getDrawable(R.drawable.nc_bizcore_shape_indicator_selected);
            } else {
                newDrawable = getResources().getDrawable(R.drawable.nc_bizcore_shape_indicator_unselected);
            }
            indicatorView.setBackground(newDrawable);
        }
    }
}
