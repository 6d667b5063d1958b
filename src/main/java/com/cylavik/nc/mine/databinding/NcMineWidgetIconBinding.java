package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A title bar button: its icon, and the red dot that marks unread messages.
 */
public abstract class NcMineWidgetIconBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final View redDot;

    protected View.OnClickListener mClickListener;
    protected boolean mIconVisible;

    protected NcMineWidgetIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootLayout, SimpleDraweeView icon, View redDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.redDot = redDot;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /** Shows or hides the red dot. */
    public abstract void setIconVisible(boolean iconVisible);
}
