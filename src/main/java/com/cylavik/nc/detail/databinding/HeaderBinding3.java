/*
 * Abstract base for a screen that includes a full-price header above a RecyclerView: it exposes
 * the included header binding and the list, registers the header as a contained binding, and keeps
 * the HeaderBean that setHeader stores.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.HeaderBean;

public abstract class HeaderBinding3 extends ViewDataBinding {
    public final HeaderBinding includedHeader;
    public final RecyclerView rvContent;
    protected HeaderBean mHeader;

    protected HeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount, HeaderBinding includedHeader, RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        setContainedBinding(this.includedHeader);
        this.rvContent = rvContent;
    }

    public abstract void setHeader(HeaderBean header);
}
