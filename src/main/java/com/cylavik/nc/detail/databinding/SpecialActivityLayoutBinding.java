/*
 * Declares the same shape as SpecialActivityBinding: a BlockConstraintLayout and a RecyclerView as
 * final views, plus protected slots for the special-activity bean and the click listener that
 * subclasses fill through the abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

public abstract class SpecialActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BlockConstraintLayout blockLayout;
    @NonNull
    public final RecyclerView rvContent;
    /**
     * Both variables start null, and a subclass decides whether a null bean or listener changes
     * anything on screen.
     */
    protected SpecialActivityBean mSpecialActivity;
    protected View.OnClickListener mClickListener;

    protected SpecialActivityLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , BlockConstraintLayout blockLayout
        , RecyclerView rvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blockLayout = blockLayout;
        this.rvContent = rvContent;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setSpecialActivity(@Nullable SpecialActivityBean SpecialActivity);
}
