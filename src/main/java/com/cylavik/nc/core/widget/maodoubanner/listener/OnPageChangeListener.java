package com.cylavik.nc.core.widget.maodoubanner.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears a MaodouBanner's list scroll and the item it settles on.
 */
public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int position);
}
