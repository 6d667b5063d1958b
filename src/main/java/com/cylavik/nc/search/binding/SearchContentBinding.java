/*
 * Abstract binding for a search content layout. It exposes the touch container, the empty,
 * hot-search, scroll and history sections and an included title bar. It also holds a hasContent
 * flag and a click handler, which the implementation reads when it rebinds. The constructor stores
 * the views handed in by the subclass and registers the title bar as a contained binding.
 */
package com.cylavik.nc.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBinding;
import com.cylavik.nc.core.widget.TouchRelativeLayout;

public abstract class SearchContentBinding extends ViewDataBinding {

    public final TouchRelativeLayout touchLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout hotSearchLayout;
    public final LinearLayout scrollLayout;
    public final LinearLayout historyLayout;
    protected boolean hasContent;
    public final NcCoreLayoutTitleBarCityBinding titleBar;
    protected android.view.View.OnClickListener clickHandler;

    protected SearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TouchRelativeLayout touchLayout, LinearLayout emptyLayout, LinearLayout hotSearchLayout, LinearLayout scrollLayout, LinearLayout historyLayout, NcCoreLayoutTitleBarCityBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchLayout = touchLayout;
        this.emptyLayout = emptyLayout;
        this.hotSearchLayout = hotSearchLayout;
        this.scrollLayout = scrollLayout;
        this.historyLayout = historyLayout;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }

}
