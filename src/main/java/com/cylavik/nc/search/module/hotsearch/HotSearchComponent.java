/*
 * Supplies the hot-search part to the component framework by pairing a HotSearchView with a
 * HotSearchViewModel, both given the component's lifecycleOwner.
 */
package com.cylavik.nc.search.module.hotsearch;

import android.content.Context;

import com.cylavik.nc.search.module.hotsearch.view.HotSearchView;
import com.cylavik.nc.search.module.hotsearch.viewmodel.HotSearchViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class HotSearchComponent extends BaseComponent {

    @Override
    protected IChildView createView(Context context) {
        return createHotSearchView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createHotSearchViewModel();
    }

    /**
     * The typed factory methods are protected, so a subclass can substitute its own view or view
     * model while createView and createViewModel stay the same.
     */
    protected HotSearchView createHotSearchView(Context context) {
        return new HotSearchView(context, lifecycleOwner);
    }

    protected HotSearchViewModel createHotSearchViewModel() {
        return new HotSearchViewModel(lifecycleOwner);
    }
}
