/*
 * Binds two ConfigItemBean values, item and otherItem, side by side onto a ConstraintLayout row:
 * each bean's title, content and charge content fill its own column, and its type picks the
 * visible content view. Type 1 shows the TypeOne view, type 0 the TypeZero view, and any other
 * value hides both. item alone drives every bottom margin: the four content views get 0 when
 * item.isLast and 25 otherwise, and the root gets 110 or 20 by item.isFinalLast when item.isLast,
 * else 0. Setters set bit 0x1 or 0x2 under the lock and request a rebind; executeBindings
 * recomputes only the changed side, with bit 0x4 forcing both.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;

public class NcCarcompareItemConfigBlackBordBindingImpl extends NcCarcompareItemConfigBlackBordBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.g_center, 9);
        sViewsWithIds.put(R.id.v_center, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NcCarcompareItemConfigBlackBordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 the root ConstraintLayout, 1 to 8 the tagged text views, and 9 and 10
        // the g_center Guideline and v_center View taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcCarcompareItemConfigBlackBordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.cylavik.nc.core.widget.DelTextView) bindings[7]
            , (com.cylavik.nc.core.widget.DelTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // The root is held in mboundView0 so executeBindings can set its bottom margin; the views
        // at 9 and 10 are located by id and keep their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemCharge.setTag(null);
        this.tvOtherCharge.setTag(null);
        this.tvPriceContentItemTypeOne.setTag(null);
        this.tvPriceContentItemTypeZero.setTag(null);
        this.tvPriceTitleItem.setTag(null);
        this.tvPriceContentOtherTypeOne.setTag(null);
        this.tvPriceContentOtherTypeZero.setTag(null);
        this.tvPriceTitleOther.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 alone; both masks 0x5 and 0x6 include it,
        // so the first pass binds both columns and all margins.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only item and otherItem are accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else if (BR.otherItem == variableId) {
            setOtherItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes item's column and also reapplies the margins of all four content
            // views, including the other column's.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOtherItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean OtherItem) {
        this.mOtherItem = OtherItem;
        synchronized(this) {
            // Bit 0x2 alone refreshes the other column's texts and visibility; its content margins
            // follow item and are not recomputed by this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otherItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so setters running during this pass mark bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean item = mItem;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean otherItem = mOtherItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemChargeContent = null;
        boolean itemIsLast = false;
        int itemType = 0;
        int itemBottomMargin = 0;
        int itemTypeOneVisibility = 0;
        int itemTypeZeroVisibility = 0;
        java.lang.String otherTitle = null;
        java.lang.String otherContent = null;
        java.lang.String otherChargeContent = null;
        int otherType = 0;
        int otherTypeOneVisibility = 0;
        int otherTypeZeroVisibility = 0;
        boolean itemIsFinalLast = false;
        int lastItemBottomMargin = 0;
        int rootBottomMargin = 0;

        // Mask 0x5 means item changed or a full rebind; a null item leaves isLast false and type
        // 0, so the TypeZero view shows null text, content margins are 25 and the root margin is
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.isLast
                itemIsLast = item.isLast;
                // read item.type
                itemType = item.type;
                // read item.chargeContent
                itemChargeContent = item.chargeContent;
                // read item.title
                itemTitle = item.title;
                // read item.content
                itemContent = item.content;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsLast) {
                        // Bit 0x100 records the isLast branch and gates the isFinalLast read later
                        // in this same pass; the other bits only note which side was taken.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read item.isLast ? 0 : 25
            itemBottomMargin = ((itemIsLast) ? (0) : (25));
            // Type is compared with 0 and 1 separately, so e.g. type 1 gives TypeOne VISIBLE and
            // TypeZero GONE, while type 2 gives GONE for both.
            boolean itemTypeZero = itemType == 0;
            boolean itemTypeOne = itemType == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypeZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemTypeOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read item.type == 1 ? View.VISIBLE : View.GONE
            itemTypeOneVisibility = ((itemTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.type == 0 ? View.VISIBLE : View.GONE
            itemTypeZeroVisibility = ((itemTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means otherItem changed or a full rebind; a null otherItem leaves type 0, so
        // the other TypeZero view shows null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (otherItem != null) {
                // read otherItem.title
                otherTitle = otherItem.title;
                // read otherItem.type
                otherType = otherItem.type;
                // read otherItem.content
                otherContent = otherItem.content;
                // read otherItem.chargeContent
                otherChargeContent = otherItem.chargeContent;
            }
            boolean otherTypeOne = otherType == 1;
            boolean otherTypeZero = otherType == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (otherTypeOne) {
                        // Bits 0x10000 or 0x8000 and 0x10 or 0x8 note the other-type branches in
                        // the local flag copy only.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (otherTypeZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read otherItem.type == 1 ? View.VISIBLE : View.GONE
            otherTypeOneVisibility = ((otherTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read otherItem.type == 0 ? View.VISIBLE : View.GONE
            otherTypeZeroVisibility = ((otherTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x100 is only set when item.isLast is true
        if ((dirtyFlags & 0x100L) != 0) {
            if (item != null) {
                // read item.isFinalLast
                itemIsFinalLast = item.isFinalLast;
            }
            // e.g. isLast true with isFinalLast true gives 110, and isLast true with isFinalLast
            // false gives 20.
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemIsFinalLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read item.isFinalLast ? 110 : 20
            lastItemBottomMargin = ((itemIsFinalLast) ? (110) : (20));
        }
        // When isLast is false the block above was skipped and lastItemBottomMargin stays 0, so
        // the root margin is 0; e.g. isLast true and isFinalLast false give content margins 0 and
        // a root margin of 20.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.isLast ? (item.isFinalLast ? 110 : 20) : 0
            rootBottomMargin = ((itemIsLast) ? (lastItemBottomMargin) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All margins go through the core setBottomMargin adapter; the two other-column
            // content views get item's margin here, in the item block, so both columns share
            // item's spacing.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.mboundView0, rootBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCharge, itemChargeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceContentItemTypeOne, itemContent);
            this.tvPriceContentItemTypeOne.setVisibility(itemTypeOneVisibility);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.tvPriceContentItemTypeOne, itemBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceContentItemTypeZero, itemContent);
            this.tvPriceContentItemTypeZero.setVisibility(itemTypeZeroVisibility);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.tvPriceContentItemTypeZero, itemBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitleItem, itemTitle);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.tvPriceContentOtherTypeOne, itemBottomMargin);
            com.cylavik.nc.core.binding.ViewBindingAdapter.setBottomMargin(this.tvPriceContentOtherTypeZero, itemBottomMargin);
        }
        // Both other-column content views get the same otherContent; only the one matching
        // otherType is visible.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherCharge, otherChargeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceContentOtherTypeOne, otherContent);
            this.tvPriceContentOtherTypeOne.setVisibility(otherTypeOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceContentOtherTypeZero, otherContent);
            this.tvPriceContentOtherTypeZero.setVisibility(otherTypeZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitleOther, otherTitle);
        }
    }
    // dirty flag: 0x1 item, 0x2 otherItem, 0x4 full rebind; higher bits record the branch taken by each condition
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
