/*
 * Shows live entries as an auto-turning banner: each new model is filtered to state codes 2
 * through 5, handed to ConvenientBanner, then set to loop with an indicator when more than one
 * entry remains, or to a still single page otherwise. Page changes map the pager position to a
 * list index and report an exposure through LiveBannerViewModel, only while the view is visible
 * and more than 70% of it is on screen. currentPage and visibleToUser carry that state between
 * callbacks.
 */
package com.cylavik.nc.home.agent.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.base.view.LiveBannerHolderView;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.agent.live.viewmodel.LiveBannerViewModel;

import java.util.Iterator;

/**
 * 直播banner
 */
public class LiveBannerView extends BaseFrameLayout<LiveModel> {

    ConvenientBanner banner;
    LiveBannerViewModel viewModel;
    private int currentPage;
    private boolean visibleToUser;

    public LiveBannerView(Context context) {
        super(context);
        initView(context);
    }

    public LiveBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context must be an AppCompatActivity whose fragment manager already holds a fragment,
     * since the cast or get(0) throws otherwise; every banner page holder shares this one view
     * model.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.nc_home_layout_home_live_banner, this, true);
        View bannerView = view.findViewById(R.id.home_live_banner);
        banner = (ConvenientBanner) bannerView;
        AppCompatActivity activity = (AppCompatActivity) context;
        viewModel = new LiveBannerViewModel(activity.getSupportFragmentManager().getFragments().get(0));
        banner.setHolderCreator(() -> createHolderView());
    }

    private LiveBannerHolderView createHolderView() {
        return new LiveBannerHolderView(viewModel, this);
    }

    @Override
    public void setItemData(LiveModel data) {
        bindData(data);
    }


    /**
     * A null model or an empty list leaves the banner as it was. Turning stops before the data is
     * swapped, and setupBanner restarts it for multi-entry lists.
     */
    private void bindData(LiveModel data) {
        if (data == null || Utils.isEmpty(data.getDataList())) {
            return;
        }

        if (banner.isTurning()) {
            banner.stopTurning();
        }

        if (!Utils.isEmpty(data.getDataList())) {
            // Removes entries whose type is outside 2..5 from the model's own list, so the
            // caller's list shrinks too; a list with types 1, 3 and 6 keeps only the 3.
            Iterator<LiveModel.DataBean> iterator = data.getDataList().iterator();
            while (iterator.hasNext()) {
                if (!isIndexInRange(iterator.next().getType())) {
                    iterator.remove();
                }
            }
        }

        banner.setData(data.getDataList());
        setupBanner(banner, data);
    }

    private void setupBanner(ConvenientBanner banner, final LiveModel model) {
        if (model == null || Utils.isEmpty(model.getDataList())) {
            return;
        }

        // More than one entry turns on looping, the gray and orange indicator dots and a page turn
        // every 5000 ms; a single entry hides the indicator and stops turning.
        if (model.getDataList().size() > 1) {
            banner.setTurning(true);
            banner.setCanLoop(true);
            int[] pages = new int[]{R.drawable.nc_core_ic_indicator_gray, R.drawable.nc_core_ic_indicator_orange};
            banner.setPageIndicator(pages)
                    .setPointViewVisible(true)
                    .startTurning(5000L);

        } else {
            banner.setTurning(false);
            banner.setCanLoop(false);
            banner.setPageIndicator(null).setPointViewVisible(false);
            if (banner.isTurning()) {
                banner.stopTurning();
            }
        }

        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions 1..size map to list indices 0..size-1; position 0 and anything above
                // the list size are ignored. With 3 entries, position 2 selects index 1.
                if (position > model.getDataList().size() || position <= 0) {
                    return;
                }
                final int index = position - 1;
                // Selecting the index already recorded reports nothing.
                if (index == currentPage) {
                    return;
                }
                currentPage = index;
                if (isMostlyVisible() && visibleToUser) {
                    viewModel.trackExposure(model.getDataList().get(currentPage), currentPage);
                }
            }
        });
    }

    /**
     * @return true if more than 70% of the view's area is visible.
     */
    private boolean isMostlyVisible() {
        // getLocalVisibleRect fills r with the on-screen part of this view; a 100x200 view with
        // 100x150 showing gives 0.75 and counts, while a zero-size view never does.
        Rect r = new Rect();
        this.getLocalVisibleRect(r);
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        if (r.top >= 0) {
            if (viewWidth != 0 && viewHeight != 0) {
                float areaVisible = (float) r.height() * r.width();
                float areaTotal = (float) viewHeight * viewWidth;
                return areaVisible / areaTotal > .7;
            }
        }
        return false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only exact VISIBLE counts; INVISIBLE or GONE stop exposure reports until the view is
        // shown again.
        visibleToUser = visibility == View.VISIBLE;
    }

    private boolean isIndexInRange(int index) {
        if (index < 2 || index > 5) {
            return false;
        } else {
            return true;
        }
    }
}
