/*
 * Declares the search title bar binding. It exposes the search input, the root layout and the
 * cancel view, and holds a bindable click listener that the concrete binding uses for cancel
 * clicks. Callers change the listener only through setClickListener.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcSearchLayoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final common.core.widget.ClearEditText searchInput;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView cancelView;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcSearchLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , common.core.widget.ClearEditText searchInput
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView cancelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.cancelView = cancelView;
    }

    /**
     * The implementation stores the listener and sets a dirty bit. Clicks reach the new listener
     * even without a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);


}
