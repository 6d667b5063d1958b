/*
 * Binds the VR detail screen. An observed integer status decides which of the loading view,
 * toolbarPanel and rootFrame is visible, and the click handler, view holder, bottom bar and the VR
 * and panorama switches are pushed into the included child bindings. Each setter records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * reapplies only the views whose mask they hit. The bit 0x800, set by invalidateAll, belongs to
 * every mask, so a full invalidate reapplies everything. The six children are invalidated, checked
 * for pending work and executed together with this binding.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.ObservableInt;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

public class VrDetailBindingImpl extends VrFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        // Layout slot 0 (the root) includes the loading layout into binding slot 9. Slot 2
        // includes the load-failed, header and footer layouts into slots 4, 5 and 8. Slot 3
        // includes the right-item layout twice, into slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"nc_detail_vr_loading"}, new int[]{9}, new int[]{R.layout.nc_detail_vr_loading});
        sIncludes.setIncludes(2, new String[]{"nc_detail_vr_load_failed", "nc_detail_vr_header", "nc_detail_vr_footer"},
            new int[]{4, 5, 8},
            new int[]{R.layout.nc_detail_vr_load_failed, R.layout.nc_detail_vr_header, R.layout.nc_detail_vr_footer});
        sIncludes.setIncludes(3, new String[]{"nc_detail_vr_right_item", "nc_detail_vr_right_item"},
            new int[]{6, 7},
            new int[]{R.layout.nc_detail_vr_right_item, R.layout.nc_detail_vr_right_item});
        // Views that have ids but no binding expressions still get slots (10 for the panorama
        // view, 11 for the plain VR view), so the superclass constructor can receive them.
        sViews = new SparseIntArray();
        sViews.put(R.id.pano_view, 10);
        sViews.put(R.id.simple_view, 11);
    }
    private final VrLoadingBinding loadingBinding;
    private final FrameLayout loadingFrame;
    private final FrameLayout rootFrame;

    public VrDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array from the view
        // tags, sIncludes and sViews. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViews));
    }
    private VrDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields and matches the six cases of
        // onFieldChange. Slots 7 and 6 hold the two right-item bindings, and slots 2 and 3 hold
        // the frame and linear containers.
        super(bindingComponent, root, 6
            , (com.cylavik.nc.detail.databinding.VrRightItemBinding) bindings[7]
            , (com.cylavik.nc.detail.databinding.VrRightItemBinding) bindings[6]
            , (FrameLayout) bindings[2]
            , (com.cylavik.nc.detail.databinding.VrRadioBinding) bindings[8]
            , (com.cylavik.nc.detail.databinding.VrHeaderBinding2) bindings[5]
            , (com.cylavik.nc.detail.databinding.VrLoadFailedBinding) bindings[4]
            , (LinearLayout) bindings[3]
            , (com.cylavik.nc.detail.widegt.vr.VrPanoView) bindings[10]
            , (com.cylavik.nc.detail.widegt.vr.VRView) bindings[11]
            );
        this.frameContainer.setTag(null);
        this.loadingFrame = (FrameLayout) bindings[0];
        this.loadingFrame.setTag(null);
        this.loadingBinding = (com.cylavik.nc.detail.databinding.VrLoadingBinding) bindings[9];
        // Registers the included loading binding as contained in this one. It is also invalidated,
        // checked and executed with the other children below.
        setContainedBinding(this.loadingBinding);
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings applies all values, including
        // the fixed labels and the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x800 is in every mask and
                // other bits would add nothing. The bits are: 0x1 status, 0x2 to 0x20 the child
                // bindings, 0x40 bottom bar, 0x80 click handler, 0x100 view holder, 0x200 pano,
                // 0x400 VR.
                mDirtyFlags = 0x800L;
        }
        toolbarPanel.invalidateAll();
        barPanel.invalidateAll();
        rightPanel.invalidateAll();
        leftPanel.invalidateAll();
        vrPanel.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarPanel.hasPendingBindings()) {
            return true;
        }
        if (barPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (vrPanel.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBottomBar(BottomBarViewHolder bottomBar) {
        this.bottomBar = bottomBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bottomBar);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(VRViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setPanoEnabled(boolean panoEnabled) {
        this.panoEnabled = panoEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.panoEnabled);
        super.requestRebind();
    }

    @Override
    public void setVrEnabled(boolean vrEnabled) {
        this.vrEnabled = vrEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vrEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeader((com.cylavik.nc.detail.databinding.VrHeaderBinding2) object, fieldId);
            case 2 :
                return onChangeLoadFailed((com.cylavik.nc.detail.databinding.VrLoadFailedBinding) object, fieldId);
            case 3 :
                return onChangeRightItem((com.cylavik.nc.detail.databinding.VrRightItemBinding) object, fieldId);
            case 4 :
                return onChangeFooter((com.cylavik.nc.detail.databinding.VrRadioBinding) object, fieldId);
            case 5 :
                return onChangeRightItemTwo((com.cylavik.nc.detail.databinding.VrRightItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change tagged with any other field
        // id returns false, and nothing is rebound; the other onChange methods below work the same
        // way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.cylavik.nc.detail.databinding.VrHeaderBinding2 Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadFailed(com.cylavik.nc.detail.databinding.VrLoadFailedBinding LoadFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightItem(com.cylavik.nc.detail.databinding.VrRightItemBinding RightItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.cylavik.nc.detail.databinding.VrRadioBinding Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightItemTwo(com.cylavik.nc.detail.databinding.VrRightItemBinding RightItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost. The fields are then read into locals
        // once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomBarViewHolder bottomBar = this.bottomBar;
        View.OnClickListener clickHandler = this.clickHandler;
        VRViewHolder viewHolder = this.viewHolder;
        boolean panoEnabled = this.panoEnabled;
        boolean vrEnabled = this.vrEnabled;
        int viewHolderModelTypeShow1BooleanViewVISIBLEViewGONE = 0;
        int colorValue = 0;
        boolean viewHolderModelTypeShow1 = false;
        int viewHolderModelTypeShow2BooleanViewVISIBLEViewGONE = 0;
        StatusObservableModel viewHolderModel = null;
        boolean viewHolderModelTypeShow2 = false;
        boolean viewHolderModelTypeShow0 = false;
        int viewHolderModelTypeShow0BooleanViewVISIBLEViewGONE = 0;
        ObservableInt viewHolderModelMStatus = null;
        int viewHolderModelMStatusGet = 0;

        // 0x901 means a full invalidate, a status change or a new view holder; any of these needs
        // the status read again. Example: setViewHolder alone leaves 0x100, and 0x100 & 0x901 is
        // nonzero, so this block runs.
        if ((dirtyFlags & 0x901L) != 0) {
            if (viewHolder != null) {
                // read viewHolder.mStatusModel
                viewHolderModel = viewHolder.mStatusModel;
            }
            if (viewHolderModel != null) {
                // read viewHolder.mStatusModel.mStatus
                viewHolderModelMStatus = viewHolderModel.mStatus;
            }
            // Registers the current status observable as local field 0, so later changes to it
            // come back through onFieldChange and mark bit 0x1. With a new view holder, the
            // registration moves to the new observable.
            updateRegistration(0, viewHolderModelMStatus);
            if (viewHolderModelMStatus != null) {
                // With no view holder, no status model or no observable, the status stays 0 and
                // the content frame is shown.
                viewHolderModelMStatusGet = viewHolderModelMStatus.get();
            }

            // status 0 shows the content, 1 the loading view, 2 the load-failed view
            viewHolderModelTypeShow1 = viewHolderModelMStatusGet == 1;
            viewHolderModelTypeShow2 = viewHolderModelMStatusGet == 2;
            viewHolderModelTypeShow0 = viewHolderModelMStatusGet == 0;
            if((dirtyFlags & 0x901L) != 0) {
                if(viewHolderModelTypeShow1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x901L) != 0) {
                if(viewHolderModelTypeShow2) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x901L) != 0) {
                if(viewHolderModelTypeShow0) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The loading background color is used only when the status is 1. Every other value,
            // including unknown ones, gives the transparent color.
            colorValue = getColorFromResource(frameContainer, viewHolderModelTypeShow1 ? R.color.nc_detail_vr_load_bg : R.color.nc_detail_vr_transparent);
            viewHolderModelTypeShow1BooleanViewVISIBLEViewGONE = ((viewHolderModelTypeShow1) ? (View.VISIBLE) : (View.GONE));
            viewHolderModelTypeShow2BooleanViewVISIBLEViewGONE = ((viewHolderModelTypeShow2) ? (View.VISIBLE) : (View.GONE));
            viewHolderModelTypeShow0BooleanViewVISIBLEViewGONE = ((viewHolderModelTypeShow0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x880 means a full invalidate or a new click handler. The same handler, even null, goes
        // to all four panels.
        if ((dirtyFlags & 0x880L) != 0) {
            this.leftPanel.setClickListener(clickHandler);
            this.rightPanel.setClickListener(clickHandler);
            this.barPanel.setClickListener(clickHandler);
            this.toolbarPanel.setClickListener(clickHandler);
        }
        // The two labels are constants, so they are written only on a full invalidate (0x800),
        // never because of a setter's bit.
        if ((dirtyFlags & 0x800L) != 0) {
            this.leftPanel.setText("车辆配置");
            this.rightPanel.setText("金融方案");
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Example: status 2 shows only toolbarPanel and hides the loading view and rootFrame.
            // Status 5 matches no case, so all three are hidden and the background is transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameContainer, android.databinding.adapters.Converters.convertColorToDrawable(colorValue));
            this.toolbarPanel.getRoot().setVisibility(viewHolderModelTypeShow2BooleanViewVISIBLEViewGONE);
            this.loadingBinding.getRoot().setVisibility(viewHolderModelTypeShow1BooleanViewVISIBLEViewGONE);
            this.rootFrame.setVisibility(viewHolderModelTypeShow0BooleanViewVISIBLEViewGONE);
        }
        // Each of these masks pairs 0x800 with a single setter bit (0x400 VR, 0x200 pano, 0x100
        // view holder, 0x40 bottom bar), so a setter pushes only its own value into the children.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.vrPanel.setVrEnabled(vrEnabled);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.vrPanel.setPanoEnabled(panoEnabled);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.vrPanel.setViewHolder(viewHolder);
            this.barPanel.setVrViewHolder(viewHolder);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.barPanel.setBottomBarViewHolder(bottomBar);
        }
        // The children run after their inputs are set above, so values pushed in this pass are
        // applied now rather than on a later rebind.
        executeBindingsOn(toolbarPanel);
        executeBindingsOn(barPanel);
        executeBindingsOn(rightPanel);
        executeBindingsOn(leftPanel);
        executeBindingsOn(vrPanel);
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
