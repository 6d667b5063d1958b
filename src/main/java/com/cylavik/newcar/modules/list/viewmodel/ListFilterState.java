package com.cylavik.newcar.modules.list.viewmodel;

import android.databinding.ObservableInt;

/**
 * The load state of an older list or home section, which its layout shows: 0 data shown, 1
 * loading, 2 empty or failed, 3 no more filters' results (the list page's own state).
 */
public class ListFilterState {

    public final ObservableInt state = new ObservableInt(0);
}
