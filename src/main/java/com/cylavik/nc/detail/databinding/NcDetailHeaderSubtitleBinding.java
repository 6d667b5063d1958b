/*
 * Declares the bindable header and the title and subtitle TextViews for a header subtitle layout,
 * and leaves setHeader to the implementation that turns the header into view state.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.HeaderBean;

public abstract class NcDetailHeaderSubtitleBinding extends ViewDataBinding {

    @Bindable
    protected HeaderBean mHeader;

    protected NcDetailHeaderSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView subTitleView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the header and schedule a rebind.
     */
    public abstract void setHeader(HeaderBean header);

public final android.widget.TextView subTitleView;
public final android.widget.TextView titleView;

}
