/*
 * Binds left and right ConfigItemBean values into a two-column row where each side has a title, a
 * coupon RecyclerView and a text shown only when that side has no coupons. setLeftItem and
 * setRightItem store the item, set bit 0x1 or 0x2 and request a rebind. executeBindings then
 * redraws the left views under mask 0x5 and the right views under 0x6; both masks include the 0x4
 * first-bind bit. The left item's isLast and isFinalLast flags also set the bottom margins of the
 * root, both RecyclerViews and the two empty-coupon texts.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.CommonUtils;

import java.util.List;

//generated code
public class ConfigItemCouponBindingImpl extends ConfigItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // g_center goes to slot 7 (the Guideline) and v_center to slot 8 (the divider); the
        // private constructor casts slots 1 to 6 to the RecyclerViews and TextViews.
        sViewsWithIds.put(CarCompareIds.IdRes.g_center, 7);
        sViewsWithIds.put(CarCompareIds.IdRes.v_center, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ConfigItemCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the views passed to
        // ConfigItemBinding2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: textSecond (slot 1) and textFourth (slot 4) receive
        // the titles, while textFirst (slot 3) and textThird (slot 6) show the empty-coupon
        // states.
        super(bindingComponent, root, 0
            , (Guideline) bindings[7]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecond.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending item bits, which loses nothing since 0x4 is in both
                // 0x5 and 0x6, so every view is rewritten.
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
    public void setLeftItem(CarCompareDetailModel.ConfigItemBean LeftItem) {
        this.leftItem = LeftItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setRightItem(CarCompareDetailModel.ConfigItemBean RightItem) {
        this.rightItem = RightItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextConfigItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CarCompareDetailModel.ConfigItemBean leftItem = this.leftItem;
        CarCompareDetailModel.ConfigItemBean rightItem = this.rightItem;
        boolean leftItemIsLast = false;
        String leftItemTitle = null;
        int recyclerBottomMargin = 0;
        int textBottomMargin = 0;
        int leftItemCouponsViewVISIBLEViewGONE = 0;
        // Left block: runs for a new leftItem or the first bind; a null leftItem counts as not
        // last, untitled and without coupons.
        if ((dirtyFlags & 0x5L) != 0) {
            List<Coupon> leftItemCoupons = null;
            if(leftItem != null) {
                leftItemIsLast = leftItem.isLast;
                leftItemCoupons = leftItem.coupons;
                leftItemTitle = leftItem.title;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(leftItemIsLast) {
                        // 0x1000 marks the left item as last for this pass and gates the
                        // isFinalLast lookup further down.
                        dirtyFlags |= 0x10L | 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L | 0x800L;
                }
            }
            // Example: a non-last left item gives both RecyclerViews a bottom margin of 20 and
            // both empty-coupon texts 25; the last item gets 0 on all four, and the root margin
            // takes over.
            recyclerBottomMargin = leftItemIsLast ? 0 : 20;
            textBottomMargin = leftItemIsLast ? 0 : 25;

            boolean leftItemCouponsIsEmpty = CommonUtils.isEmpty(leftItemCoupons);
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= leftItemCouponsIsEmpty ? 0x400L : 0x200L;
            }
            // textFirst is VISIBLE when the left coupon list is empty by CommonUtils.isEmpty, and
            // GONE when it has coupons.
            leftItemCouponsViewVISIBLEViewGONE = leftItemCouponsIsEmpty ? View.VISIBLE : View.GONE;
        }
        String rightItemTitle = null;
        int rightItemCouponsViewVISIBLEViewGONE = 0;
        // Right block: runs for a new rightItem or the first bind; a null rightItem clears the
        // right title and counts as having no coupons.
        if ((dirtyFlags & 0x6L) != 0) {
            List<Coupon> rightItemCoupons = null;
            if(rightItem != null) {
                rightItemTitle = rightItem.title;
                rightItemCoupons = rightItem.coupons;
            }
            boolean rightItemCouponsIsEmpty = CommonUtils.isEmpty(rightItemCoupons);
            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= rightItemCouponsIsEmpty ? 0x4000L : 0x2000L;
            }
            rightItemCouponsViewVISIBLEViewGONE = rightItemCouponsIsEmpty ? View.VISIBLE : View.GONE;
        }
        // set only while the left item is the last one
        int lastBottomMargin = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean leftItemIsFinalLast = false;
            if(leftItem != null) {
                leftItemIsFinalLast = leftItem.isFinalLast;
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= leftItemIsFinalLast ? 0x40L : 0x20L;
            }
            // Example: a last item that is also final-last ends with a root margin of 105, and a
            // last item that is not final-last gets 15.
            lastBottomMargin = leftItemIsFinalLast ? 105 : 15;
        }
        // A rightItem-only pass leaves leftItemIsLast false and yields 0 here, but that value is
        // never applied because the 0x5 block below is skipped.
        int rootBottomMargin = ((dirtyFlags & 0x5L) != 0 && leftItemIsLast) ? lastBottomMargin : 0;
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBottomMargin(this.rootLayout, rootBottomMargin);
            ViewBindingAdapter.setBottomMargin(this.recyclerFirst, recyclerBottomMargin);
            ViewBindingAdapter.setBottomMargin(this.recyclerSecond, recyclerBottomMargin);
            this.textFirst.setVisibility(leftItemCouponsViewVISIBLEViewGONE);
            ViewBindingAdapter.setBottomMargin(this.textFirst, textBottomMargin);
            TextViewBindingAdapter.setText(this.textSecond, leftItemTitle);
            ViewBindingAdapter.setBottomMargin(this.textThird, textBottomMargin);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // textThird's margin follows the left item's isLast, but its visibility follows the
            // right item's coupons, so a change on either side redoes part of its state.
            this.textThird.setVisibility(rightItemCouponsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textFourth, rightItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 leftItem, 0x2 rightItem, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
