/*
 * Keeps detached page views in per-type scrap piles so a pager adapter can hand an old view back
 * for reuse. Each pile is a SparseArray keyed by the page position the view last held.
 * setViewTypeCount must run first, since it creates the piles. addScrapView fills them and
 * getScrapView takes from them. scrapActiveViews moves the active list into the piles and then
 * trims each pile to the active list's length.
 */
package com.cylavik.nc.core.widget.banner.salvage;

import android.util.SparseArray;
import android.view.View;

public class RecycleBin {
    /**
     * One pile per view type, indexed by type; pile 0 is also held as defaultScrapViews.
     */
    private SparseArray<View>[] typedViews;
    private SparseArray<View> defaultScrapViews;
    /**
     * Parallel arrays: slot i holds a view and activeViewTypes holds its type, and a type of -1
     * marks a cleared slot.
     */
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];
    private int viewTypeCount;

    /**
     * Builds every pile anew and empty, so views scrapped before this call are dropped; a count of
     * 3 gives piles 0, 1 and 2.
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        defaultScrapViews = scrapViews[0];
        typedViews = scrapViews;
    }

    View getScrapView(final int position, final int type) {
        // With a single type the type argument is ignored; with several, an out-of-range type
        // yields null, so the caller builds a new view.
        if (viewTypeCount == 1) {
            return retrieveFromScrap(defaultScrapViews, position);
        } else if (type >= 0 && type < typedViews.length) {
            return retrieveFromScrap(typedViews[type], position);
        }
        return null;
    }

    void addScrapView(View scrap, final int position, final int viewType) {
        if (viewTypeCount == 1) {
            defaultScrapViews.put(position, scrap);
        } else {
            typedViews[viewType].put(position, scrap);
        }
    }
    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = defaultScrapViews;
        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                int whichScrap = activeViewTypes[i];

                activeViews[i] = null;
                activeViewTypes[i] = -1;
                if (!shouldRecycleViewType(whichScrap)) {
                    // Views of this type are not kept for reuse
                    continue;
                }

                if (multipleScraps) {
                    scrapViews = typedViews[whichScrap];
                }
                // The active index becomes the scrap key, so a later request for that position
                // finds this view first.
                scrapViews.put(i, victim);
            }
        }
        pruneScrapViews();
    }
    /**
     * Makes sure that the size of scrap heaps is <= the size of the active
     * view list.
     */
    private void pruneScrapViews() {
        final int maxViews = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final SparseArray<View>[] scrapViews = this.typedViews;

        for (int i = 0; i < viewTypeCount; ++i) {
            final SparseArray<View> scrapPile = scrapViews[i];
            int size = scrapPile.size();
            // SparseArray keys sort ascending, so trimming from the last index drops the highest
            // positions: a pile of 5 with maxViews 3 gives extras 2 and removes the entries at
            // indices 4 and 3. With an empty active list every entry is removed.
            final int extras = size - maxViews;
            size--;
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(size--));
            }
        }
    }
    /**
     * @return A view from the ScrapViews collection. These are unordered.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        final int size = scrapViews.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // An exact position match wins; with keys 1, 4 and 7, a request for 4 takes the
                // view stored at 4.
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            // With no match, the entry with the highest key is taken, so a request for 5 with keys
            // 1, 4 and 7 returns the view at 7.
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }
    /**
     * @return True if views of the given type should be recycled, false otherwise.
     */
    protected boolean shouldRecycleViewType( final int viewType) {
        // scrapActiveViews discards views whose type fails this check, which covers the -1 clear
        // marker; a subclass may override it to keep fewer types.
        return viewType >= 0;
    }
}
