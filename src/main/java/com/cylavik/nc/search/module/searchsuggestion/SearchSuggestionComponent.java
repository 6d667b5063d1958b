/*
 * Builds the search suggestion block for one keyword and source page given at construction: the
 * view receives both values and the view model only the keyword, each sharing the inherited
 * lifecycleOwner.
 */
package com.cylavik.nc.search.module.searchsuggestion;

import android.content.Context;

import com.cylavik.nc.search.module.searchsuggestion.view.SearchSuggestionView;
import com.cylavik.nc.search.module.searchsuggestion.viewmodel.SearchSuggestionViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class SearchSuggestionComponent extends BaseComponent {
    /**
     * Set only by the constructor, so a different keyword or source page needs a new component.
     */
    private String keyword;
    private String sourcePage;

    @Override
    protected IChildView createView(Context context) {
        return createSuggestionView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createSuggestionViewModel();
    }

    public SearchSuggestionComponent(String keyword, String sourcePage) {
        this.keyword = keyword;
        this.sourcePage = sourcePage;
    }

    /**
     * Typed factories let a subclass supply its own view or view model while the overrides above
     * keep the base signatures.
     */
    protected SearchSuggestionView createSuggestionView(Context context) {
        return new SearchSuggestionView(context, lifecycleOwner, keyword, sourcePage);
    }

    protected SearchSuggestionViewModel createSuggestionViewModel() {
        return new SearchSuggestionViewModel(lifecycleOwner, keyword);
    }

}
