/*
 * Declares the bindable state and views shared by anchor bindings. Subclasses implement the three
 * setters, store values in the protected fields and read them back when they bind. The public view
 * fields are fixed at construction and give callers direct access to the laid-out views.
 */
package com.cylavik.nc.live.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.live.network.model.LiveModel;

public abstract class BaseAnchorBinding2 extends ViewDataBinding {

    // Bindable variables
    protected LiveModel.Promotion mAnchor;
    protected boolean mShowFollow;
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setAnchor(LiveModel.Promotion anchor);

    public abstract void setShowFollow(boolean show);

    // Included views or views with ids
    public final LinearLayout mContainer;
    public final RelativeLayout mBubble;
    public final LinearLayout mFollowLayout;
    public final TextView mNameView;
    public final TextView mDescView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; the anchor
     * subclass passes 0 because none of its variables is observable.
     */
    protected BaseAnchorBinding2(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout container,
                                 RelativeLayout bubble,
                                 LinearLayout followLayout,
                                 TextView name,
                                 TextView desc) {
        super(bindingComponent, root, localFieldCount);

        mContainer = container;
        mBubble = bubble;
        mFollowLayout = followLayout;
        mNameView = name;
        mDescView = desc;
    }
}
