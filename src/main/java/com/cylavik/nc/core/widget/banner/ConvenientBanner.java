package com.cylavik.nc.core.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that pages through its items with a ViewPager. With more than one item it loops: the
 * pager holds a copy of the last item before the first and of the first after the last, so the
 * item at pager position p is item (p - 1) mod count, and paging onto a copy jumps to the item it
 * copies. Its pages come from a ViewCreator or from CBPageAdapter holders; it can turn its pages by
 * itself and shows a dot a page when indicator drawables are given.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * Makes the view that shows one item.
     */
    public interface ViewCreator<T> {
        View createView(Context context, T item, int position);
    }

    /**
     * Makes the view of one dot from its drawable.
     */
    public interface IndicatorPointViewCreator {
        ImageView createIndicatorView(Context context, int drawableId);
    }

    /**
     * Styles the group that holds the dots.
     */
    public interface IndicatorStyleConfigure {
        void applyStyle(ViewGroup indicatorViewGroup);
    }

    /** The older name of {@link IndicatorStyleConfigure}. */
    public interface IndicatorStyle extends IndicatorStyleConfigure {
    }

    /** The older live room's maker of a dot's image from its drawable. */
    public interface ImageCreator {
        ImageView createImageView(Context context, int resId);
    }

    private final ViewPager viewPager;
    private final List<T> items = new ArrayList<>();
    private ViewCreator<T> viewCreator;
    /** The listener of setOnPageChangeListener; the pager keeps it only while it is set there. */
    public ViewPager.OnPageChangeListener onPageChangeListener;
    private IndicatorPointViewCreator pointViewCreator;
    private boolean canLoop = true;
    private boolean canTurn = true;
    private boolean turning;
    private long turningTime;
    private int[] indicatorIds;
    private final LinearLayout indicatorLayout;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (viewPager.getAdapter() != null && next < viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(next);
            } else if (isLooping()) {
                viewPager.setCurrentItem(1, false);
            }
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorLayout, indicatorParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && isLooping()) {
                    int position = viewPager.getCurrentItem();
                    if (position == 0) {
                        viewPager.setCurrentItem(items.size(), false);
                    } else if (position == items.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public void setViewCreator(ViewCreator<T> viewCreator) {
        this.viewCreator = viewCreator;
    }

    /**
     * Shows these items from the first one on.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        viewPager.setAdapter(new LoopAdapter());
        viewPager.setCurrentItem(isLooping() ? 1 : 0, false);
        updateIndicator();
    }

    /**
     * Pages are made by the holders of this creator from now on.
     */
    public void setHolderCreator(final CBPageAdapter.HolderCreator creator) {
        setViewCreator(new ViewCreator<T>() {
            @Override
            public View createView(Context context, T item, int position) {
                CBPageAdapter.Holder<T> holder = creator.createHolder();
                View view = holder.createView(context);
                holder.updateUI(context, position, item);
                return view;
            }
        });
    }

    /**
     * The older name of setHolderCreator and setData together: these items, each on a page of this
     * creator's holders.
     */
    public ConvenientBanner<T> setPages(CBPageAdapter.HolderCreator creator, List<T> data) {
        setHolderCreator(creator);
        setData(data);
        return this;
    }

    /**
     * Whether the banner may turn its pages by itself; false stops a running turn.
     */
    public void setTurning(boolean canTurn) {
        this.canTurn = canTurn;
        if (!canTurn) {
            stopTurning();
        }
    }

    /**
     * Whether the pages loop from the last item back to the first; shown data starts again from its
     * first item when this changes.
     */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        boolean wasLooping = isLooping();
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null && wasLooping != isLooping()) {
            setData(new ArrayList<>(items));
        }
        return this;
    }

    /**
     * Moves to the next page every time milliseconds, until stopTurning.
     */
    public ConvenientBanner<T> startTurning(long time) {
        stopTurning();
        if (canTurn && items.size() > 1) {
            turningTime = time;
            turning = true;
            postDelayed(turnTask, time);
        }
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Shows a dot a page: the first drawable for the other pages, the second for the current one;
     * null shows none.
     */
    public ConvenientBanner<T> setPageIndicator(int[] drawableIds) {
        indicatorIds = drawableIds;
        updateIndicator();
        return this;
    }

    /** As setPageIndicator(drawableIds), each dot made by this creator. */
    public ConvenientBanner<T> setPageIndicator(int[] drawableIds, IndicatorPointViewCreator creator) {
        pointViewCreator = creator;
        return setPageIndicator(drawableIds);
    }

    public ConvenientBanner<T> setPageIndicatorIcons(int[] drawableIds) {
        return setPageIndicator(drawableIds);
    }

    public void setIndicatorStyle(IndicatorStyleConfigure style) {
        if (style != null) {
            style.applyStyle(indicatorLayout);
        }
    }

    /** Whether the user may swipe the pages; the pages' own taps stay. */
    public void setManualPageable(boolean manualPageable) {
        viewPager.setOnTouchListener(manualPageable ? null : (v, event) -> true);
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Shows or hides the whole banner. */
    public void setBannerVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /** Puts the dots in the middle (true) or at the right end (false). */
    public void setPointViewCenter(boolean center) {
        indicatorLayout.setGravity(center ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.END);
    }

    /**
     * The space under the dots, in pixels.
     */
    public void setPointViewsMargin(int bottomMargin) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.bottomMargin = bottomMargin;
        indicatorLayout.setLayoutParams(params);
    }

    private void updateIndicator() {
        indicatorLayout.removeAllViews();
        if (indicatorIds == null || indicatorIds.length < 2 || items.size() < 2) {
            return;
        }
        int current = isLooping() ? (viewPager.getCurrentItem() - 1 + items.size()) % items.size()
                : viewPager.getCurrentItem();
        for (int i = 0; i < items.size(); i++) {
            ImageView dot;
            if (pointViewCreator != null) {
                dot = pointViewCreator.createIndicatorView(getContext(), indicatorIds[i == current ? 1 : 0]);
            } else {
                dot = new ImageView(getContext());
                dot.setImageResource(indicatorIds[i == current ? 1 : 0]);
                dot.setPadding(4, 0, 4, 0);
            }
            indicatorLayout.addView(dot);
        }
    }

    /**
     * Hears the pager's own positions, the copies included.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (onPageChangeListener != null) {
            viewPager.removeOnPageChangeListener(onPageChangeListener);
        }
        onPageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * The number of items, the copies left out.
     */
    public int getItemCount() {
        return items.size();
    }

    private boolean isLooping() {
        return canLoop && items.size() > 1;
    }

    private class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? items.size() + 2 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int index = isLooping() ? (position - 1 + items.size()) % items.size() : position;
            View view = viewCreator == null ? new View(getContext())
                    : viewCreator.createView(getContext(), items.get(index), index);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
