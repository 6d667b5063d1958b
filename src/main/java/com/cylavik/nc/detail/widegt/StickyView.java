/*
 * Decides which children are sticky and which view type builds the header.
 */
package com.cylavik.nc.detail.widegt;

import android.view.View;

public interface StickyView {

    boolean isStickyView(View childAt);

    int getViewType();
}
