/*
 * Abstract binding for the search history panel. It exposes the title text, divider, delete icon,
 * a LabelsView of history labels and a RecyclerView. It also holds showAll, selected and a click
 * handler, which callers pass through the abstract setters. Instances come from inflate, which
 * inflates the history view layout without a parent.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.search.widget.labelsview.LabelsView;

public abstract class SearchHistoryViewBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View divider;
    public final ImageView deleteIcon;
    public final LabelsView historyLabels;
    public final RecyclerView recyclerView;
    protected boolean showAll;
    /**
     * This is a boxed Boolean, so unlike showAll it can hold null.
     */
    protected Boolean selected;
    protected android.view.View.OnClickListener clickHandler;

    protected SearchHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, View divider, ImageView deleteIcon, LabelsView historyLabels, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.deleteIcon = deleteIcon;
        this.historyLabels = historyLabels;
        this.recyclerView = recyclerView;
    }

    /**
     * Supplies the default binding component.
     */
    public static SearchHistoryViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchHistoryViewBinding inflate(LayoutInflater layoutInflater, Object component) {
        // There is no parent and no attach, so the caller adds the returned root to a container
        // itself.
        return (SearchHistoryViewBinding)ViewDataBinding.inflateInternal(layoutInflater, com.cylavik.nc.search.R.layout.nc_search_layout_history_view, null, false, component);
    }

    public abstract void setShowAll(boolean showAll);

    public abstract void setSelected(Boolean selected);

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

}
