/*
 * Watches RecyclerView scrolling and reports when the section under the first visible item
 * changes, so the caller can sync a section tab. Tracking runs only between startTracking and
 * stopTracking. The callback maps each adapter position to a section title and receives the
 * previous and new titles.
 */
package com.cylavik.nc.detail.modules.video.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VideoRecyclerScrollListenerImpl extends RecyclerView.OnScrollListener {

    private OnSectionTabCallback callback;
    private String sectionKey;
    /**
     * Starts at 0 and is reset to 0 by stopTracking, so a scroll whose first visible position is 0
     * is skipped until another position has been seen.
     */
    private int lastPosition;
    private boolean tracking;

    public VideoRecyclerScrollListenerImpl(OnSectionTabCallback callback) {
        this.callback = callback;
    }

    public void startTracking(String title) {
        tracking = true;
        // The given title is the section treated as current, so the first change reports it as
        // currentKey.
        sectionKey = title;
    }

    public void stopTracking() {
        tracking = false;
        sectionKey = null;
        lastPosition = 0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (callback == null || !tracking) {
            return;
        }

        int position = findFirstVisiblePosition(recyclerView);
        // Positions already handled are skipped, so the callback is queried once per change of the
        // first visible item, not once per pixel scrolled.
        if (position == lastPosition) {
            return;
        }

        lastPosition = position;
        String key = callback.getSectionTitle(position);
        // lastPosition has already advanced, so a position that maps to no title, or to the same
        // title, is not checked again until the first visible item changes.
        if (key == null || key.equals(sectionKey)) {
            return;
        }

        callback.onSectionChanged(sectionKey, key);
        sectionKey = key;
    }

    /**
     * 查询recycler中瞬时可见的第一个view的位
     */
    private int findFirstVisiblePosition(RecyclerView recyclerView) {
        // The layout manager must be a LinearLayoutManager, or this cast throws. When no item is
        // visible, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1), which is
        // passed on to getSectionTitle.
        LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    public interface OnSectionTabCallback {
        void onSectionChanged(String currentKey, String nextKey);

        /**
         * Returning null for a position means it belongs to no section, and the current section
         * stays as it is.
         */
        String getSectionTitle(int position);
    }
}
