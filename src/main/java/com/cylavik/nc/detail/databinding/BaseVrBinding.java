/*
 * Abstract binding base for a VR header with an image view, a panorama view, a header layout and a
 * VRView; the concrete subclass routes clicks on its views to the listener kept in mClickListener.
 * The inflate methods build the binding from the nc_detail_fragment_header_all_vr layout.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.vr.VRView;
import com.cylavik.nc.detail.widegt.vr.VrPanoView;

public abstract class BaseVrBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final VrPanoView panoView;
    public final RelativeLayout rlHeader;
    public final VRView vrView;



    protected BaseVrBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView, VrPanoView panoView, RelativeLayout rlHeader, VRView vrView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.panoView = panoView;
        this.rlHeader = rlHeader;
        this.vrView = vrView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener mClickListener;

    //@formatter:off
    public static BaseVrBinding inflate(final LayoutInflater inflater) {
        // Uses the library-wide default binding component.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseVrBinding inflate(final LayoutInflater inflater,  Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller adds the returned root to its
        // hierarchy; the cast relies on the layout mapping to a subclass of this type.
        return (BaseVrBinding)ViewDataBinding.inflateInternal(inflater, DetailResources.LayoutIds.nc_detail_fragment_header_all_vr, null, false, bindingComponent);
    }

    //@formatter:on
}
