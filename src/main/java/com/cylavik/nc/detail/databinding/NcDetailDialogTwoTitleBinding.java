/*
 * Declares the two-title dialog header binding with its action button, two title views and three
 * bound values; the setters are defined on the implementation class, not declared here.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailDialogTwoTitleBinding extends ViewDataBinding {

    /**
     * Bound values written by the implementation's setters and read on each pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected String mSecondTitle;
    @Bindable
    protected String mFirstTitle;
    public final android.widget.ImageView actionButton;
    public final android.widget.TextView firstTitleView;
    public final android.widget.TextView secondTitleView;

    /**
     * ViewDataBinding takes the observed-field count first, and then the views that the subclass
     * resolved from its bindings array are stored.
     */
    protected NcDetailDialogTwoTitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView actionButton
        , android.widget.TextView firstTitleView
        , android.widget.TextView secondTitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstTitleView = firstTitleView;
        this.secondTitleView = secondTitleView;
    }
}
