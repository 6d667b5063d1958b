/*
 * Declares the icon and text views and the TextLabel variable of a label layout, and inflates that
 * layout through the data binding library. The one-argument inflate uses the default binding
 * component and delegates to the two-argument form.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.detail.R;

public abstract class NcDetailItemLabelConfigV3Binding extends ViewDataBinding {
    public final SimpleDraweeView icon;
    public final TextView text;
    @Bindable
    protected TextLabel mLabel;

    protected NcDetailItemLabelConfigV3Binding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    public static NcDetailItemLabelConfigV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcDetailItemLabelConfigV3Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // container itself, and layout params from a parent are not applied.
        return (NcDetailItemLabelConfigV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_item_label_config_v3, null, false, bindingComponent);
    }

    /**
     * Subclasses store the label and schedule a rebind of icon, text, color and background.
     */
    public abstract void setLabel(TextLabel Label);

}
