package com.torsavex.awesome.permission.runtime.ui.list.listener;

import android.view.View;

import com.torsavex.awesome.permission.runtime.ui.list.PermissionAdapter;

/**
 * Receives clicks on a whole list item, as opposed to OnItemChildClickListener for views inside
 * it.
 */
public interface OnItemClickListener {

    /**
     * callback method to be invoked when an item in this view has been
     * clicked.
     *
     * @param adapter  The adapter.
     * @param view     The view that was clicked
     * @param position The position of the item in the adapter.
     */
    void onItemClick(PermissionAdapter adapter, View view, int position);
}
