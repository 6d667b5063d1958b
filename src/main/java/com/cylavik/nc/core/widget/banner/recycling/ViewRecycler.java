package com.cylavik.nc.core.widget.banner.recycling;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the views removed by {@link RecyclingPagerAdapter#destroyItem} in one
 * SparseArray per view type, keyed by position, so that
 * {@link RecyclingPagerAdapter#instantiateItem} can reuse them.
 *
 * If the adapter has only one type of view, the viewType is ignored.
 */
public class ViewRecycler {

    // Store cleared-out views
    private SparseArray<View>[] scrapHeaps;
    private SparseArray<View> defaultScrapHeap;

    private int viewTypeCount;

    /**
     * The list of currently-active views.
     */
    private View[] activeViews = new View[0];
    private int[] activePositions = new int[0];

    /**
     * Set the type count. This MUST be called before anything else.
     * @param viewTypeCount Number of types
     */
    @SuppressWarnings("unchecked")
    public void setViewTypeCount(int viewTypeCount) {
        // Zero or negative counts are rejected because type 0's heap must exist: it doubles as
        // defaultScrapHeap, which the single-type paths use.
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        //noinspection unchecked
        SparseArray<View>[] scrapHeaps = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapHeaps[i] = new SparseArray<View>();
        }
        this.viewTypeCount = viewTypeCount;
        // With one view type, every view is stored in and taken from scrapHeaps[0], whatever
        // viewType is passed.
        this.defaultScrapHeap = scrapHeaps[0];
        this.scrapHeaps = scrapHeaps;
    }

    /**
     * Return a view from the ViewRecycler.
     *
     * @param position The view position
     * @param viewType The viewType to return. Ignored if there is only one type.
     * @return A view, or null if nothing can be returned.
     */
    View getScrapView(int position, int viewType) {
        // In single-type mode viewType is not checked at all, so even a negative or out-of-range
        // type reads the default heap. With several types, an out-of-range type gives null and the
        // adapter builds a fresh view.
        if (viewTypeCount == 1) {
            return retrieveFromScrap(defaultScrapHeap, position);
        } else if (viewType >= 0 && viewType < scrapHeaps.length) {
            return retrieveFromScrap(scrapHeaps[viewType], position);
        }
        return null;
    }

    /**
     * Put a view in the ViewRecycler, to store it for later use.
     *
     * @param scrap A View that the adapter is done with.
     * @param position The position it was at
     * @param viewType The viewType of the View being stored (the same value that
     *            would have been returned from
     *            {@link RecyclingPagerAdapter#getItemViewType(int)} if this View
     *            had been created by it).
     */
    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            defaultScrapHeap.put(position, scrap);
        } else {
            // With more than one type, viewType must be in 0..viewTypeCount-1, or the array index
            // throws. A second view put under the same position replaces the first.
            scrapHeaps[viewType].put(position, scrap);
        }
    }

    /**
     * Move all active views to the ViewRecycler.
     *
     * Call this at the start of PagerAdapter#notifyDataSetChanged.
     *
     * Views moved to the ViewRecycler with this function can subsequently be retrieved
     * with ViewRecycler#getScrapView.
     */
    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activePositions = this.activePositions;
        final boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = defaultScrapHeap;

        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichHeap = activePositions[i];
                // The slot is emptied and marked -1 so a later call cannot move the same view into
                // the recycler twice.
                activeViews[i] = null;
                activePositions[i] = -1;

                // Subclasses can narrow what counts as valid by overriding isViewTypeValid.
                // Entries it rejects are dropped rather than kept.
                if (!isViewTypeValid(whichHeap)) {
                    // Since the item is already destroyed, we discard it
                    continue;
                }
                // With a single type, scrapViews stays on the default heap for the whole loop.
                if (multipleScraps) {
                    scrapViews = scrapHeaps[whichHeap];
                }
                scrapViews.put(i, victim);
            }
        }

        trimScrapHeaps();
    }

    /**
     * Removes any extra views from our ViewRecyclers.
     */
    private void trimScrapHeaps() {
        // Each heap keeps at most as many views as there are active slots. For example, 5 scrap
        // views and 2 active slots give an excess of 3, so the entries at indices 4, 3 and 2 (the
        // highest keys) are removed.
        final int activeCount = activeViews.length;
        final int typeCount = viewTypeCount;
        final SparseArray<View>[] scrapHeaps = this.scrapHeaps;

        for (int i = 0; i < typeCount; i++) {
            final SparseArray<View> scrapHeap = scrapHeaps[i];
            final int scrapCount = scrapHeap.size();
            final int scrpaHeapExcess = scrapCount - activeCount;
            // When the excess is zero or negative, the loop body never runs.
            for (int j = scrapCount - 1, deleted = 0; deleted < scrpaHeapExcess; j--, deleted++) {
                final int k = scrapHeap.keyAt(j);
                scrapHeap.remove(k);
            }
        }
    }

    /**
     * @param whichScrap SparseArray containing a list of same-type views
     * @return Either a view with the right position, or a view from the end of the list
     */
    static View retrieveFromScrap(SparseArray<View> whichScrap, int position) {
        // Prefers the view stored under the exact position. Otherwise it takes the one with the
        // highest key, since SparseArray keeps keys in ascending order. Either way the view is
        // removed, so it is never handed out twice. An empty heap gives null.
        int size = whichScrap.size();
        if (size > 0) {
            // See if we still have a view for this position
            for (int i = 0; i < size; i++) {
                int key = whichScrap.keyAt(i);
                View view = whichScrap.get(key);
                if (key == position) {
                    whichScrap.remove(key);
                    return view;
                }
            }

            int index = size - 1;
            View r = whichScrap.valueAt(index);
            whichScrap.remove(whichScrap.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    /**
     * @return A boolean indicating whether this viewType is valid
     */
    protected boolean isViewTypeValid(int viewType) {
        // Only the lower bound is checked here; the upper bound is left to the callers.
        return viewType >= 0;
    }
}
