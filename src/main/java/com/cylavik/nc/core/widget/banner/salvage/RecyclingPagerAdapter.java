/*
 * Adds view recycling to a ViewPager adapter. destroyItem detaches a page and stores its view in
 * the RecycleBin under its position and type. instantiateItem offers a stored view to getView as
 * convertView, then adds the result to the container. Subclasses supply getView and, for several
 * layouts, getViewTypeCount and getItemViewType.
 */
package com.cylavik.nc.core.widget.banner.salvage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final RecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    RecyclingPagerAdapter(RecycleBin recycleBin) {
        this.recycleBin = recycleBin;
        // getViewTypeCount runs during construction, before subclass fields are set, so an
        // override must not depend on subclass instance fields.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // The bin is scrapped and pruned before observers are told of the change.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, final int position) {
        final int viewType = getItemViewType(position);
        View view = null;
        // Ignored types bypass the bin, so getView always gets a null convertView for them.
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            View scrapView = recycleBin.getScrapView(position, viewType);
            view = getView(position, scrapView, container);
        } else {
            view = getView(position, null, container);
        }
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, final int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        int viewType = getItemViewType(position);
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    public int getItemViewType(final int position) {
        return 0;
    }
}
