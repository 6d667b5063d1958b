/*
 * Base binding for a title bar with a back icon and title text. It holds two variables, a drawable
 * and a click listener, that subclasses set and apply. Its constructor only stores the five views
 * it receives.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {

    // variables
    protected View.OnClickListener mClickListener;
    /**
     * In the title-bar subclass, a null drawable selects a resource back icon, and mClickListener
     * is read when a click happens rather than when the views are bound.
     */
    protected Drawable mDrawable;
    // fields
    public final ImageView mBackIcon;
    public final LinearLayout mTitleBarLayout;
    public final RelativeLayout mTitleRoot;
    public final TextView mTitleText;
    public final TextView mTitleName;

    protected AbstractTitleBarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backIcon
        , LinearLayout titleBarLayout
        , RelativeLayout titleRoot
        , TextView titleText
        , TextView titleName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mBackIcon = backIcon;
        this.mTitleBarLayout = titleBarLayout;
        this.mTitleRoot = titleRoot;
        this.mTitleText = titleText;
        this.mTitleName = titleName;
    }
    public abstract void setDrawable(Drawable drawable);
    public abstract void setClickListener(View.OnClickListener clickListener);

}
