/*
 * Declares the bindable header and click listener, plus the arrow image and three text views, for
 * a header title layout. The implementation maps the header onto texts and visibilities and
 * attaches the listener.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.HeaderBean;

public abstract class NcDetailHeaderTitleBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected HeaderBean mHeader;

    protected NcDetailHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrowIcon, android.widget.TextView subTitleView, android.widget.TextView otherDesc, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.subTitleView = subTitleView;
        this.otherDesc = otherDesc;
        this.titleView = titleView;
    }

    /**
     * Implementations store the listener and schedule a rebind that sets it again on the clickable
     * views.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setHeader(HeaderBean header);

public final android.widget.ImageView arrowIcon;
public final android.widget.TextView subTitleView;
public final android.widget.TextView otherDesc;
public final android.widget.TextView titleView;

}
