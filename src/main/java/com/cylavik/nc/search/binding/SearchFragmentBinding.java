/*
 * Abstract binding for the search fragment layout. It exposes the touch container, divider,
 * history, hot-search, recommend, scroll and empty sections plus an included title binding. It
 * holds the view model and click handler that the implementation turns into view state. Callers
 * create it with inflate, then call setViewModel and setClickHandler, which the subclass
 * implements.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.TouchRelativeLayout;
import com.cylavik.nc.search.viewmodel.SearchViewModel;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    public final TouchRelativeLayout touchLayout;
    public final View dividerLine;
    public final LinearLayout historyLayout;
    public final LinearLayout hotSearchLayout;
    public final LinearLayout recommendLayout;
    public final LinearLayout scrollLayout;
    public final LinearLayout emptyLayout;
    protected SearchViewModel viewModel;
    protected android.view.View.OnClickListener clickHandler;
    public final com.cylavik.nc.search.databinding.NcSearchLayoutTitleBinding titleLayout;

    protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TouchRelativeLayout touchLayout, View dividerLine, LinearLayout historyLayout, LinearLayout hotSearchLayout, LinearLayout recommendLayout, LinearLayout scrollLayout, LinearLayout emptyLayout, com.cylavik.nc.search.databinding.NcSearchLayoutTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchLayout = touchLayout;
        this.dividerLine = dividerLine;
        this.historyLayout = historyLayout;
        this.hotSearchLayout = hotSearchLayout;
        this.recommendLayout = recommendLayout;
        this.scrollLayout = scrollLayout;
        this.emptyLayout = emptyLayout;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
    }

    /**
     * Supplies the default binding component from DataBindingUtil, so callers need not pass one.
     */
    public static SearchFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates the fragment layout with no parent and without attaching it, so the caller must
        // add the returned root view itself. The cast holds only when this layout resolves to a
        // SearchFragmentBinding.
        return (SearchFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, com.cylavik.nc.search.R.layout.nc_search_fragment, null, false, component);
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

}
