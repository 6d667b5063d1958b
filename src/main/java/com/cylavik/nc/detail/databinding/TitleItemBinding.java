/*
 * Holds the icon and title text view of a title item layout. It declares setters for the title and
 * click listener, whose values a subclass stores in the two protected fields and writes into the
 * views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TitleItemBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvTitle;

    protected String title;
    protected View.OnClickListener clickListener;

    protected TitleItemBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView ivIcon, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
