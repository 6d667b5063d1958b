/*
 * Binds the VR detail fragment layout. The root view tree is mapped once into twelve slots: six of
 * them hold bindings of included layouts (loading, load-failed, header, footer and two right
 * items), and two hold views found by id. Five variables arrive through setters or setVariable,
 * and each one sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits, reads the status integer from the VR view holder's status model to pick which of the
 * loading view, load-failed view and VR container is shown, then passes the listener, holders and
 * flags down to the included bindings and runs them. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach every included binding as well.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailVrFragmentVrBindingImpl extends NcDetailVrFragmentVrBinding  {

    /**
     * Both tables are built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(n, ...) says the view in slot n hosts included layouts whose bindings land
        // in the listed slots; for example, slot 0 hosts the loading layout, whose binding goes to
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_vr_loading"},
            new int[] {9},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_vr_loading});
        // Slot 2 hosts three includes, so slots 4, 5 and 8 receive the load-failed, header and
        // footer bindings.
        sIncludes.setIncludes(2, 
            new String[] {"nc_detail_vr_load_failed", "nc_detail_vr_header", "nc_detail_vr_footer"},
            new int[] {4, 5, 8},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_vr_load_failed,
                com.cylavik.nc.detail.R.layout.nc_detail_vr_header,
                com.cylavik.nc.detail.R.layout.nc_detail_vr_footer});
        // The same right-item layout is included twice, giving two separate bindings in slots 6
        // and 7.
        sIncludes.setIncludes(3, 
            new String[] {"nc_detail_vr_right_item", "nc_detail_vr_right_item"},
            new int[] {6, 7},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_vr_right_item,
                com.cylavik.nc.detail.R.layout.nc_detail_vr_right_item});
        // Views with no binding expression are found by id rather than tag: the panorama view goes
        // to slot 10 and the simple view to slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.pano_view, 10);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.simple_view, 11);
    }
    /**
     * Pending work as a bit set, guarded by this. Bits 0x1 to 0x400 belong to one observed field
     * or variable each, and 0x800 means everything; the starting -1 is replaced by 0x800 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 9. It is kept here rather than passed to the parent constructor, so this class makes it
     * a contained binding itself.
     */
    @Nullable
    private final com.cylavik.nc.detail.databinding.NcDetailVrLoadingBinding loadingBinding;
    @NonNull
    private final android.widget.FrameLayout vrContainer;

    public NcDetailVrFragmentVrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all twelve slots; the private constructor
        // then casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NcDetailVrFragmentVrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 is the status ObservableInt and 1 to 5 are included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.cylavik.nc.detail.databinding.NcDetailVrRightItemBinding) bindings[7]
            , (com.cylavik.nc.detail.databinding.NcDetailVrRightItemBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cylavik.nc.detail.databinding.NcDetailVrFooterBinding) bindings[8]
            , (com.cylavik.nc.detail.databinding.NcDetailVrHeaderBinding) bindings[5]
            , (com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cylavik.nc.detail.widegt.vr.VrPanoView) bindings[10]
            , (com.cylavik.nc.detail.widegt.vr.VRView) bindings[11]
            );
        this.contentFrame.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.loadingBinding = (com.cylavik.nc.detail.databinding.NcDetailVrLoadingBinding) bindings[9];
        // Makes the loading binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.loadingBinding);
        this.vrContainer = (android.widget.FrameLayout) bindings[1];
        this.vrContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x800, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x800, so this flag alone runs
                // every binding step.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so each is invalidated too; they run when
        // executeBindings calls executeBindingsOn.
        loadFailedBinding.invalidateAll();
        headerBinding.invalidateAll();
        rightItemTop.invalidateAll();
        rightItemBottom.invalidateAll();
        footerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each included binding; a pending change in any of
            // them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadFailedBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (rightItemTop.hasPendingBindings()) {
            return true;
        }
        if (rightItemBottom.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and an unknown id returns false. fullscreen and autoRotate are
        // unboxed from Boolean, so a null value throws NullPointerException.
        if (BR.bottomBarHolder == variableId) {
            setBottomBarHolder((com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.vrViewHolder == variableId) {
            setVrViewHolder((com.cylavik.nc.detail.vr.pojo.VRViewHolder) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((Boolean) variable);
        }
        else if (BR.autoRotate == variableId) {
            setAutoRotate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarHolder(@Nullable com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder BottomBarHolder) {
        // Each setter follows the same steps: store the value, set its own bit under the lock
        // (here 0x40), notify property observers and schedule a rebind. Several setter calls
        // before the next pass are handled by one executeBindings.
        this.mBottomBarHolder = BottomBarHolder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bottomBarHolder);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setVrViewHolder(@Nullable com.cylavik.nc.detail.vr.pojo.VRViewHolder VrViewHolder) {
        this.mVrViewHolder = VrViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vrViewHolder);
        super.requestRebind();
    }
    @Override
    public void setFullscreen(boolean fullscreen) {
        this.mFullscreen = fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    @Override
    public void setAutoRotate(boolean autoRotate) {
        this.mAutoRotate = autoRotate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.autoRotate);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loadFailedBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        rightItemTop.setLifecycleOwner(lifecycleOwner);
        rightItemBottom.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 maps to bit 0x1, and slots
        // 1 to 5 map to bits 0x2 to 0x20 in the order header, load-failed, top item, footer,
        // bottom item.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((com.cylavik.nc.detail.databinding.NcDetailVrHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLoadFailedBinding((com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBinding) object, fieldId);
            case 3 :
                return onChangeRightItemTop((com.cylavik.nc.detail.databinding.NcDetailVrRightItemBinding) object, fieldId);
            case 4 :
                return onChangeFooterBinding((com.cylavik.nc.detail.databinding.NcDetailVrFooterBinding) object, fieldId);
            case 5 :
                return onChangeRightItemBottom((com.cylavik.nc.detail.databinding.NcDetailVrRightItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusModelStatus(androidx.databinding.ObservableInt StatusModelStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks the status dirty and returns true, which asks
        // for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.cylavik.nc.detail.databinding.NcDetailVrHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadFailedBinding(com.cylavik.nc.detail.databinding.NcDetailVrLoadFailedBinding LoadFailedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightItemTop(com.cylavik.nc.detail.databinding.NcDetailVrRightItemBinding RightItemTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(com.cylavik.nc.detail.databinding.NcDetailVrFooterBinding FooterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightItemBottom(com.cylavik.nc.detail.databinding.NcDetailVrRightItemBinding RightItemBottom, int fieldId) {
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
        // Flags are taken and cleared under the lock. A change made while this pass runs sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one consistent set of
        // values.
        com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder bottomBarHolder = mBottomBarHolder;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.detail.vr.pojo.VRViewHolder vrViewHolder = mVrViewHolder;
        boolean fullscreen = mFullscreen;
        boolean autoRotate = mAutoRotate;
        int loadingVisibility = 0;
        // 0x901 covers the status, the view holder and invalidateAll, because a new view holder
        // can bring a different status model to watch.
        long statusDirtyFlags = dirtyFlags & 0x901L;
        int contentFrameBackgroundColor;
        int loadFailedVisibility;
        int vrContainerVisibility;

        if (statusDirtyFlags != 0) {
                androidx.databinding.ObservableInt StatusModelStatus = null;
                StatusObservableModel statusModel;
                // A null view holder or a null status model leaves the registration empty and the
                // status at 0, so the VR container is shown as loaded.
                if (vrViewHolder != null) {
                    statusModel = vrViewHolder.mStatusModel;
                } else {
                    statusModel = null;
                }
                if (statusModel != null) {
                    // read vrViewHolder.mStatusModel.mStatus
                    StatusModelStatus = statusModel.mStatus;
                }
                // Moves observation slot 0 onto the current ObservableInt and drops any earlier
                // one; null just unregisters. A later status change then comes back through
                // onFieldChange as bit 0x1.
                updateRegistration(0, StatusModelStatus);

                int status;
                if (StatusModelStatus != null) {
                    status = StatusModelStatus.get();
                } else {
                    status = 0;
                }

                // 1: loading, 2: load failed, 0: loaded
                boolean statusLoading = status == 1;
                boolean statusFailed = status == 2;
                boolean statusLoaded = status == 0;
            if (statusDirtyFlags != 0) {
                if (statusLoading) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (statusFailed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (statusLoaded) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Trace for status 1: loading background color, loading view visible, load-failed
                // view and VR container gone. For 2, only the load-failed view shows, on a
                // transparent background. For 0, only the VR container shows. Any other value
                // hides all three.
                contentFrameBackgroundColor = getColorFromResource(this.contentFrame,
                        statusLoading ? R.color.nc_detail_vr_load_bg : R.color.nc_detail_vr_transparent);
                loadingVisibility = statusLoading ? View.VISIBLE : View.GONE;
                loadFailedVisibility = statusFailed ? View.VISIBLE : View.GONE;
                vrContainerVisibility = statusLoaded ? View.VISIBLE : View.GONE;
        } else {
                // These zeros never reach a view, because the view updates below run under the
                // same 0x901 mask that chose this branch.
                contentFrameBackgroundColor = 0;
                loadFailedVisibility = 0;
                vrContainerVisibility = 0;
        }
        // 0xa00 is fullscreen or invalidateAll; 0xc00 is autoRotate or invalidateAll.
        long fullscreenDirtyFlags = dirtyFlags & 0xa00L;
        long autoRotateDirtyFlags = dirtyFlags & 0xc00L;

        // One listener is shared by both right items, the header and the load-failed view; 0x880
        // is clickListener or invalidateAll.
        if ((dirtyFlags & 0x880L) != 0) {
            this.rightItemBottom.setClickListener(clickListener);
            this.rightItemTop.setClickListener(clickListener);
            this.headerBinding.setClickListener(clickListener);
            this.loadFailedBinding.setClickListener(clickListener);
        }
        // The right items get an empty string only on a full invalidate.
        if ((dirtyFlags & 0x800L) != 0) {
            this.rightItemBottom.setText("");
            this.rightItemTop.setText("");
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // convertColorToDrawable wraps the resolved color in a ColorDrawable for the
            // background.
            ViewBindingAdapter.setBackground(this.contentFrame, Converters.convertColorToDrawable(contentFrameBackgroundColor));
            this.loadFailedBinding.getRoot().setVisibility(loadFailedVisibility);
            this.loadingBinding.getRoot().setVisibility(loadingVisibility);
            this.vrContainer.setVisibility(vrContainerVisibility);
        }
        if (autoRotateDirtyFlags != 0) {
            this.footerBinding.setFeatureEnabled(autoRotate);
        }
        if (fullscreenDirtyFlags != 0) {
            this.footerBinding.setExpanded(fullscreen);
        }
        // Header and footer get the view holder on 0x900 (view holder or invalidateAll); the
        // header then watches the holder's title field itself.
        if ((dirtyFlags & 0x900L) != 0) {
            this.footerBinding.setViewHolder(vrViewHolder);
            this.headerBinding.setViewHolder(vrViewHolder);
        }
        // 0x840 is the bottom-bar holder or invalidateAll.
        if ((dirtyFlags & 0x840L) != 0) {
            this.headerBinding.setBottomBarViewHolder(bottomBarHolder);
        }
        // Included bindings run now, after their variables were set above, so the new values
        // appear in this pass rather than a frame later.
        executeBindingsOn(loadFailedBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(rightItemTop);
        executeBindingsOn(rightItemBottom);
        executeBindingsOn(footerBinding);
        executeBindingsOn(loadingBinding);
    }
}
