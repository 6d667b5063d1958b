/*
 * Abstract binding for the VR footer layout. It exposes the radio group, its two buttons and
 * frames, the move tab and the bottom container, and declares setters for a view holder and two
 * flags that a concrete subclass implements.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.vr.pojo.VRViewHolder;

public abstract class NcDetailVrFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout radioOutFrame;
    @NonNull
    public final android.widget.RelativeLayout bottomContainer;
    @NonNull
    public final android.widget.FrameLayout radioInnerFrame;
    @NonNull
    public final android.view.View moveTab;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioInner;
    @NonNull
    public final android.widget.RadioButton radioOut;
    /**
     * These bindable values are stored by the subclass setters. Only mExpanded feeds
     * executeBindings in the shown subclass.
     */
    @Bindable
    protected VRViewHolder mViewHolder;
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected boolean mFeatureEnabled;


    protected NcDetailVrFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout radioOutFrame, android.widget.RelativeLayout bottomContainer, android.widget.FrameLayout radioInnerFrame, android.view.View moveTab, android.widget.RadioGroup radioGroup, android.widget.RadioButton radioInner, android.widget.RadioButton radioOut) {
        // Each view handed in by the subclass is stored once in a final field. The order of the
        // parameters must match the order of the casts in the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOutFrame = radioOutFrame;
        this.bottomContainer = bottomContainer;
        this.radioInnerFrame = radioInnerFrame;
        this.moveTab = moveTab;
        this.radioGroup = radioGroup;
        this.radioInner = radioInner;
        this.radioOut = radioOut;
    }
    public abstract void setViewHolder(@Nullable VRViewHolder ViewHolder);
    public abstract void setExpanded(boolean Expanded);
    public abstract void setFeatureEnabled(boolean FeatureEnabled);

}
