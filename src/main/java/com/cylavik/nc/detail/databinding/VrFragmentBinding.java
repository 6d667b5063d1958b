/*
 * Binding for the VR fragment layout. It exposes the layout's containers, the panorama and VR
 * views, and five included sub-bindings. It also holds a click handler, a bottom bar holder, a
 * view holder and two enable flags, which a subclass sets through the abstract setters. The
 * constructor registers each included binding with this one. The static inflate methods build the
 * layout with no parent.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;
import com.cylavik.nc.detail.widegt.vr.VRView;
import com.cylavik.nc.detail.widegt.vr.VrPanoView;

public abstract class VrFragmentBinding extends ViewDataBinding {

    public final VrRightItemBinding leftPanel;

    public final VrRightItemBinding rightPanel;

    public final FrameLayout frameContainer;

    public final VrRadioBinding vrPanel;

    public final VrHeaderBinding2 barPanel;

    public final VrLoadFailedBinding toolbarPanel;

    public final LinearLayout linearContainer;

    public final VrPanoView panoView;

    public final VRView vrView;

    protected View.OnClickListener clickHandler;

    protected BottomBarViewHolder bottomBar;

    protected VRViewHolder viewHolder;

    protected boolean vrEnabled;

    protected boolean panoEnabled;

    protected VrFragmentBinding(Object bindingComponent, View root, int localFieldId, VrRightItemBinding leftPanel,
                                VrRightItemBinding rightPanel, FrameLayout frameContainer, VrRadioBinding vrPanel,
                                VrHeaderBinding2 barPanel, VrLoadFailedBinding toolbarPanel,
                                LinearLayout linearContainer, VrPanoView panoView, VRView vrView) {
        super(bindingComponent, root, localFieldId);
        this.leftPanel = leftPanel;
        // setContainedBinding links each included binding to this one so its pending bindings run
        // during this binding's pass; plain views need no such step.
        setContainedBinding(this.leftPanel);
        this.rightPanel = rightPanel;
        setContainedBinding(this.rightPanel);
        this.frameContainer = frameContainer;
        this.vrPanel = vrPanel;
        setContainedBinding(this.vrPanel);
        this.barPanel = barPanel;
        setContainedBinding(this.barPanel);
        this.toolbarPanel = toolbarPanel;
        setContainedBinding(this.toolbarPanel);
        this.linearContainer = linearContainer;
        this.panoView = panoView;
        this.vrView = vrView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewHolder(VRViewHolder viewHolder);

    public abstract void setBottomBar(BottomBarViewHolder bottomBar);

    public abstract void setVrEnabled(boolean vrEnabled);

    public abstract void setPanoEnabled(boolean panoEnabled);

    /**
     * Uses the app's default DataBindingComponent.
     */
    public static VrFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VrFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached root and applies no
        // parent layout params.
        return (VrFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_vr_fragment_vr, null, false, bindingComponent);
    }
}
