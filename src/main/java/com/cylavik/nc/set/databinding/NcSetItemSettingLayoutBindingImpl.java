/*
 * Binds one settings-row layout to a SettingItemViewHolder. The holder's observable checked,
 * enabled, title and subtitle fields drive the visibility of the check mark and the enter arrow
 * and the text of the two text views, and its clickListener becomes the row's click handler.
 * Setters and field-change callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * sections whose masks they hit. Each pass re-registers the four observables in slots 0 to 3, so
 * onFieldChange can map a change back to its bit.
 */
package com.cylavik.nc.set.databinding;

import android.view.View;

import com.cylavik.nc.set.BR;
import com.cylavik.nc.set.R;

public class NcSetItemSettingLayoutBindingImpl extends NcSetItemSettingLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 7-slot array, one slot per bound view, and these two IDs are pinned
        // to slots 5 and 6. The private constructor casts each slot to its view type, so the
        // indices here and there must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_line, 5);
        sViewsWithIds.put(R.id.ll_item_content, 6);
    }

    public NcSetItemSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 must match the highest slot index plus one, or mapBindings would have no room for
        // slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcSetItemSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can watch: checked, enabled, title
        // and subtitle, registered as 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkedMark.setTag(null);
        this.ivEnter.setTag(null);
        this.llItem.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the holder's state without waiting for any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x40 is enough to refresh everything, because every section
                // mask in executeBindings contains it: 0x51, 0x52, 0x54, 0x58 and 0x50 all include
                // 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings has work
            // left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewHolder == variableId) {
            setItemViewHolder((com.cylavik.nc.set.pojo.SettingItemViewHolder) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // A false return tells the caller that this layout declares no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewHolder(com.cylavik.nc.set.pojo.SettingItemViewHolder ItemViewHolder) {
        this.mItemViewHolder = ItemViewHolder;
        synchronized(this) {
            // Bit 0x10 also appears in every section mask. Swapping the holder therefore re-reads
            // all four observables, moves their registrations to the new holder's objects and
            // re-reads its click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemViewHolder);
        super.requestRebind();
    }
    /**
     * Stores the listener without setting a flag or requesting a rebind. The listener that
     * executeBindings puts on llItem is the holder's clickListener field, not this one.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 checked, 1
        // enabled, 2 title, 3 subtitle. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean ItemViewHolderCheckedGet, int fieldId) {
        // Only BR._all marks the slot dirty, and returning true makes the base class schedule a
        // rebind. Any other property ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchChanged(androidx.databinding.ObservableBoolean ItemViewHolderEnterGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemViewHolderTitleGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ItemViewHolderDescGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemViewHolderCheckedViewEmpty = 0;
        boolean ItemViewHolderCheckedGet = false;
        com.cylavik.nc.set.pojo.SettingItemViewHolder itemViewHolder = mItemViewHolder;
        int ItemViewHolderEnterViewEmpty = 0;
        android.view.View.OnClickListener clickListener = null;
        java.lang.String itemViewHolderTitleGet = null;
        boolean ItemViewHolderEnterGet = false;
        androidx.databinding.ObservableField<java.lang.String> ItemViewHolderDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewHolderTitleGet = null;
        androidx.databinding.ObservableBoolean ItemViewHolderCheckedGet1 = null;
        java.lang.String itemViewHolderDescGet = null;
        androidx.databinding.ObservableBoolean ItemViewHolderEnterGet1 = null;

        // 0x5f is the union of all section masks. For example, when only the title changes,
        // dirtyFlags is 0x4: 0x4 & 0x5f is nonzero, and the title section runs because 0x4 & 0x54
        // is nonzero. The checked (0x51), enabled (0x52), subtitle (0x58) and listener (0x50)
        // sections are skipped, so only tvTitle is updated.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                        if (itemViewHolder != null) {
                            // read itemViewHolder.checked
                            ItemViewHolderCheckedGet1 = itemViewHolder.checked;
                        }
                        // Registering null when there is no holder drops any earlier listener on
                        // slot 0. With nothing to read, checked stays false and the mark ends up
                        // GONE.
                        updateRegistration(0, ItemViewHolderCheckedGet1);


                        if (ItemViewHolderCheckedGet1 != null) {
                            // read itemViewHolder.checked.get()
                            ItemViewHolderCheckedGet = ItemViewHolderCheckedGet1.get();
                        }
                if((dirtyFlags & 0x51L) != 0) {
                    if(ItemViewHolderCheckedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read itemViewHolder.checked.get() ? View.VISIBLE : View.GONE
                    ItemViewHolderCheckedViewEmpty = ((ItemViewHolderCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                        if (itemViewHolder != null) {
                            // read itemViewHolder.enter
                            ItemViewHolderEnterGet1 = itemViewHolder.enabled;
                        }
                        // The enabled field is watched in slot 1. A null holder or field leaves
                        // the arrow GONE.
                        updateRegistration(1, ItemViewHolderEnterGet1);


                        if (ItemViewHolderEnterGet1 != null) {
                            // read itemViewHolder.enter.get()
                            ItemViewHolderEnterGet = ItemViewHolderEnterGet1.get();
                        }
                if((dirtyFlags & 0x52L) != 0) {
                    if(ItemViewHolderEnterGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read itemViewHolder.enter.get() ? View.VISIBLE : View.GONE
                    ItemViewHolderEnterViewEmpty = ((ItemViewHolderEnterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {
                        if (itemViewHolder != null) {
                            // read itemViewHolder.title
                            ItemViewHolderTitleGet = itemViewHolder.title;
                        }
                        // With no holder or title field, null is passed to setText for tvTitle.
                        updateRegistration(2, ItemViewHolderTitleGet);


                        if (ItemViewHolderTitleGet != null) {
                            // read itemViewHolder.title.get()
                            itemViewHolderTitleGet = ItemViewHolderTitleGet.get();
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                        if (itemViewHolder != null) {
                            // read itemViewHolder.desc
                            ItemViewHolderDescGet = itemViewHolder.subtitle;
                        }
                        updateRegistration(3, ItemViewHolderDescGet);


                        if (ItemViewHolderDescGet != null) {
                            // read itemViewHolder.desc.get()
                            itemViewHolderDescGet = ItemViewHolderDescGet.get();
                        }
            }
            // The holder's click listener is read only when the holder itself changes or on a full
            // refresh. A null holder clears the row's listener.
            if ((dirtyFlags & 0x50L) != 0) {



                        if (itemViewHolder != null) {
                            // read itemViewHolder.clickListener
                            clickListener = itemViewHolder.clickListener;
                        }
            }
        }
        // The views are written only after all values are computed, and each write is guarded by
        // the same mask as its computation, so untouched views are not reset.
        if ((dirtyFlags & 0x51L) != 0) {
            this.checkedMark.setVisibility(ItemViewHolderCheckedViewEmpty);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.ivEnter.setVisibility(ItemViewHolderEnterViewEmpty);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.llItem.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemViewHolderDescGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemViewHolderTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewHolder.checked
        flag 1 (0x2L): itemViewHolder.enter
        flag 2 (0x4L): itemViewHolder.title
        flag 3 (0x8L): itemViewHolder.desc
        flag 4 (0x10L): itemViewHolder
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
