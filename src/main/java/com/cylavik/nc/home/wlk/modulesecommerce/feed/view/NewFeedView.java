/*
 * Hosts a tab strip and a ViewPager of feed pages, sized to fill the screen below the status bar
 * minus a fixed 106dp. Construction inflates the layout, schedules the height adjustment, styles
 * the tab dividers and wires the pager, adapter and tabs together. setItemData resets the pager to
 * its first page and refills headerItems, the list the adapter was built with. It then notifies
 * the adapter and passes on the feed model. currentContainer tracks the page last selected and
 * backs the getters that expose its feed list.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeNewFeedViewBinding;
import com.cylavik.nc.home.widget.FeedRecyclerView;
import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.adapter.FeedViewPagerAdapter;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.model.FeedContainerModel;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFeedView extends BaseFrameLayout<FeedContainerModel> {

    private final List<NetModel.HeaderItem> headerItems = new ArrayList<>();
    private NcHomeNewFeedViewBinding binding;
    private FeedViewPagerAdapter pagerAdapter;


    public NewFeedView(Context context) {
        super(context);
        initView(context);
    }

    public NewFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 绑定为模型
     *
     * @param model 模型
     */
    @Override
    public void setItemData(FeedContainerModel model) {
        // Null, and a model equal to the bound one, are ignored, so rebinding the same data leaves
        // the current page as it is.
        if (model == null) {
            return;
        }
        if (model.equals(data)) {
            return;
        }
        // A new model starts collapsed, and the pager goes back to page 0 before its pages are
        // rebuilt.
        model.setExpanded(false);
        if (binding.viewPager.getChildCount() > 0) {
            final int currentItem = binding.viewPager.getCurrentItem();
            if (currentItem != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        }
        // data is the field inherited from BaseFrameLayout.
        data = model;
        setFeedContainerDataModel(data);
    }

    private FeedViewContainer currentContainer;

    private void initView(Context context) {
        binding = NcHomeNewFeedViewBinding.inflate(LayoutInflater.from(context), this, true);
        adjustHeightOnLayout();
        setupDividers();
        setupViewPager();

    }

    private void adjustHeightOnLayout() {
        // The adjustment is posted to the container's queue so that it runs later, not during
        // construction.
        binding.containerLayout.post(() -> adjustHeight());
    }

    private void adjustHeight() {
        BaseActivity topActivity = BaseActivity.getTopActivity();
        if (topActivity == null) {
            return;
        }
        View content = topActivity.findViewById(android.R.id.content);
        if (null != content) {
            // Example: content 2000px, a status bar of 80px, and 106dp at density 3 (318px) give
            // 1602px. A result of zero or less leaves the height unchanged, as does a missing top
            // activity or content view.
            int height = content.getHeight() - SystemBarUtils.getStatusBarHeight(getContext())
                    - DisplayUtil.dpToPx(106);
            if (height > 0) {
                setHeight(height);
            }
        }
    }

    private void setupDividers() {
        // The tab layout's first child is cast to LinearLayout and given dividers between its
        // children, with 12dp divider padding.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.nc_home_divider_feed_title));
        linearLayout.setDividerPadding(DisplayUtil.dpToPx(12));
    }

    private void setupViewPager() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page is taken as the pager child at that index, and its list is
                // scrolled back to the top. Each step of the chain is null-checked first.
                currentContainer = (FeedViewContainer) binding.viewPager.getChildAt(position);
                if (currentContainer != null && currentContainer.getChildRecyclerView() != null
                        && currentContainer.getChildRecyclerView().getRecyclerView() != null) {
                    currentContainer.getChildRecyclerView().getRecyclerView().scrollToTop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is built over headerItems, which setFeedContainerDataModel later clears and
        // refills before calling notifyDataSetChanged.
        pagerAdapter = new FeedViewPagerAdapter(headerItems);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A detached placeholder container gives getFeedChildView a non-null target before any
        // page has been selected.
        currentContainer = new FeedViewContainer(getContext());
        pagerAdapter.setPrimaryContainer(currentContainer);
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = binding.containerLayout.getLayoutParams();
        // If the container has no layout params yet, match-parent width is used with the computed
        // height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.height = height;
        binding.containerLayout.setLayoutParams(params);
    }


    private void setFeedContainerDataModel(final FeedContainerModel feedContainerModel) {
        // A model with no header items changes nothing, leaving the previous pages in place.
        if (Utils.isListEmpty(feedContainerModel.getHeaderItems())) {
            return;
        }
        headerItems.clear();
        // When the first header has sections, the feed model's section index is seeded from the
        // feed type of that header's first section.
        if (!Utils.isListEmpty(feedContainerModel.getHeaderItems().get(0).getSections())) {
            feedContainerModel.getFeedModel().setSectionIndex(
                    feedContainerModel.getHeaderItems().get(0).getSections().get(0).getFeedType());
        }
        headerItems.addAll(feedContainerModel.getHeaderItems());
        // The offscreen limit equals the page count, so every page stays alive; four headers keep
        // all four pages.
        binding.viewPager.setOffscreenPageLimit(headerItems.size());
        pagerAdapter.notifyDataSetChanged();
        pagerAdapter.bindFeedModel(feedContainerModel.getFeedModel());
    }


    public LinearLayout getContainerView() {
        return binding.containerLayout;
    }

    /**
     * Returns the feed view of the page last selected, or of the placeholder if no page has been
     * selected.
     */
    public FeedChildView getFeedChildView() {
        return currentContainer.getChildRecyclerView();
    }

    /**
     * Shortcut to that same page's list.
     */
    public FeedRecyclerView getRecyclerView() {
        return getFeedChildView().getRecyclerView();
    }
}
