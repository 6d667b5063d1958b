/*
 * Concrete binding for the group-buy coupon fragment: it routes one click listener to the
 * container and both included layouts, forwards the title to the type-title include, and shows a
 * status frame or the no-wifi layout depending on an observed integer status on the view holder.
 * Each setter raises its own dirty bit and requests a rebind; executeBindings then applies only
 * the groups whose bits are set and finally runs the included bindings. The status is an
 * ObservableInt registered as local field 0, so changing it later rebinds without the view holder
 * being set again. Bit map: 0x1 status, 0x2 title include, 0x4 no-wifi include, 0x8 view holder,
 * 0x10 title, 0x20 click listener, 0x40 full invalidate.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.groupbuy.pojo.GroupBuyViewHolder;

public class NcDetailGroupBuyCouponFragmentBindingImpl extends NcDetailGroupBuyCouponFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total; the two includes are placed inside slot 2, the content
        // layout, where the type title fills slot 4 and the no-wifi layout slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"nc_detail_item_type_title", "nc_detail_layout_no_wifi"},
            new int[] {4, 5},
            new int[] {R.layout.nc_detail_item_type_title,
                R.layout.nc_detail_layout_no_wifi});
        // Views found by id: the divider, the recycler view and the refresh view take slots 6, 7
        // and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.rv_activity_coupon, 7);
        sViewsWithIds.put(R.id.refresh_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout statusFrame;

    public NcDetailGroupBuyCouponFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcDetailGroupBuyCouponFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are tracked for change callbacks: 0 for the status ObservableInt, 1
        // and 2 for the two included bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding) bindings[4]
            , (com.cylavik.nc.core.widget.RefreshLoadingView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.statusFrame = (android.widget.FrameLayout) bindings[3];
        this.statusFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate bit is enough, because 0x40 is part of every mask
                // tested in executeBindings, so each group is reapplied; the includes are
                // invalidated too so they rebuild their own views.
                mDirtyFlags = 0x40L;
        }
        itemTypeTitle.invalidateAll();
        layoutNoWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has unapplied changes,
        // checking this binding's flags first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTypeTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutNoWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((GroupBuyViewHolder) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable GroupBuyViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner down so both includes use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemTypeTitle.setLifecycleOwner(lifecycleOwner);
        layoutNoWifi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Reached when the registered ObservableInt changes; a true result makes the
                // binding request a rebind.
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTypeTitle((com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoWifi((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        // ObservableInt notifies with the whole-object field id, so only BR._all is treated as a
        // change of the status value.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTypeTitle(com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBinding ItemTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoWifi(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding LayoutNoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        com.cylavik.nc.detail.subpage.groupbuy.pojo.GroupBuyViewHolder viewHolder = mViewHolder;
        int layoutVisibilityMStatusInt2View8View0 = 0;
        int layoutVisibilityMStatusInt1View0View8 = 0;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean layoutVisibilityMStatusInt1 = false;
        boolean layoutVisibilityMStatusInt2 = false;
        int viewHolderStatusViewStatusModelMStatus1 = 0;
        com.cylavik.nc.core.databinding.StatusObservableModel viewHolderStatusViewStatusModel = null;
        androidx.databinding.ObservableInt viewHolderStatusViewStatusModelMStatus = null;

        // Runs when the status, the view holder or everything is dirty. Example: status 1 gives
        // statusFrame VISIBLE and the no-wifi root GONE; status 2 gives the reverse; any other
        // value, including the 0 used when the holder or model is null, hides both.
        if ((dirtyFlags & 0x49L) != 0) {


                // read ViewHolder != null ? ViewHolder.status : null
                viewHolderStatusViewStatusModel = ((viewHolder != null) ? (viewHolder.statusModel) : (null));


                // read ViewHolder.status != null ? ViewHolder.status.mStatus : null
                viewHolderStatusViewStatusModelMStatus = ((viewHolderStatusViewStatusModel != null) ? (viewHolderStatusViewStatusModel.mStatus) : (null));
                // Moves the change listener for local field 0 onto the current status observable,
                // so later set calls on it reach onChangeStatus and mark bit 0x1.
                updateRegistration(0, viewHolderStatusViewStatusModelMStatus);


                // read ViewHolder.status.mStatus
                viewHolderStatusViewStatusModelMStatus1 = viewHolderStatusViewStatusModelMStatus != null ? viewHolderStatusViewStatusModelMStatus.get() : 0;


                // read ViewHolder.status.mStatus == 1
                layoutVisibilityMStatusInt1 = (viewHolderStatusViewStatusModelMStatus1) == (1);
                // read ViewHolder.status.mStatus == 2
                layoutVisibilityMStatusInt2 = (viewHolderStatusViewStatusModelMStatus1) == (2);
            if((dirtyFlags & 0x49L) != 0) {
                if(layoutVisibilityMStatusInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x49L) != 0) {
                if(layoutVisibilityMStatusInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewHolder.status.mStatus == 1 ? View.VISIBLE : View.GONE
                layoutVisibilityMStatusInt1View0View8 = ((layoutVisibilityMStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewHolder.status.mStatus == 2 ? View.VISIBLE : View.GONE
                layoutVisibilityMStatusInt2View8View0 = ((layoutVisibilityMStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // One listener serves the no-wifi include, the container and the type-title include,
        // reapplied when the listener changes or on full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutNoWifi.setClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.itemTypeTitle.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.layoutNoWifi.getRoot().setVisibility(layoutVisibilityMStatusInt2View8View0);
            this.statusFrame.setVisibility(layoutVisibilityMStatusInt1View0View8);
        }
        // The title is not shown here but handed to the type-title include, which applies it when
        // it executes at the end of this method.
        if ((dirtyFlags & 0x50L) != 0) {

            this.itemTypeTitle.setTitle(title);
        }
        // The includes run after their variables were set above, so the title and listener pushed
        // in this pass reach their views in the same pass.
        executeBindingsOn(itemTypeTitle);
        executeBindingsOn(layoutNoWifi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
