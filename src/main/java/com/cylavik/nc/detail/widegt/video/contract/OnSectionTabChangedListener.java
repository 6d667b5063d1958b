package com.cylavik.nc.detail.widegt.video.contract;

/**
 * The listener that could be invoked when user change selected tab.
 */
public interface OnSectionTabChangedListener {
    /**
     * previousIndex lets a listener compare the old selection with the new one.
     */
    void onSectionTabChanged(int currentIndex, int previousIndex, boolean playYoutube);
}
