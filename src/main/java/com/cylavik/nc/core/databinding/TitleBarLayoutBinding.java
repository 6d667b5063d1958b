package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The older title bar's binding, as the older shell's pages include it: the bar's layout, its
 * back icon and title, and one click listener.
 */
public abstract class TitleBarLayoutBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    public final View layoutTitle;
    public final ImageView ivBack;
    public final TextView tvTitle;

    protected TitleBarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                    View layoutTitle, ImageView ivBack, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
