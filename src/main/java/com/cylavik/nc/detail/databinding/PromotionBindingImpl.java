/*
 * Fills three TextViews in a LinearLayout root from one PromotionBean, with title, desc and
 * itemTitle each going to its own view. setPromotion stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads and clears the flag word under the lock, then
 * writes all three texts whenever either bit is pending.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;

public class PromotionBindingImpl extends PromotionBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;

    public PromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the item title, slot 2 the title and slot 3 the description, and the
        // superclass takes them in the order title, desc, item title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        this.itemTitleView.setTag(null);
        setRootTag(root);
        // Construction ends with only the rebind-all bit set, so the first pass writes all three
        // views, using nulls if no promotion has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPromotion(com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.SpecialActivityBean.PromotionBean promotion = mPromotion;
        java.lang.String promotionDesc = null;
        java.lang.String promotionTitle = null;
        java.lang.String promotionItemTitle = null;

        // All three fields are read under one bit, so a new bean refreshes every view, and a null
        // bean leaves each text null for the setText calls below. For example, flags 0x1 & 0x3 = 1
        // enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (promotion != null) {
                    // read promotion.desc
                    promotionDesc = promotion.desc;
                    // read promotion.itemTitle
                    promotionItemTitle = promotion.itemTitle;
                    // read promotion.title
                    promotionTitle = promotion.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, promotionTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, promotionDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitleView, promotionItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 promotion, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
