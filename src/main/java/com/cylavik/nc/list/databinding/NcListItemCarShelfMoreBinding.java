package com.cylavik.nc.list.databinding;

import android.view.View;

import com.cylavik.nc.list.BR;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shelf "more" row: one text view plus the expanded state and click listener that
 * the layout reads.
 */
public abstract class NcListItemCarShelfMoreBinding extends ViewDataBinding {
    @Bindable
     protected boolean expanded;
    @Bindable
     protected View.OnClickListener clickListener;
    public final TextView textView;
    /** The older shelf rows' name of textView. */
    public final TextView tvMore;

    protected NcListItemCarShelfMoreBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
        this.tvMore = textView;
    }

    /** The older shelf rows' name of the expanded variable. */
    public void setShowBar(boolean showBar) {
        setVariable(BR.expanded, showBar);
    }

    /** The older shelf rows' name of the click listener variable. */
    public void setOnMoreClick(View.OnClickListener onMoreClick) {
        setVariable(BR.clickListener, onMoreClick);
    }
}
