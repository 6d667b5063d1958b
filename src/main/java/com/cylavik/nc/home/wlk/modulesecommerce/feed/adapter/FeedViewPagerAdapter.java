/*
 * Supplies the pages of a header-tab ViewPager, one page per header item, and uses each item's
 * title as its tab title. Page 0 reuses a container injected through setPrimaryContainer, and
 * bindFeedModel writes the feed only into that container. Every other position gets a new
 * FeedViewContainer that is bound only to its header. setPrimaryContainer therefore has to be
 * called before the pager builds page 0 or before bindFeedModel runs.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedViewContainer;

import java.util.List;

/**
 * feed流的 view - pager的 adapter
 */
public class FeedViewPagerAdapter extends PagerAdapter {

    private FeedViewContainer cachedContainer = null;

    /**
     * Held by reference, so getCount and getPageTitle read the caller's list as it is at each
     * call.
     */
    private final List<NetModel.HeaderItem> headerItems;

    private FeedViewContainer primaryContainer;

    public FeedViewPagerAdapter(List<NetModel.HeaderItem> items) {
        this.headerItems = items;
    }

    @Override
    public int getCount() {
        return headerItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return createPage(container, position);
    }

    /**
     * Returns the page view, which also serves as the pager's key object; isViewFromObject matches
     * pages by identity against it.
     */
    public View createPage(@NonNull ViewGroup container, int position) {
        FeedViewContainer item = null;
        // Page 0 is always the injected primary container; it is bound again rather than
        // recreated.
        if (position == 0) {
            item = primaryContainer;
        }

        if (position != 0) {
            item = new FeedViewContainer(container.getContext());
        }

        // Every page, primary or new, is bound to the header at its own position before it is
        // added to the pager.
        item.bindHeader(headerItems.get(position));
        container.addView(item);

        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by createPage, so removing it is all the cleanup
        // needed.
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return headerItems.get(position).getTitle();
    }

    public void bindFeedModel(FeedModel feedModel) {
        primaryContainer.setFeedModel(feedModel);
    }

    public void setPrimaryContainer(FeedViewContainer feedViewContainer) {
        primaryContainer = feedViewContainer;
    }

    // 每次刷新都重建页面
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-instantiate every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
