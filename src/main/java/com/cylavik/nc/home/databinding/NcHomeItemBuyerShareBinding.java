/*
 * Declares the abstract binding for the buyer share item layout. It holds the bindable
 * BuyerShareItemModel, and a concrete subclass renders that model through setItem.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.net.model.BuyerShareItemModel;

public abstract class NcHomeItemBuyerShareBinding extends ViewDataBinding {
    // variables
        @Bindable
    protected BuyerShareItemModel mItem;
    
    protected NcHomeItemBuyerShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        
    }
    /**
     * The item is nullable, so passing null clears the model shown by the row.
     */
    public abstract void setItem(@Nullable BuyerShareItemModel Item);
}
