package com.cylavik.newcar.widget;

/**
 * Told when a removable label (LableLayout) is tapped, to take it away.
 */
public interface LableRemoveListener {
    void removeLable(LableLayout lableLayout);
}
