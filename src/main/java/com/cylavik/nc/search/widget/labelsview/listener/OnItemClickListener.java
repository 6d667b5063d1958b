/*
 * Generic click callback that receives the clicked view, its position and the Labels<T> entry it
 * shows.
 */
package com.cylavik.nc.search.widget.labelsview.listener;

import android.view.View;

import com.cylavik.nc.search.widget.labelsview.Labels;

public interface OnItemClickListener<T> {

    void onItemClick(View view, int position, Labels<T> label);
}
