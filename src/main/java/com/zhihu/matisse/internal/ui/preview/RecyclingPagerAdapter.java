package com.zhihu.matisse.internal.ui.preview;

import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * PagerAdapter that keeps the views removed by destroyItem and hands them back to getView as
 * convertView, keyed by the page position they last showed.
 */
public abstract class RecyclingPagerAdapter
    extends PagerAdapter {

    /**
     * View回收器
     */
    private final ViewRecycler recycleBin;


    /**
     * Constructor
     */
    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    /**
     * Constructor
     *
     * @param viewRecycler View回收器
     */
    RecyclingPagerAdapter(ViewRecycler viewRecycler) {
        recycleBin = viewRecycler;
        // This runs during construction, so a subclass's getViewTypeCount runs before that
        // subclass's own fields are set and must not depend on them.
        recycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views go to scrap before the pager re-queries its items, so they can be reused.
        recycleBin.scrapActiveViews();

        super.notifyDataSetChanged();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final int viewType = getItemViewType(position);
        View view = null;

        // Views of type ITEM_VIEW_TYPE_IGNORE never come from the scrap heap, so getView gets null
        // and must build one.
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            view = recycleBin.obtainView(position, viewType);
        }

        view = getView(position, view, container);

        container.addView(view);

        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        // The view leaves its parent before it is scrapped so it can be added to the container
        // again later.
        container.removeView(view);

        final int viewType = getItemViewType(position);
        if (viewType != AdapterView.ITEM_VIEW_TYPE_IGNORE) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }


    public int getItemViewType(int position) {
        return 0;
    }


    public int getViewTypeCount() {
        return 1;
    }


    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    /**
     * A ViewRecycler is responsible for managing a pager's active views
     * as well as a set of presumably identical views to use for convertView
     * in the adapter.
     */
    public static class ViewRecycler {

        /**
         * The total number of view types in the adapter.
         */
        private int viewTypeCount;
        /**
         * An array of temporarily-detached active views for quick lookup during
         * a layout pass. Entries may be null.
         */
        private View[] activeViews = new View[0];

        /**
         * Array of types associated with the active views
         */
        private int[] activeViewTypes = new int[0];

        /**
         * Shortcut copy of the current scrap views corresponding to a view type 0
         * (or ignored if there is only a single view type).
         */
        private SparseArray<View> currentScrapViews;

        /**
         * The set of scrap views that are currently available for reuse, indexed
         * by view type
         */
        private SparseArray<View>[] scrapViews;

        /**
         * The count must be at least 1. This replaces every scrap heap with an empty one, so any
         * scrapped views are dropped.
         */
        public void setViewTypeCount(int count) {
            if (count < 1) {
                throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
            }

            @SuppressWarnings("unchecked")
            SparseArray<View>[] scrap = new SparseArray[count];
            for (int i = 0; i < count; i++) {
                scrap[i] = new SparseArray<View>();
            }

            viewTypeCount = count;
            currentScrapViews = scrap[0];
            scrapViews = scrap;
        }

        View obtainView(int position, int viewType) {
            // Dip into our scrap heap and retrieve a view of the given type
            // if possible...

            if (viewTypeCount == 1) {
                // With one type the type argument is ignored. With several, an out-of-range type
                // yields null, so getView creates a new view.
                return retrieveFromScrap(currentScrapViews, position);
            } else if (viewType >= 0 && viewType < scrapViews.length) {
                return retrieveFromScrap(scrapViews[viewType], position);
            }

            return null;
        }

        void addScrapView(View scrap, int position, int viewType) {
            if (viewTypeCount == 1) {
                currentScrapViews.put(position, scrap);
            } else {
                scrapViews[viewType].put(position, scrap);
            }

            // setAccessibilityDelegate exists from API 14. Clearing it stops a delegate set for
            // one item from following the view to another.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                scrap.setAccessibilityDelegate(null);
            }
        }

        /**
         * Move all active views to the scrap heap. This implies that we have
         * completed a layout operation and the views are no longer currently
         * in use.
         */
        void scrapActiveViews() {
            final View[] activeViews = this.activeViews;
            final int[] activeViewsTypes = this.activeViewTypes;
            // True only when there are several view types, in which case each view goes to the
            // heap for its own type.
            final boolean hasListener = viewTypeCount > 1;
            final SparseArray<View>[] scrapViews = this.scrapViews;
            SparseArray<View> scrapPile = currentScrapViews;

            for (int i = activeViews.length - 1; i >= 0; i--) {
                final View victim = activeViews[i];
                if (victim != null) {
                    final int whichType = activeViewsTypes[i];
                    activeViews[i] = null;
                    activeViewsTypes[i] = -1;

                    if (!shouldRecycleViewType(whichType)) {
                        // Do not move views that should be ignored
                        continue;
                    }

                    if (hasListener) {
                        scrapPile = scrapViews[whichType];
                    }

                    // Keyed by slot index i, not by page position.
                    scrapPile.put(i, victim);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }

            trimScrapViews();
        }

        /**
         * Makes sure that the size of scrap views does not
         * exceed the size of the active views.
         */
        private void trimScrapViews() {
            final int activeLength = activeViews.length;
            final int scrapHeapSize = viewTypeCount;

            final SparseArray<View>[] scrapViews = this.scrapViews;

            // Now sanity scrapHeap sizes.
            for (int i = 0; i < scrapHeapSize; i++) {
                final SparseArray<View> scrapHeap = scrapViews[i];//each view category
                final int scrapCount = scrapHeap.size();

                // E.g. 3 scrap views and 1 active slot give an excess of 2, so the two highest
                // keys are removed.
                final int excess = scrapCount - activeLength;

                // Drop the excess views from the end of the heap
                for (int j = 0, index = scrapCount - 1; j < excess; j++, index--) {
                    scrapHeap.remove(scrapHeap.keyAt(index));
                }
            }
        }

        /**
         * We want to be good about reusing scrap views but don't want the old
         * scrap that was found and reused to always be returned.
         */
        static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
            final int size = scrapViews.size();
            // A view that last showed this same position is preferred, since it likely needs the
            // least rebinding. Otherwise the entry with the highest key is taken, because
            // SparseArray keeps its keys in ascending order.
            if (size > 0) {
                // See if we still have a view for this position.
                for (int i = 0; i < size; i++) {
                    final int fromPosition = scrapViews.keyAt(i);
                    final View view = scrapViews.get(fromPosition);
                    if (fromPosition == position) {
                        scrapViews.remove(fromPosition);
                        return view;
                    }
                }

                // No view for this position: reuse the last scrap view.
                int index = size - 1;
                final View view = scrapViews.valueAt(index);
                scrapViews.remove(scrapViews.keyAt(index));
                return view;
            }
            return null;
        }

        /**
         * Checks whether the provided {@code viewType} can / should be recycled.
         *
         * @param viewType View type
         * @return True if the view type is recyclable, false if it should be ignored.
         */
        protected boolean shouldRecycleViewType(int viewType) {
            // Negative types, including ITEM_VIEW_TYPE_IGNORE, are never recycled.
            return viewType >= 0;
        }
    }

}
