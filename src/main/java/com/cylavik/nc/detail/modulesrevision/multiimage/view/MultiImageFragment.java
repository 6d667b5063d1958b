/*
 * Shows a module of images as a horizontally paged carousel with a row of dot indicators. init
 * parses the module arguments into a MultiImageModel through the view model, binds it, builds the
 * dots and then sets up the pager, so both parts read the same parsed model. The pager's height
 * follows the first image's aspect ratio. Paging and dots are turned on only when there is more
 * than one image. On a page change the listener skips repeats using lastIndex, then triggers
 * adapter exposure tracking and a dot update.
 */
package com.cylavik.nc.detail.modulesrevision.multiimage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.bizcore.widget.onlineservice.adapter.MultiImageAdapter;
import com.cylavik.nc.core.network.model.multiimage.MultiImageModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentMultiImageBinding;
import com.cylavik.nc.detail.modulesrevision.multiimage.viewmodel.MultiImageViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

public class MultiImageFragment extends ModuleFragment<MultiImageViewModel, NcDetailFragmentMultiImageBinding> {
    private static final String TAG = "MultiImageFragment";
    private MultiImageAdapter adapter;
    /**
     * Last page index seen by the listener. It starts at 0 to match the initial setCurrentItem(0),
     * so a selection of page 0 without a move is ignored.
     */
    private int lastIndex;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_multi_image, container);
    }

    @Override
    protected MultiImageViewModel onCreateTopViewModel() {
        return new MultiImageViewModel();
    }

    @Override
    public void init() {
        // Parsing must run before the binding and both init helpers, because they all read
        // viewModel.getModel().
        viewModel.parseModel(getModuleArguments(), MultiImageModel.class);
        mBinding.setMultiImageModel(viewModel.getModel());
        // Dots are built before the pager so that changeIndicator has children to update once page
        // events start.
        initIndicator();
        initViewPager();
    }


    @Override
    public String getPageType() {
        return "";
    }

    private void initViewPager() {

        MultiImageModel model = viewModel.getModel();
        if (model == null || model.body == null || Utils.isListEmpty(model.body.imageList)) {
            return;
        }
        // The first image's ratio sizes the whole pager, so later images with other ratios share
        // that height.
        float ratio = model.body.imageList.get(0).imageRatio;
        adapter = new MultiImageAdapter(getContext(), model.body.imageList, PageKey.DETAIL.getPageKeyCode(), PageType.DETAIL);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.viewPager.getLayoutParams();
        // Height is the adapter's item width divided by the ratio, truncated to an int; for
        // example, an itemWidth of 1000 and a ratio of 1.5 give 666.
        layoutParams.height = (int) (adapter.itemWidth / ratio);
        mBinding.viewPager.setLayoutParams(layoutParams);

        // With a single image there is no page gap and swiping is off, so the pager stays still.
        if (model.body.imageList.size() > 1) {
            mBinding.viewPager.setPageMargin(DisplayUtil.dpToPx(8.0F));
            mBinding.viewPager.setScroll(true);
        } else {
            mBinding.viewPager.setPageMargin(0);
            mBinding.viewPager.setScroll(false);
        }
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repeated callbacks for the same page are ignored, so exposure is tracked once
                // per real page change.
                if (lastIndex == position) {
                    return;
                }
                lastIndex = position;
                if (adapter != null) {
                    adapter.trackExposure(mBinding.viewPager, position);
                }
                changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initIndicator() {
        MultiImageModel model = viewModel.getModel();
        if (model == null || model.body == null || Utils.isListEmpty(model.body.imageList)) {
            return;
        }
        if (model.body.imageList.size() > 1) {
            mBinding.indicatorLayout.setVisibility(View.VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // One dot view is inflated per image without attaching at inflate time, then added in
            // order to the indicator row.
            for (int i = 0; i < model.body.imageList.size(); i++) {
                View indicatorView = layoutInflater.inflate(R.layout.nc_bizcore_indicator, mBinding.indicatorLayout, false);
                mBinding.indicatorLayout.addView(indicatorView);
                // Marks the first dot as selected so the initial state matches page 0.
                changeIndicator(0);
            }
        } else {
            mBinding.indicatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Walks every dot child, giving the one at index i the selected drawable and the others the
     * unselected one; an i outside the range leaves every dot unselected.
     */
    private void changeIndicator(int i) {
        for (int j = 0; j < mBinding.indicatorLayout.getChildCount(); j++) {
            View child = mBinding.indicatorLayout.getChildAt(j).findViewById(R.id.iv_indicator);
            if (j == i && child != null) {
                child.setBackground(getResources().getDrawable(R.drawable.nc_bizcore_shape_indicator_selected));
            } else {
                child.setBackground(getResources().getDrawable(R.drawable.nc_bizcore_shape_indicator_unselected));
            }
        }
    }
}
