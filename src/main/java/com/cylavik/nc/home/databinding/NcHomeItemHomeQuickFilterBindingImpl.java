/*
 * Binds a quick-filter item to a clickable container that holds a label and a tag text.
 * setFilterItem and setClickListener store their value, set a bit in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The tag shows the bubble text and is hidden when there is no
 * bubble or its text is empty. Clicks on the container go through mCallback7 to
 * _internalCallbackOnClick, which forwards them to whatever listener is stored at the moment of
 * the click.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.home.BR;

public class NcHomeItemHomeQuickFilterBindingImpl extends NcHomeItemHomeQuickFilterBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: there are no included layouts and no views located by id, so mapBindings
     * finds all three views by their tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor with this binding as its listener and source id 1. It stays
     * attached to the container, so swapping the click listener needs no view update.
     */
    private final android.view.View.OnClickListener mCallback7;

    public NcHomeItemHomeQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the container, slot 1 the label and slot
        // 2 the tag, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeQuickFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views were located by, now that the views are held in fields.
        this.containerLayout.setTag(null);
        this.textView.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind, 0x1 a new filter item and 0x2 a new click listener.
                // Assigning instead of OR-ing drops the other bits, because 0x4 already covers
                // their work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 or 0x2 from a setter whose pass has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.model maps to setFilterItem and BR.clickListener to setClickListener. Any other id
        // returns false, so the caller can see the variable was not accepted.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setFilterItem((com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel.QuickFilterItemModel) variable);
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
    public void setFilterItem(com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel.QuickFilterItemModel FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh the label, the tag text and the tag
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 causes no view work in executeBindings, because the click callback reads
            // mClickListener only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel.QuickFilterItemModel filterItem = mFilterItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String filterItemBubbleText = null;
        java.lang.String filterItemText = null;
        boolean filterItemBubbleTextEmpty = false;
        com.cylavik.nc.home.wlk.modules.quickselect.model.NetQuickSelectModel.Bubble filterItemBubble = null;
        boolean filterItemBubbleNull = false;
        int filterItemBubbleNullViewGONEViewVISIBLE = 0;

        // 0x5 matches either a changed item (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the text and the bubble null, so the label is cleared and the
                // tag is hidden.
                if (filterItem != null) {
                    // read filterItem.text
                    filterItemText = filterItem.getText();
                    // read filterItem.bubble
                    filterItemBubble = filterItem.getBubble();
                }


                if (filterItemBubble != null) {
                    // read filterItem.bubble.text
                    filterItemBubbleText = filterItemBubble.text;
                }

                if (filterItemBubble == null) {
                    // read filterItem.bubble == null
                    filterItemBubbleNull = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterItemBubbleNull) {
                        // Bits from 0x8 up are set only on the local copy and record which branch
                        // was taken: 0x10 means no bubble, 0x8 means a bubble whose text still has
                        // to be checked.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: a bubble with text "Hot" sets 0x8, isEmpty gives false, 0x20 is
                // recorded and the tag becomes VISIBLE. A bubble with text "" gives true, and the
                // tag becomes GONE.
                if((dirtyFlags & 0x8L) != 0) {

                        // read TextUtils.isEmpty(filterItem.bubble.text)
                        filterItemBubbleTextEmpty = android.text.TextUtils.isEmpty(filterItemBubbleText);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterItemBubbleNull) {
                        // With no bubble the isEmpty check was skipped, so emptiness is forced to
                        // true and the tag is hidden.
                        filterItemBubbleTextEmpty = true;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {

                if(filterItemBubbleTextEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(filterItem.bubble.text) ? View.GONE : View.VISIBLE
                filterItemBubbleNullViewGONEViewVISIBLE = ((filterItemBubbleTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, since the callback object never changes.
            this.containerLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.textView, filterItemText);
            // The tag text is set even when the tag is about to be hidden, so a hidden tag holds
            // null or an empty string.
            TextViewBindingAdapter.setText(this.tag, filterItemBubbleText);
            this.tag.setVisibility(filterItemBubbleNullViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener current at click time, and a click with no listener set is ignored.
        // sourceId is not checked because id 1 is the only callback.
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
