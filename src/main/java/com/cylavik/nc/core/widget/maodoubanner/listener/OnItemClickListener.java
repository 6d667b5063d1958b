package com.cylavik.nc.core.widget.maodoubanner.listener;

import android.view.View;

/**
 * Hears a tap on a page of a MaodouBanner, with the position of its item.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
