/*
 * Wires the hot-search part of the search page together: the view comes from createHotSearchView
 * and the view model from createSearchModel, each built with the component's lifecycleOwner.
 * Subclasses can override these two factory methods to supply other instances.
 */
package com.cylavik.nc.search.module.page;

import android.content.Context;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.ViewModelMarker;

import com.cylavik.nc.search.module.page.model.SearchModel;
import com.cylavik.nc.search.module.page.view.HotSearchView;

public class SearchModule extends BaseComponent {

    @Override
    protected IChildView createView(Context context) {
        return createHotSearchView(context);
    }

    @Override
    protected ViewModelMarker createViewModel() {
        return createSearchModel();
    }

    protected HotSearchView createHotSearchView(Context context) {
        return new HotSearchView(context, lifecycleOwner);
    }

    protected SearchModel createSearchModel() {
        return new SearchModel(lifecycleOwner);
    }
}
