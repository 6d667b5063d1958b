package com.cylavik.newcar.widget;

import android.view.View;

/**
 * Told when a removable label (a LableLayout, handed as its view) is tapped, to take it away.
 */
public interface LableRemoveListener {
    void removeLable(View view);
}
