/*
 * Declares the view handles and bindable state for the right-hand TofuItem card: a countdown view,
 * two text views, and the item and click listener that a subclass binds. The concrete subclass
 * supplies both setters and decides which text goes to which view.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.widget.CountdownView;

public abstract class NcHomeItemHomeAgentTofu61RightLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected TofuItem item;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Stores the views that the subclass has already located, in the order given, and passes
     * _localFieldCount through unchanged.
     */
    protected NcHomeItemHomeAgentTofu61RightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountdownView countdownView
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownView = countdownView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setItem(@Nullable TofuItem item);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
