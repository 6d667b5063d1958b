package com.torsavex.awesome.permission.runtime.ui.list.listener;

import android.view.View;

import com.torsavex.awesome.permission.runtime.ui.list.PermissionAdapter;

/**
 * Receives clicks on a view inside an item rather than on the whole item. The position indexes the
 * adapter.
 */
public interface OnItemChildClickListener {

    /**
     * callback method to be invoked when a child view of an item has been
     * clicked.
     *
     * @param adapter  The adapter.
     * @param view     The view that was clicked
     * @param position The position of the item in the adapter.
     */
    void onItemChildClick(PermissionAdapter adapter, View view, int position);
}
