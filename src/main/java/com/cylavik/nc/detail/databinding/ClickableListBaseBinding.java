/*
 * Abstract base for a list with a clickable image. It holds the ImageView and RecyclerView as
 * public fields, plus the click-listener variable that subclasses apply through setClickListener.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

public abstract class ClickableListBaseBinding extends ViewDataBinding {
    // views
    public final ImageView mImageView;
    public final RecyclerView mRecyclerView;
    // variables
    protected View.OnClickListener mClickListener;

    protected ClickableListBaseBinding(Object bindingComponent, View view, int localFieldCount
                                        , ImageView imageView
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, view, localFieldCount);
        // views
        this.mImageView = imageView;
        this.mRecyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}
