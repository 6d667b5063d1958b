/*
 * Holds the icon and two text views of an image-and-text item layout, plus the title, subtitle and
 * listener values that a subclass writes into them; this class declares no setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    protected String title;
    protected String subtitle;
    protected View.OnClickListener clickListener;

    protected ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
