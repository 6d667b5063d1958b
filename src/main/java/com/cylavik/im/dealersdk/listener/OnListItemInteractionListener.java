package com.cylavik.im.dealersdk.listener;

/**
 * Told taps and long presses on a list row.
 */
public interface OnListItemInteractionListener {
    void onItemClick(int position, Object object);

    void onItemLongClick(int position, Object object);
}
