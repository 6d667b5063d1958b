package com.cylavik.newcar.modules.list.viewmodel;

import android.databinding.ObservableInt;

/**
 * The car list's state: 0 shows the list, 1 loading, 2 the failure with its retry, 3 no car for
 * the filters.
 */
public class ListFilterState {

    public final ObservableInt state = new ObservableInt(0);
}
