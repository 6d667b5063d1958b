/*
 * Abstract binding for one activity-entry row; implementations store the entry and the click
 * handler through the two setters, then redraw the row from them.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.home.agent.base.model.ActivityEntry;

public abstract class AgentBaseBinding extends ViewDataBinding {
    protected View.OnClickListener mClickHandler;
    protected ActivityEntry mItem;

    protected AgentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations keep the handler for use at click time and schedule a rebind.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setItem(ActivityEntry item);
}
