/*
 * Declares the compare widget: an icon, a compare label, a hint count and the root layout, all
 * driven by three bindable values (click listener, compare model and selected state). The subclass
 * implements the setters, which record the value, mark it dirty and schedule a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.CompareInfo;

public abstract class CompareBaseBinding extends ViewDataBinding {
    public final ImageView iconView;
    protected View.OnClickListener mClickListener;
    protected CompareInfo mModel;
    /**
     * Decides the icon, the label text and whether the hint is visible.
     */
    protected boolean mSelected;

    public final LinearLayout compareLayout;
    public final RelativeLayout rootLayout;
    public final TextView compareText;
    public final TextView hintView;

    protected CompareBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , LinearLayout compareLayout
        , RelativeLayout rootLayout
        , TextView compareText
        , TextView hintView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.compareLayout = compareLayout;
        this.rootLayout = rootLayout;
        this.compareText = compareText;
        this.hintView = hintView;
    }
    /**
     * Each setter only stores its value and schedules a rebind. The views change on the next
     * executeBindings pass.
     */
    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setModel(CompareInfo Model);

    public abstract void setSelected(boolean Selected);

}
