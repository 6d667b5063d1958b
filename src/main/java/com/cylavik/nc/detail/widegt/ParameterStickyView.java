/*
 * Marks a view as sticky from its Boolean tag and reports header view type 1.
 */
package com.cylavik.nc.detail.widegt;

import android.view.View;

public class ParameterStickyView implements StickyView {

    @Override
    public boolean isStickyView(View view) {
        return (Boolean) view.getTag();
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
