/*
 * Implements the header-all binding. It maps the inflated tree into ten slots and keeps a
 * dirty-bit word. In executeBindings it applies the visible flag to frameLayout, the view model's
 * status to the no-wifi include and to the RelativeLayout at slot 3, the click listener to the
 * no-wifi include, and the top margin to the view pager. setTopMargin, setClickListener,
 * setVisible and setViewModel record a bit and request a rebind; setShowCommunity and
 * setCommunityHeight change the community container directly at call time; setView only stores and
 * notifies. The view model's status ObservableInt is observed as local field 0, so a status change
 * reruns the status-dependent part of the pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentHeaderAllBindingImpl extends NcDetailFragmentHeaderAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. Slot 0 is the root RelativeLayout and contains the no-wifi include at slot 4.
        // Slots 1 to 3 are tagged views, and slots 5 to 9 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {4},
            new int[] { com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.title_bar_layout, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tab_line_pager, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_bottom_container, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_online_float_container, 8);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * Bits: 0x1 status, 0x2 no-wifi include, 0x4 top margin, 0x8 click listener, 0x10 visible,
     * 0x20 view model and 0x40 everything. Bits 0x80 to 0x1000 are branch bits set only inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public NcDetailFragmentHeaderAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentHeaderAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the status ObservableInt (0) and the no-wifi include (1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (common.core.widget.LoadingView) bindings[9]
            , (com.cylavik.nc.core.widget.viewpager.PagerSlidingLineTabStrip) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cylavik.nc.core.widget.viewpager.ScrollViewPager) bindings[1]
            );
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask used in executeBindings (0x50, 0x61, 0x48 and 0x44).
                mDirtyFlags = 0x40L;
        }
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topMargin == variableId) {
            // These are unboxing casts: a null value for topMargin, visible, showCommunity or
            // communityHeight throws NullPointerException, and a value of the wrong type throws
            // ClassCastException.
            setTopMargin((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicFragment) variable);
        }
        else if (BR.showCommunity == variableId) {
            setShowCommunity((boolean) variable);
        }
        else if (BR.communityHeight == variableId) {
            setCommunityHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopMargin(int topMargin) {
        this.mTopMargin = topMargin;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x44, which reapplies only the view pager's top margin.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topMargin);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 falls in mask 0x61, so a new view model has its status re-read and the
            // status registration moves to its ObservableInt.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.cylavik.nc.detail.modules.headerall.view.HeaderAllPicFragment view) {
        // Only stores and notifies; no dirty bit is set, and executeBindings does not read mView.
        this.mView = view;
        notifyPropertyChanged(BR.view);
    }

    /**
     * The community block is applied at once: its container shows with the flag and takes the
     * given height.
     */
    @Override
    public void setShowCommunity(boolean showCommunity) {
        this.mShowCommunity = showCommunity;
        this.communityContainer.setVisibility(showCommunity ? android.view.View.VISIBLE : android.view.View.GONE);
        notifyPropertyChanged(BR.showCommunity);
    }

    @Override
    public void setCommunityHeight(int communityHeight) {
        this.mCommunityHeight = communityHeight;
        // When the container has no layout params yet, only mCommunityHeight changes.
        android.view.ViewGroup.LayoutParams params = this.communityContainer.getLayoutParams();
        if (params != null) {
            // DisplayUtil.dpToPx converts the dp value to pixels before it is set, and
            // setLayoutParams makes the container lay out again.
            params.height = com.cylavik.nc.core.util.DisplayUtil.dpToPx(communityHeight);
            this.communityContainer.setLayoutParams(params);
        }
        notifyPropertyChanged(BR.communityHeight);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noWifiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the status ObservableInt registered in executeBindings, and field 1 is the
        // no-wifi include.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoWifiBinding((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt status, int fieldId) {
        // Only BR._all counts, which is what ObservableInt.set sends on each change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiBinding(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifiBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy is taken and the field cleared under the lock, so setter calls made during
            // the pass set fresh bits for another pass.
            mDirtyFlags = 0;
        }
        int topMargin = mTopMargin;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean visible = mVisible;
        com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicViewModel viewModel = mViewModel;
        int viewModelStatusMStatusGet2ViewVISIBLEViewGONE = 0;
        int visibleViewVISIBLEViewGONE;
        // Mask 0x50 covers a visible change or a full invalidation: true gives VISIBLE and false
        // gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                visibleViewVISIBLEViewGONE = 0;
        }
        int viewModelStatusMStatusGet1ViewVISIBLEViewGONE;
        // Mask 0x61 covers a status change, a view-model change or a full invalidation. A null
        // view model, a null status object or a null ObservableInt all leave the status at 0.
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableInt viewModelStatusMStatus = null;
                com.cylavik.nc.core.databinding.StatusObservableModel viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                if (viewModelStatus != null) {
                    viewModelStatusMStatus = viewModelStatus.mStatus;
                }
                // Registers the ObservableInt as field 0, or drops the registration when it is
                // null.
                updateRegistration(0, viewModelStatusMStatus);

                int viewModelStatusMStatusGet = 0;
                if (viewModelStatusMStatus != null) {
                    viewModelStatusMStatusGet = viewModelStatusMStatus.get();
                }

                boolean viewModelStatusMStatusGet1 = viewModelStatusMStatusGet == 1;
                boolean viewModelStatusMStatusGet2 = viewModelStatusMStatusGet == 2;
            // Branch bits 0x200 to 0x1000 are recorded on the local copy and are not read again in
            // this method.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelStatusMStatusGet1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelStatusMStatusGet2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: status 1 shows the slot-3 RelativeLayout and hides the no-wifi root,
                // status 2 does the reverse, and status 0 hides both.
                viewModelStatusMStatusGet1ViewVISIBLEViewGONE = ((viewModelStatusMStatusGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelStatusMStatusGet2ViewVISIBLEViewGONE = ((viewModelStatusMStatusGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                viewModelStatusMStatusGet1ViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.frameLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.noWifiBinding.getRoot().setVisibility(viewModelStatusMStatusGet2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelStatusMStatusGet1ViewVISIBLEViewGONE);
        }
        // Mask 0x48 covers a click-listener change or a full invalidation; the listener is handed
        // to the no-wifi include's binding.
        if ((dirtyFlags & 0x48L) != 0) {

            this.noWifiBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Mask 0x44 covers a top-margin change or a full invalidation; MarginBindingAdapter
            // applies the value to the view pager.
            com.cylavik.nc.core.binding.MarginBindingAdapter.setTopMargin(this.viewPager, topMargin);
        }
        // Runs the include's pending bindings after this binding's own writes, including the click
        // listener just set on it.
        executeBindingsOn(noWifiBinding);
    }
}
