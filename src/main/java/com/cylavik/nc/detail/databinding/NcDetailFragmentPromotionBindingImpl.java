/*
 * Binds a promotion row to three variables: expanded controls an ImageView, clickListener goes on
 * the root LinearLayout, and a PromotionModel supplies the title and the visibility of two plain
 * Views. Setters set bits 0x1, 0x2 and 0x4 in mDirtyFlags under a lock and request a rebind.
 * invalidateAll sets 0x8, which every mask includes. executeBindings takes and clears the bits and
 * updates only the matching views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentPromotionBindingImpl extends NcDetailFragmentPromotionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only tv_content has an id without an expression, and it
        // is placed in slot 6 of the 7-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    /**
     * The views in slots 0 and 2 to 5 are held here rather than exposed by the base class.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.view.View mboundView4;
    private final android.view.View mboundView5;

    public NcDetailFragmentPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to handle; slot 1 becomes
        // mRootLayout and slot 6 becomes mContentText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first full bind replaces the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards single pending bits, which is harmless because 0x8 is part of
                // every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than expanded, clickListener and promotion; null for
        // expanded throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.promotion == variableId) {
            setPromotion((com.cylavik.nc.detail.network.model.PromotionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, sets its own bit (expanded 0x1, clickListener 0x2, promotion
     * 0x4), notifies observers and requests a rebind.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPromotion(com.cylavik.nc.detail.network.model.PromotionModel Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a setter called during the pass queues
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String promotionTitle = null;
        com.cylavik.nc.detail.network.model.PromotionModel promotion = mPromotion;
        // Starts at 0 (VISIBLE), but it is applied only under mask 0xc, and in that case it has
        // just been recomputed.
        int mboundView4Visibility = 0;

        // Mask 0x9 is expanded or the full pass: expanded true shows mboundView3, false hides it
        // with GONE.
        long expandedFlags = dirtyFlags & 0x9L;
        int mboundView3Visibility;
        if (expandedFlags != 0) {
            if (expandedFlags != 0) {
                if (expanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read expanded ? View.VISIBLE : View.GONE
            mboundView3Visibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            mboundView3Visibility = 0;
        }

        // Mask 0xc is promotion or the full pass; a null promotion is read as hideLine 0 with a
        // null title.
        long promotionFlags = dirtyFlags & 0xcL;
        int mboundView5Visibility;
        if (promotionFlags != 0) {
                // read promotion.hideLine
            int promotionHideLine;
            if ((promotion != null)) {
                promotionHideLine = promotion.hideLine;
                promotionTitle = promotion.title;
            }
            else {
                promotionTitle = null;
                promotionHideLine = 0;
            }
                // read promotion.hideLine == 1
            boolean promotionHideLine1 = (promotionHideLine) == (1);
                // read promotion.hideLine == 0
            boolean promotionHideLineZero = (promotionHideLine) == (0);
            if (promotionFlags != 0) {
                if(promotionHideLine1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // hideLine drives the two Views independently: 1 hides mboundView4, 0 hides
            // mboundView5, and any other value shows both. Example: a null promotion gives
            // hideLine 0, so mboundView4 is VISIBLE and mboundView5 is GONE.
            if((dirtyFlags & 0xcL) != 0) {
                if(promotionHideLineZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read promotion.hideLine == 1 ? View.GONE : View.VISIBLE
            mboundView4Visibility = ((promotionHideLine1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read promotion.hideLine == 0 ? View.GONE : View.VISIBLE
            mboundView5Visibility = ((promotionHideLineZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            mboundView5Visibility = 0;
        }

        // Mask 0xa is clickListener or the full pass; a null listener is set as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mRootLayout.setOnClickListener(clickListener);
        }
        // Title and both View visibilities are applied together whenever the promotion changes.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, promotionTitle);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }
    /**
     * Starts as all ones; invalidateAll in the constructor overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
