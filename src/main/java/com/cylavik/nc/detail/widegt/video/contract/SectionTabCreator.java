/*
 * Contract that builds a tab view from a data item of type T and updates that view when its
 * selection state changes.
 */
package com.cylavik.nc.detail.widegt.video.contract;

import android.content.Context;
import android.view.View;

/**
 * Section tab creator.
 */
public interface SectionTabCreator<T> {

    View createTabView(Context context, T data);

    boolean updateTabState(View tabView, boolean selected);
}
