/*
 * Binds a two-column coupon row. Each column shows one config item's title and a coupon hint, and
 * the hint is visible only when Utils.isListEmpty returns true for that item's coupons. The first
 * item's isLast and isFinalLast flags also choose the bottom margins of both coupon lists, both
 * hints and the root. Setters mark bit 0x1 for configItem and bit 0x2 for secondaryConfigItem, and
 * 0x4 marks full invalidation. executeBindings runs only the blocks whose mask matches the bits it
 * takes.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.core.binding.ViewBindingAdapter;

public class NcCarcompareItemConfigCouponBindingImpl extends NcCarcompareItemConfigCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_center, 7);
        // The guideline and the center view have ids but no expressions, so they are mapped by id
        // into slots 7 and 8.
        sViewsWithIds.put(R.id.v_center, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NcCarcompareItemConfigCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: 0 is the root, 1 to 6 are the titles, lists and hints in the
        // order the private constructor casts them, and 7 and 8 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcCarcompareItemConfigCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mFirstCouponList.setTag(null);
        this.mSecondCouponList.setTag(null);
        this.mFirstCouponHint.setTag(null);
        this.mFirstTitle.setTag(null);
        this.mSecondCouponHint.setTag(null);
        this.mSecondTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set. That bit is inside both masks 0x5 and 0x6, so the first pass
        // binds every view.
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
        // Any other variable id returns false.
        if (BR.configItem == variableId) {
            setConfigItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else if (BR.secondaryConfigItem == variableId) {
            setSecondaryConfigItem((com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean ConfigItem) {
        this.mConfigItem = ConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }
    @Override
    public void setSecondaryConfigItem(com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean SecondaryConfigItem) {
        this.mSecondaryConfigItem = SecondaryConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryConfigItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field changes reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean configItemIsFinalLast = false;
        java.util.List<com.cylavik.nc.core.network.model.Coupon> configItemCoupons = null;
        boolean itemCouponsSize1 = false;
        int firstCouponsVisibility = 0;
        int configItemIsLastDimensionGzHeight20GzHeight25 = 0;
        int hintBottomMargin = 0;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean configItem = mConfigItem;
        boolean configItemIsLast = false;
        java.lang.String configItemTitle = null;
        java.lang.String secondaryConfigItemTitle = null;
        java.util.List<com.cylavik.nc.core.network.model.Coupon> secondaryConfigItemCoupons = null;
        boolean itemCouponsSize = false;
        com.cylavik.nc.carcompare.network.model.CarCompareDetailModel.ConfigItemBean secondaryConfigItem = mSecondaryConfigItem;
        int secondaryCouponsVisibility = 0;
        int rootBottomMargin = 0;

        // Mask 0x5 matches when the first item changed or on full invalidation. A null configItem
        // leaves isLast false and leaves coupons and title null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (configItem != null) {
                    // read configItem.isLast
                    configItemIsLast = configItem.isLast;
                    // read configItem.coupons
                    configItemCoupons = configItem.coupons;
                    // read configItem.title
                    configItemTitle = configItem.title;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(configItemIsLast) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // Example: isLast true gives 0 under both coupon lists and both hints. isLast
                // false gives 20 under the lists and 25 under the hints.
                configItemIsLastDimensionGzHeight20GzHeight25 = ((configItemIsLast) ? (0) : (20));
                hintBottomMargin = ((configItemIsLast) ? (0) : (25));



                // read Utils.isListEmpty(configItem.coupons)
                itemCouponsSize1 = com.cylavik.nc.core.util.Utils.isListEmpty(configItemCoupons);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCouponsSize1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // VISIBLE when isListEmpty returns true and GONE otherwise, so the hint shows only
                // for an item whose coupons that helper reports as empty.
                firstCouponsVisibility = ((itemCouponsSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x6 matches when the second item changed or on full invalidation. Only the second
        // title and the second hint's visibility come from this item.
        if ((dirtyFlags & 0x6L) != 0) {


                if (secondaryConfigItem != null) {
                    // read secondaryConfigItem.title
                    secondaryConfigItemTitle = secondaryConfigItem.title;
                    // read secondaryConfigItem.coupons
                    secondaryConfigItemCoupons = secondaryConfigItem.coupons;
                }


                // read Utils.isListEmpty(secondaryConfigItem.coupons)
                itemCouponsSize = com.cylavik.nc.core.util.Utils.isListEmpty(secondaryConfigItemCoupons);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemCouponsSize) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                secondaryCouponsVisibility = ((itemCouponsSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bit 0x1000 is set above only when configItem.isLast is true, so isFinalLast is read only
        // for the last item.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (configItem != null) {
                    // read configItem.isFinalLast
                    configItemIsFinalLast = configItem.isFinalLast;
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(configItemIsFinalLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: an item that is both last and final-last gives 105, and a last item
                // that is not final-last gives 15. The check below forces 0 for any item that is
                // not last.
                rootBottomMargin = ((configItemIsFinalLast) ? (105) : (15));
        }
        // the root margin only applies to the last item
        if ((dirtyFlags & 0x5L) == 0 || !configItemIsLast) {
            rootBottomMargin = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBottomMargin(this.mboundView0, rootBottomMargin);
            // Both coupon lists take their margin from the first item's isLast, including the list
            // in the second column.
            ViewBindingAdapter.setBottomMargin(this.mFirstCouponList, configItemIsLastDimensionGzHeight20GzHeight25);
            ViewBindingAdapter.setBottomMargin(this.mSecondCouponList, configItemIsLastDimensionGzHeight20GzHeight25);
            this.mFirstCouponHint.setVisibility(firstCouponsVisibility);
            ViewBindingAdapter.setBottomMargin(this.mFirstCouponHint, hintBottomMargin);
            TextViewBindingAdapter.setText(this.mFirstTitle, configItemTitle);
            // The second hint's margin follows the first item, while its visibility follows the
            // second item in the next block.
            ViewBindingAdapter.setBottomMargin(this.mSecondCouponHint, hintBottomMargin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mSecondCouponHint.setVisibility(secondaryCouponsVisibility);
            TextViewBindingAdapter.setText(this.mSecondTitle, secondaryConfigItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
