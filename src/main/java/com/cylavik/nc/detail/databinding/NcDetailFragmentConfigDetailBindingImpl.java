/*
 * Binds the configuration-detail layout from a nineteen-slot array built by mapBindings. Each of
 * the six setters stores its value, ORs in its own dirty bit and requests a rebind.
 * setLifecycleOwner, invalidateAll and hasPendingBindings also forward to the included no-wifi
 * binding. executeBindings takes and clears the bits under the lock, then recomputes only the
 * values whose bit or the all bit 0x100 is set. It re-registers the view holder's observable
 * status on every pass, so later changes to that int trigger a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentConfigDetailBindingImpl extends NcDetailFragmentConfigDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 is the root, 1 to 9 are views tagged in the layout, 10 is the no-wifi
        // include and 11 to 18 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {10},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 11);
        sViewsWithIds.put(R.id.tvParticularConfig, 12);
        sViewsWithIds.put(R.id.tvAllConfig, 13);
        sViewsWithIds.put(R.id.tvCarHighlight, 14);
        sViewsWithIds.put(R.id.ll_bottomContainer, 15);
        sViewsWithIds.put(R.id.fl_online_float_container, 16);
        sViewsWithIds.put(R.id.loading_view, 17);
        sViewsWithIds.put(R.id.fl_community_container, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.LinearLayout llTabContainer;
    @NonNull
    private final android.widget.RelativeLayout rlContent;

    public NcDetailFragmentConfigDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentConfigDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the view holder's status ObservableInt and 1 for the no-wifi
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (common.core.widget.LoadingView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clears the tags the layout left on the tagged views for binding lookup. The same is done
        // for the root, the tab container and the content below.
        this.flHighlight.setTag(null);
        this.flConfigContainer.setTag(null);
        this.ivAction.setTag(null);
        this.llAllConfigTab.setTag(null);
        this.llCarHighlightTab.setTag(null);
        this.llParticularConfigTab.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llTabContainer = (android.widget.LinearLayout) bindings[2];
        this.llTabContainer.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[9];
        this.rlContent.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all bit. The setter bits are 0x4 expanded, 0x8 margin, 0x10 click
                // handler, 0x20 highlight, 0x40 view holder and 0x80 noWifi. 0x1 and 0x2 come from
                // field changes.
                mDirtyFlags = 0x100L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            // The boolean and int casts unbox, so a null value for these ids throws
            // NullPointerException.
            setExpanded((boolean) variable);
        }
        else if (BR.margin == variableId) {
            setMargin((int) variable);
        }
        else if (BR.clickListener == variableId) {
            // The click handler is keyed by BR.clickListener rather than an id of its own.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.highlightVisible == variableId) {
            setHighlightVisible((boolean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.subpage.configdetail.pojo.ConfigDetailViewHolder) variable);
        }
        else if (BR.noWifi == variableId) {
            setNoWifi((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        // Schedules executeBindings instead of running it now, so several setters in a row lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setMargin(int Margin) {
        this.mMargin = Margin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.margin);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies under BR.clickListener, the same id that setVariable uses for this value.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setHighlightVisible(boolean HighlightVisible) {
        this.mHighlightVisible = HighlightVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.highlightVisible);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.subpage.configdetail.pojo.ConfigDetailViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setNoWifi(boolean NoWifi) {
        this.mNoWifi = NoWifi;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.noWifi);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoWifiLayout((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with BR._all, which sets bit 0x1. That bit is in the 0x141 mask,
     * so the content and no-wifi visibilities are recomputed.
     */
    private boolean onChangeViewHolderStatus(androidx.databinding.ObservableInt ViewHolderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 whenever the included binding reports a whole change.
     */
    private boolean onChangeNoWifiLayout(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifiLayout, int fieldId) {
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
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        int margin = mMargin;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        boolean highlightVisible = mHighlightVisible;
        com.cylavik.nc.detail.subpage.configdetail.pojo.ConfigDetailViewHolder viewHolder = mViewHolder;
        boolean noWifi = mNoWifi;
        int expandedVISIBLEGONE = 0;
        int highlightVisibleVISIBLEGONE = 0;
        com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatusModel = null;
        androidx.databinding.ObservableInt viewHolderStatus = null;
        int viewHolderStatusGetValue0 = 0;
        boolean viewHolderStatusInt1 = false;
        boolean viewHolderStatusInt2 = false;
        int viewHolderStatusInt1VISIBLEGONE = 0;
        int viewHolderStatusInt2VISIBLEGONE = 0;
        int noWifiVISIBLEGONE = 0;

        // 0x104 is the expanded bit 0x4 plus the all bit.
        if ((dirtyFlags & 0x104L) != 0) {
                if ((dirtyFlags & 0x104L) != 0) {
                    if (expanded) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read expanded ? View.VISIBLE : View.GONE
                expandedVISIBLEGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x120 is the highlight bit 0x20 plus the all bit.
        if ((dirtyFlags & 0x120L) != 0) {
                if ((dirtyFlags & 0x120L) != 0) {
                    if (highlightVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read highlightVisible ? View.VISIBLE : View.GONE
                highlightVisibleVISIBLEGONE = ((highlightVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x141 covers a status change (0x1), a new view holder (0x40) and the all bit. A null
        // anywhere on the path from viewHolder to mStatus leaves the value at 0.
        if ((dirtyFlags & 0x141L) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.statusModel
                    viewHolderStatusModel = viewHolder.status;
                }
                if (viewHolderStatusModel != null) {
                    // read viewHolder.statusModel.mStatus
                    viewHolderStatus = viewHolderStatusModel.mStatus;
                }
                // Points listener slot 0 at the current ObservableInt and drops the previous one.
                // With null it unregisters, so after a new view holder is set, the old status no
                // longer triggers rebinds.
                updateRegistration(0, viewHolderStatus);


                if (viewHolderStatus != null) {
                    // read viewHolderStatus.get()
                    viewHolderStatusGetValue0 = viewHolderStatus.get();
                }


                // read (viewHolderStatusGetValue0) == (1)
                viewHolderStatusInt1 = (viewHolderStatusGetValue0) == (1);
                // read (viewHolderStatusGetValue0) == (2)
                viewHolderStatusInt2 = (viewHolderStatusGetValue0) == (2);
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewHolderStatusInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewHolderStatusInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: status 1 gives the content VISIBLE and the no-wifi root GONE. Status 2
                // gives the reverse. Status 0 or any other value hides both.
                viewHolderStatusInt1VISIBLEGONE = ((viewHolderStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewHolderStatusInt2VISIBLEGONE = ((viewHolderStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x180 is the noWifi bit 0x80 plus the all bit.
        if ((dirtyFlags & 0x180L) != 0) {
                if ((dirtyFlags & 0x180L) != 0) {
                    if (noWifi) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read noWifi ? View.VISIBLE : View.GONE
                noWifiVISIBLEGONE = ((noWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x120L) != 0) {
            this.flHighlight.setVisibility(highlightVisibleVISIBLEGONE);
        }
        // 0x108 is the margin bit 0x8 or the all bit.
        if ((dirtyFlags & 0x108L) != 0) {
            com.cylavik.nc.core.binding.MarginBindingAdapter.setTopMargin(this.flConfigContainer, margin);
        }
        // 0x110 is the click-handler bit or the all bit. A null handler removes the listener from
        // the five views set directly.
        if ((dirtyFlags & 0x110L) != 0) {
            this.ivAction.setOnClickListener(clickHandler);
            this.noWifiLayout.setClickListener(clickHandler);
            this.llAllConfigTab.setOnClickListener(clickHandler);
            this.llCarHighlightTab.setOnClickListener(clickHandler);
            this.llParticularConfigTab.setOnClickListener(clickHandler);
            this.ivBack.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Both visibilities come from the status, not from the noWifi flag.
            this.noWifiLayout.getRoot().setVisibility(viewHolderStatusInt2VISIBLEGONE);
            this.rlContent.setVisibility(viewHolderStatusInt1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The noWifi flag drives the car-highlight tab, not the no-wifi layout.
            this.llCarHighlightTab.setVisibility(noWifiVISIBLEGONE);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.llTabContainer.setVisibility(expandedVISIBLEGONE);
        }
        // Runs the included binding's own pending work, including the listener just handed to it.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
