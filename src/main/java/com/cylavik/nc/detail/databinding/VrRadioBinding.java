/*
 * Binding for the radio-tab panel that VrFragmentBinding includes as vrPanel. It exposes the
 * frames, the divider view, the radio group and its two buttons. It also holds a view holder and
 * two enable flags that a subclass stores through the abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.vr.pojo.VRViewHolder;

public abstract class VrRadioBinding extends ViewDataBinding {
    public final FrameLayout topFrame;
    public final RelativeLayout centerBox;
    public final FrameLayout bottomFrame;
    public final View tabDivider;
    public final RadioGroup tabRadioGroup;
    public final RadioButton radioInner;
    public final RadioButton radioOuter;

    /**
     * In VrRadioBindingImpl only vrEnabled reaches a view; the other two are stored without
     * binding.
     */
    protected VRViewHolder viewHolder;

    protected boolean vrEnabled;

    protected boolean panoEnabled;

    protected VrRadioBinding(Object bindingComponent, View root, int localFieldId, FrameLayout topFrame,
                             RelativeLayout centerBox, FrameLayout bottomFrame, View tabDivider, RadioGroup tabRadioGroup,
                             RadioButton radioInner, RadioButton radioOuter) {
        super(bindingComponent, root, localFieldId);
        this.topFrame = topFrame;
        this.centerBox = centerBox;
        this.bottomFrame = bottomFrame;
        this.tabDivider = tabDivider;
        this.tabRadioGroup = tabRadioGroup;
        this.radioInner = radioInner;
        this.radioOuter = radioOuter;
    }

    public abstract void setViewHolder(VRViewHolder viewHolder);

    public abstract void setVrEnabled(boolean vrEnabled);

    public abstract void setPanoEnabled(boolean panoEnabled);

}
