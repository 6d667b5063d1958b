package com.cylavik.nc.core.widget.banner.recycling;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implementation of {@link android.support.v4.view.PagerAdapter} that
 * uses a {@link ViewRecycler} to cache views.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final ViewRecycler recycler;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    /**
     * getViewTypeCount() runs inside the constructor, before subclass fields are initialised. An
     * override must therefore return a value that does not depend on instance state.
     */
    RecyclingPagerAdapter(ViewRecycler recycler) {
        this.recycler = recycler;
        recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are handed to the recycler before observers of the adapter are notified of
        // the change.
        recycler.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemViewType(position);
        final View view;
        // a view type of -1 is never recycled
        if (viewType != -1) {
            View scrapView = recycler.getScrapView(position, viewType);
            view = getView(position, scrapView, container);
        } else {
            view = getView(position, null, container);
        }
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;

        container.removeView(view);

        // The type is computed again from the position. It must still match the type used in
        // instantiateItem, or the view lands in another type's heap.
        int viewType = getItemViewType(position);
        if (viewType != -1) {
            recycler.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the view itself, so identity is the whole
        // test.
        return view == object;
    }

    /**
     * Get the number of types of Views that will be created by
     * {@link #getView}. Each type represents a set of views that can be converted. If
     * your RecyclingPagerAdapter always uses the same type of View for all items,
     * this should return 1.
     *
     * @return The number of types of Views that will be created by this adapter
     */
    public int getViewTypeCount() {
        // Must be at least 1, or the constructor throws IllegalArgumentException.
        return 1;
    }

    /**
     * Get the type of View that will be created by getView for the specified item.
     */
    public int getItemViewType(int position) {
        // Return a value in 0..getViewTypeCount()-1, or -1 for a view that is never recycled.
        return 0;
    }

    /**
     * Creates or fills the View for the given position; it is added to the
     * container by {@link #instantiateItem(ViewGroup, int)}.
     *
     * @param position The position of the item.
     * @param view A recycled View of the same type, or null.
     * @param parent The container the View will be added to.
     * @return View corresponding to the data at the specified position.
     */
    abstract public View getView(int position, View view, ViewGroup parent);
}
