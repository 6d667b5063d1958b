/*
 * Declares the binding for one saler tag item: a bindable TextLabel, public references to the root
 * FrameLayout and the label TextView, and inflate helpers. Unlike the dialog bindings, inflate
 * takes a parent and an attachToRoot flag.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.network.model.TextLabel;

public abstract class NcArouterItemSalerTagBinding extends ViewDataBinding {
    
    @Bindable
    protected TextLabel mTextLabel;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView labelText;

    protected NcArouterItemSalerTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout rootLayout, android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    public abstract void setTextLabel(TextLabel textLabel);

    /**
     * With attachToRoot true the view is added to root; with false, root only supplies layout
     * parameters and the caller adds the view.
     */
    public static NcArouterItemSalerTagBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcArouterItemSalerTagBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NcArouterItemSalerTagBinding>inflateInternal(inflater, R.layout.nc_arouter_item_saler_tag, root, attachToRoot, bindingComponent);
    }
}
