/*
 * Holds the views of the condition-group pop-up: its RelativeLayout root, a RecyclerView and the
 * included reset bar. The reset bar is passed to setContainedBinding so its rebind requests go
 * through this binding. The constructor takes root, reset bar, then list.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NcListPopConditionGroupBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final NcListLayoutPopResetViewBinding resetView;

    protected NcListPopConditionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, NcListLayoutPopResetViewBinding resetView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recyclerView = recyclerView;
        this.resetView = resetView;
        setContainedBinding(this.resetView);
    }

}
