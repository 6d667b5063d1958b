/*
 * Abstract binding for the VR fragment layout. It combines plain views, two custom VR views and
 * five nested bindings: two right-side items, the footer, the header and the load-failed view.
 * Each nested binding is registered with setContainedBinding so it is managed together with this
 * parent binding. Setters for the click listener, the two view holders and two flags are left to a
 * concrete subclass. Inflation uses only the layout id, with no parent view.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

public abstract class NcDetailVrFragmentVrBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Nullable
    @Bindable
    protected BottomBarViewHolder mBottomBarHolder;
    @NonNull
    public final NcDetailVrRightItemBinding rightItemTop;
    @NonNull
    public final NcDetailVrRightItemBinding rightItemBottom;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @Nullable
    @Bindable
    protected VRViewHolder mVrViewHolder;
    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailVrFooterBinding footerBinding;
    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailVrHeaderBinding headerBinding;
    @NonNull
    public final com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBinding loadFailedBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.cylavik.nc.detail.widegt.vr.VrPanoView panoView;
    @NonNull
    public final com.cylavik.nc.detail.widegt.vr.VRView vrView;


    /**
     * Bindable flags written through the abstract setters; how they reach the views is up to the
     * subclass.
     */
    @Bindable
    protected boolean mAutoRotate;
    @Bindable
    protected boolean mFullscreen;

    /**
     * Nested bindings are assigned and then registered right away; plain views and the VR views
     * are only stored.
     */
    protected NcDetailVrFragmentVrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NcDetailVrRightItemBinding rightItemTop, NcDetailVrRightItemBinding rightItemBottom, android.widget.FrameLayout contentFrame, com.cylavik.nc.detail.databinding.NcDetailVrFooterBinding footerBinding, com.cylavik.nc.detail.databinding.NcDetailVrHeaderBinding headerBinding, com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBinding loadFailedBinding, android.widget.LinearLayout rootLayout, com.cylavik.nc.detail.widegt.vr.VrPanoView panoView, com.cylavik.nc.detail.widegt.vr.VRView vrView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightItemTop = rightItemTop;
        setContainedBinding(this.rightItemTop);
        this.rightItemBottom = rightItemBottom;
        setContainedBinding(this.rightItemBottom);
        this.contentFrame = contentFrame;
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.loadFailedBinding = loadFailedBinding;
        setContainedBinding(this.loadFailedBinding);
        this.rootLayout = rootLayout;
        this.panoView = panoView;
        this.vrView = vrView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setVrViewHolder(@Nullable VRViewHolder VrViewHolder);
    public abstract void setBottomBarHolder(@Nullable BottomBarViewHolder BottomBarHolder);
    public abstract void setAutoRotate(boolean AutoRotate);
    public abstract void setFullscreen(boolean Fullscreen);

    @NonNull
    public static NcDetailVrFragmentVrBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Supplies the default DataBindingComponent so callers pass just the inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NcDetailVrFragmentVrBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to its own hierarchy.
        return ViewDataBinding.<NcDetailVrFragmentVrBinding>inflateInternal(inflater, R.layout.nc_detail_vr_fragment_vr, null, false, component);
    }
}
