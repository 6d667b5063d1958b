package com.cylavik.newcar;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.cylavik.nc.core.network.model.TabModel;

/**
 * A tab item's state as the view-model form of layout_item_tab's binding (setViewModel) and the
 * tab's scale animation (ScaleAnimationManager) read it.
 */
public class TabViewModel {

    public TabModel tab;

    /** The tab is the current one: its selected icon and text colour. */
    public final ObservableBoolean enabled = new ObservableBoolean();

    /** The icon: 0 normal, 1 selected, 16 normal, 17 back to top (with the back-to-top title). */
    public final ObservableInt index = new ObservableInt();
    public final ObservableInt iconState = index;

    /** The marker beside the icon shows. */
    public final ObservableBoolean selected = new ObservableBoolean();
}
