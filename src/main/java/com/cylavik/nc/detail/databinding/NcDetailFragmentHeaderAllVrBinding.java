/*
 * Declares the views and the single click-listener variable for a header layout holding a VRView,
 * a pano view and a close button. The static inflate methods create the layout through the
 * data-binding runtime and return it as this type. The concrete subclass wires the clicks and
 * implements setClickListener.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.vr.VRView;
import com.cylavik.nc.detail.widegt.vr.VrPanoView;

public abstract class NcDetailFragmentHeaderAllVrBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Stores the views passed by the subclass; the order of the arguments decides which view lands
     * in which field.
     */
    protected NcDetailFragmentHeaderAllVrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseButton, VrPanoView panoView, RelativeLayout rlHeader, VRView vrView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = ivCloseButton;
        this.panoView = panoView;
        this.headerLayout = rlHeader;
        this.vrView = vrView;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final VrPanoView panoView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final VRView vrView;

    /**
     * Delegates using DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static NcDetailFragmentHeaderAllVrBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToParent false, so the returned root has no parent and
     * the caller must add it to a container itself.
     */
    @NonNull
    @Deprecated
    public static NcDetailFragmentHeaderAllVrBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object bindingComponent) {
        return (NcDetailFragmentHeaderAllVrBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater,
            R.layout.nc_detail_fragment_header_all_vr
        , null, false, bindingComponent);
    }
}
