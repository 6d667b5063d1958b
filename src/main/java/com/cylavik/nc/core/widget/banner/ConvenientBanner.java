package com.cylavik.nc.core.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that pages through its items with a ViewPager. With more than one item it loops: the
 * pager holds a copy of the last item before the first and of the first after the last, so the
 * item at pager position p is item (p - 1) mod count, and paging onto a copy jumps to the item it
 * copies.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /**
     * Makes the view that shows one item.
     */
    public interface ViewCreator<T> {
        View createView(Context context, T item, int position);
    }

    private final ViewPager viewPager;
    private final List<T> items = new ArrayList<>();
    private ViewCreator<T> viewCreator;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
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
    }

    /**
     * Hears the pager's own positions, the copies included.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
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
        return items.size() > 1;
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
