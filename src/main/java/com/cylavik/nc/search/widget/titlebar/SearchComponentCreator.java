/*
 * Builds the search title bar's view and view model from an optional Bundle. The two
 * ComponentCreator methods pass straight through to typed factory methods, so callers holding a
 * SearchComponentCreator can get the concrete types. Both factories read "fromPage" from the
 * bundle.
 */
package com.cylavik.nc.search.widget.titlebar;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.ComponentCreator;
import com.cylavik.nc.pop.titlebar.view.SearchTitleView;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class SearchComponentCreator implements ComponentCreator {
    @Override
    public IChildView createView(Context context, Bundle bundle) {
        return createSearchView(context, bundle);
    }

    @Override
    public IViewModel createViewModel(Bundle bundle) {
        return createSearchViewModel(bundle);
    }

    public SearchTitleViewModel createSearchViewModel(Bundle bundle) {
        // A null bundle yields a null view model. createSearchView instead falls back to defaults.
        if (bundle != null) {
            // A missing "pageType" key casts null and passes it on. A serializable of another type
            // throws ClassCastException here.
            return new SearchTitleViewModel((PageType) bundle.getSerializable("pageType"),
                                    bundle.getString("fromPage"));
        }
        return null;
    }

    public SearchTitleView createSearchView(Context context, Bundle bundle) {
        // Without a bundle the view gets an empty fromPage and false for the open-platform flag,
        // the same values a bundle lacking both keys produces.
        return bundle != null ? new SearchTitleView(context, bundle.getString("fromPage", ""),
                bundle.getBoolean("param_is_open_platform")) : new SearchTitleView(context, "",
                false);
    }
}
