/*
 * Binds the group-buy fragment layout: a root LinearLayout, a clickable block, two FrameLayouts
 * that each hold two included item bindings, a price TextView, a count TextView and an included
 * group-data item. Setters and observed-field callbacks OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes a copy of those bits, clears
 * them, and writes only the views whose mask overlaps the copy. The frames, the price text and the
 * group-data item are shown or hidden by the class-level ObservableInt
 * GroupBuyHolder.groupBuyStatus, which executeBindings registers as observed field 3, so a status
 * change marks bit 0x8 and causes another pass. The five included bindings are invalidated,
 * checked for pending work and executed together with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentGroupbuyBindingImpl extends NcDetailFragmentGroupbuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. Slot 0, the root, contains the group-data include at slot 10.
        // Slot 3 contains two to-group includes at slots 6 and 7, and slot 4 contains two
        // two-group includes at slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_item_group_data"},
            new int[] {10},
            new int[] { com.cylavik.nc.detail.R.layout.nc_detail_item_group_data});
        sIncludes.setIncludes(3, 
            new String[] {"nc_detail_item_to_group", "nc_detail_item_to_group"},
            new int[] {6, 7},
            new int[] { com.cylavik.nc.detail.R.layout.nc_detail_item_to_group,  com.cylavik.nc.detail.R.layout.nc_detail_item_to_group});
        sIncludes.setIncludes(4, 
            new String[] {"nc_detail_item_two_group", "nc_detail_item_two_group"},
            new int[] {8, 9},
            new int[] { com.cylavik.nc.detail.R.layout.nc_detail_item_two_group,  com.cylavik.nc.detail.R.layout.nc_detail_item_two_group});
        // These views are reached by id rather than by a binding tag: the arrow image goes to slot
        // 11 and the coupon RecyclerView to slot 12, after the tagged slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.iv_arrow, 11);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_coupon, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit map: 0x1 toGroupItem1, 0x2 twoGroupItem1, 0x4 twoGroupItem2, 0x8 groupBuyStatus, 0x10
     * toGroupItem2, 0x20 groupDataItem, 0x40 click handler, 0x100 subtitle and 0x200 everything.
     * Bits from 0x400 up are set only on the local copy inside executeBindings. The initial -1
     * marks every bit dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public NcDetailFragmentGroupbuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-entry array by tag, include
        // index and id. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentGroupbuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.cylavik.nc.detail.widegt.BlockConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding) bindings[10]
            , (com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding) bindings[6]
            , (com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) bindings[8]
            , (com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings matched to find these
        // views.
        this.blockLayout.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (0x208, 0x240 and 0x300),
                // so the next pass rewrites all views.
                mDirtyFlags = 0x200L;
        }
        // Each include keeps its own dirty flags, so each is invalidated separately;
        // executeBindingsOn at the end of executeBindings then rebinds them.
        toGroupItem1.invalidateAll();
        toGroupItem2.invalidateAll();
        twoGroupItem1.invalidateAll();
        twoGroupItem2.invalidateAll();
        groupDataItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if its own flags are nonzero or any of the five includes
            // reports pending work. The own flags are checked under the lock first, and the
            // includes afterwards outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toGroupItem1.hasPendingBindings()) {
            return true;
        }
        if (toGroupItem2.hasPendingBindings()) {
            return true;
        }
        if (twoGroupItem1.hasPendingBindings()) {
            return true;
        }
        if (twoGroupItem2.hasPendingBindings()) {
            return true;
        }
        if (groupDataItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.groupBuyHolder == variableId) {
            setGroupBuyHolder((com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.GroupBuyHolder) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x40 is tested by mask 0x240, so only the block's click listener is rewritten.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setGroupBuyHolder(@Nullable com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.GroupBuyHolder groupBuyHolder) {
        // Stores the holder only; no dirty bit is set. executeBindings reads the status from the
        // class-level GroupBuyHolder.groupBuyStatus, not from this instance.
        this.mGroupBuyHolder = groupBuyHolder;
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // Bit 0x100 is tested by mask 0x300, which rewrites only countText.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so that all of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toGroupItem1.setLifecycleOwner(lifecycleOwner);
        this.toGroupItem2.setLifecycleOwner(lifecycleOwner);
        this.twoGroupItem1.setLifecycleOwner(lifecycleOwner);
        this.twoGroupItem2.setLifecycleOwner(lifecycleOwner);
        this.groupDataItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its handler. Ids 0, 1, 2, 4 and 5 are the includes, and id 3
        // is groupBuyStatus. A true result tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToGroupItem1((com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding) object, fieldId);
            case 1 :
                return onChangeTwoGroupItem1((com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) object, fieldId);
            case 2 :
                return onChangeTwoGroupItem2((com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding) object, fieldId);
            case 3 :
                return onChangeGroupBuyStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeToGroupItem2((com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding) object, fieldId);
            case 5 :
                return onChangeGroupDataItem((com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToGroupItem1(com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding ToGroupItem1, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for a single property id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoGroupItem1(com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding TwoGroupItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoGroupItem2(com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBinding TwoGroupItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupBuyStatus(androidx.databinding.ObservableInt groupBuyStatus, int fieldId) {
        // ObservableInt.set notifies with BR._all, so every status change marks 0x8, which feeds
        // mask 0x208.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToGroupItem2(com.cylavik.nc.detail.databinding.NcDetailItemToGroupBinding ToGroupItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGroupDataItem(com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBinding GroupDataItem, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field cleared under the lock, so a setter that runs during
            // this pass sets bits in the fresh mDirtyFlags and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one value per field.
        java.lang.String javaLangStringSubtitle = mSubtitle;
        android.view.View.OnClickListener clickHandlerAndroidViewViewOnClickListener = mClickHandler;
        int groupBuyHolderGroupBuyStatusGet = 0;
        boolean groupBuyHolderGroupBuyStatusGet3 = false;
        int groupBuyHolderGroupBuyStatusGet1ViewVISIBLEViewGONE = 0;
        int groupBuyHolderGroupBuyStatusGet4ViewVISIBLEViewGONE = 0;
        // The group-data visibility starts as VISIBLE and is switched to GONE when the status is
        // neither 2 nor 3.
        int groupDataItemVisibility = android.view.View.VISIBLE;
        if ((dirtyFlags & 0x208L) != 0) {
                androidx.databinding.ObservableInt groupBuyHolderGroupBuyStatus =
                        com.cylavik.nc.detail.modulesrevision.groupbuy.pojo.GroupBuyHolder.groupBuyStatus;
                // Registers the class-level ObservableInt as field 3; if a different instance is
                // found on a later pass, the registration moves to it. A null ObservableInt leaves
                // the status at 0.
                updateRegistration(3, groupBuyHolderGroupBuyStatus);

                if (groupBuyHolderGroupBuyStatus != null) {
                    groupBuyHolderGroupBuyStatusGet = groupBuyHolderGroupBuyStatus.get();
                }

                // For example, status 0 (or a null ObservableInt) makes all three tests false, so
                // the frames, the price text and the group-data item are all hidden below.
                boolean groupBuyHolderGroupBuyStatusGet4 = groupBuyHolderGroupBuyStatusGet == 4;
                boolean groupBuyHolderGroupBuyStatusGet1 = groupBuyHolderGroupBuyStatusGet == 1;
                groupBuyHolderGroupBuyStatusGet3 = groupBuyHolderGroupBuyStatusGet == 3;
            // These branch bits record which side of each test was taken. They live only in the
            // local dirtyFlags, and of them only 0x4000 (status not 3) is read again below.
            if((dirtyFlags & 0x208L) != 0) {
                if(groupBuyHolderGroupBuyStatusGet4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(groupBuyHolderGroupBuyStatusGet1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(groupBuyHolderGroupBuyStatusGet3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Status 4 shows priceText and status 1 shows both frames; any other value hides
                // them.
                groupBuyHolderGroupBuyStatusGet4ViewVISIBLEViewGONE = ((groupBuyHolderGroupBuyStatusGet4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                groupBuyHolderGroupBuyStatusGet1ViewVISIBLEViewGONE = ((groupBuyHolderGroupBuyStatusGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // status 2 is only tested when status 3 did not match
        boolean showGroupDataItem = (dirtyFlags & 0x4000L) != 0 && groupBuyHolderGroupBuyStatusGet == 2;
        // Trace: status 3 sets showGroupDataItem here, while status 2 left 0x4000 set and already
        // made it true above. So the group-data item shows for status 2 or 3 and is GONE
        // otherwise.
        if ((dirtyFlags & 0x208L) != 0) {
            if (groupBuyHolderGroupBuyStatusGet3) {
                showGroupDataItem = true;
            }
            if((dirtyFlags & 0x208L) != 0) {
                if(showGroupDataItem) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (!showGroupDataItem) {
                groupDataItemVisibility = android.view.View.GONE;
            }
        }
        // Mask 0x240 covers a click-handler change or a full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

            this.blockLayout.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // The same status-1 value goes to both frames, so they always show or hide together.
            this.groupDataItem.getRoot().setVisibility(groupDataItemVisibility);
            this.leftFrame.setVisibility(groupBuyHolderGroupBuyStatusGet1ViewVISIBLEViewGONE);
            this.rightFrame.setVisibility(groupBuyHolderGroupBuyStatusGet1ViewVISIBLEViewGONE);
            this.priceText.setVisibility(groupBuyHolderGroupBuyStatusGet4ViewVISIBLEViewGONE);
        }
        // Mask 0x300 covers a subtitle change or a full invalidation; the subtitle text is written
        // to countText.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, javaLangStringSubtitle);
        }
        // The includes are executed after this binding's own views, and each applies only its own
        // pending bits.
        executeBindingsOn(toGroupItem1);
        executeBindingsOn(toGroupItem2);
        executeBindingsOn(twoGroupItem1);
        executeBindingsOn(twoGroupItem2);
        executeBindingsOn(groupDataItem);
    }
}
