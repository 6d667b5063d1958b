/*
 * Binds a configuration row from two ConfigItemBean entries. The current item sets texts,
 * visibility by type, and bottom margins that depend on whether it is last. The next item fills
 * the paired old price, note, tip and label views. Each setter sets its own dirty bit and requests
 * a rebind, and executeBindings computes and applies only the side that changed. Both items must
 * be set for a complete row, because noteView and tipView take their margin from one item and
 * their text from the other.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.core.widget.DelTextView;

public class ConfigItemsBindingImpl extends ConfigItemsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * g_center and v_center have ids but no expressions, so they land in slots 9 and 10 by id and
     * become guideline and divider. They get no setTag(null) call.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(CarCompareIds.IdRes.g_center, 9);
        sViewsWithIds.put(CarCompareIds.IdRes.v_center, 10);
    }
    /**
     * Bits: 0x1 configItem, 0x2 nextConfigItem, 0x4 full invalidate. Higher bits from 0x8 to
     * 0x10000 are set during a pass to record which branches were taken.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout root;

    public ConfigItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ConfigItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root, 1 unit, 2 name, 3 value, 4 label, 5 note, 6 tip, 7 price, 8 old price, 9
        // guideline, 10 divider.
        super(bindingComponent, root, 0
                , (Guideline) bindings[9]
                , (DelTextView) bindings[7]
                , (DelTextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[10]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceView.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.noteView.setTag(null);
        this.tipView.setTag(null);
        this.labelView.setTag(null);
        // Here root is the constructor's View parameter, which shadows the ConstraintLayout field
        // of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setConfigItem(CarCompareDetailModel.ConfigItemBean ConfigItem) {
        this.configItem = ConfigItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }

    @Override
    public void setNextConfigItem(CarCompareDetailModel.ConfigItemBean NextConfigItem) {
        this.nextConfigItem = NextConfigItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextConfigItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarCompareDetailModel.ConfigItemBean configItem = this.configItem;
        CarCompareDetailModel.ConfigItemBean nextConfigItem = this.nextConfigItem;
        boolean configItemIsLast = false;
        int configItemType = 0;
        java.lang.String configItemChargeContent = null;
        java.lang.String configItemTitle = null;
        java.lang.String configItemContent = null;
        int configItemIsLastMargin = 0;
        int configItemTypeType0VisibleGone = 0;
        int configItemTypeType1VisibleGone = 0;
        int nextConfigItemType = 0;
        java.lang.String nextConfigItemTitle = null;
        java.lang.String nextConfigItemContent = null;
        java.lang.String nextConfigItemChargeContent = null;
        int nextConfigItemTypeType1VisibleGone = 0;
        int nextConfigItemTypeType0VisibleGone = 0;
        boolean configItemIsFinalLast = false;
        int configItemIsFinalLastMargin = 0;
        int rootMargin = 0;

        // Runs when the current item changed or on a full invalidate. A null item reads as type 0,
        // not last, with null strings.
        if ((dirtyFlags & 0x5L) != 0) {
            if (configItem != null) {
                // read configItem.isLast
                configItemIsLast = configItem.isLast;
                // read configItem.type
                configItemType = configItem.type;
                // read configItem.chargeContent
                configItemChargeContent = configItem.chargeContent;
                // read configItem.title
                configItemTitle = configItem.title;
                // read configItem.content
                configItemContent = configItem.content;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x100 marks the isLast branch and is the bit that later allows isFinalLast to be
                // read. A non-last item sets 0x80 and 0x800 instead.
                dirtyFlags |= configItemIsLast ? (0x100L | 0x1000L) : (0x80L | 0x800L);
            }
            // read configItem.isLast ? 0 : 25
            configItemIsLastMargin = configItemIsLast ? 0 : 25;
            // Only types 0 and 1 show anything. Any other type gives 8 (View.GONE) to both flags,
            // hiding nameView and valueView together.
            boolean configItemTypeType0 = configItemType == 0;
            boolean configItemTypeType1 = configItemType == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= configItemTypeType0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= configItemTypeType1 ? 0x400L : 0x200L;
            }
            // read configItem.type == 0 ? View.VISIBLE : View.GONE
            configItemTypeType0VisibleGone = configItemTypeType0 ? 0 : 8;
            // read configItem.type == 1 ? View.VISIBLE : View.GONE
            configItemTypeType1VisibleGone = configItemTypeType1 ? 0 : 8;
        }
        // Runs when the next item changed or on a full invalidate. A null next item reads as type
        // 0, so tipView is shown with null text and noteView is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (nextConfigItem != null) {
                // read nextConfigItem.title
                nextConfigItemTitle = nextConfigItem.title;
                // read nextConfigItem.type
                nextConfigItemType = nextConfigItem.type;
                // read nextConfigItem.content
                nextConfigItemContent = nextConfigItem.content;
                // read nextConfigItem.chargeContent
                nextConfigItemChargeContent = nextConfigItem.chargeContent;
            }
            boolean nextConfigItemTypeType1 = nextConfigItemType == 1;
            boolean nextConfigItemTypeType0 = nextConfigItemType == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= nextConfigItemTypeType1 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= nextConfigItemTypeType0 ? 0x10L : 0x8L;
            }
            // read nextConfigItem.type == 1 ? View.VISIBLE : View.GONE
            nextConfigItemTypeType1VisibleGone = nextConfigItemTypeType1 ? 0 : 8;
            // read nextConfigItem.type == 0 ? View.VISIBLE : View.GONE
            nextConfigItemTypeType0VisibleGone = nextConfigItemTypeType0 ? 0 : 8;
        }
        // only evaluated for the last item
        if ((dirtyFlags & 0x100L) != 0) {
            // Reached only after the 0x5 block set 0x100 in this same pass, so a change to
            // nextConfigItem alone never re-reads isFinalLast.
            if (configItem != null) {
                // read configItem.isFinalLast
                configItemIsFinalLast = configItem.isFinalLast;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= configItemIsFinalLast ? 0x40L : 0x20L;
            }
            // read configItem.isFinalLast ? 110 : 20
            configItemIsFinalLastMargin = configItemIsFinalLast ? 110 : 20;
        }
        // The root margin and the per-view margins exclude each other. A non-last row has root 0
        // and 25 on the name, value, note and tip views. A last row has 0 on those views and 20 or
        // 110 on the root.
        if ((dirtyFlags & 0x5L) != 0) {
            // read configItem.isLast ? (configItem.isFinalLast ? 110 : 20) : 0
            rootMargin = configItemIsLast ? configItemIsFinalLastMargin : 0;
        }

        // configItem.content goes to both nameView and valueView, and the type decides which one
        // is visible. priceView gets chargeContent and unitView gets the title.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBottomMargin(this.root, rootMargin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, configItemChargeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, configItemContent);
            this.nameView.setVisibility(configItemTypeType1VisibleGone);
            ViewBindingAdapter.setBottomMargin(this.nameView, configItemIsLastMargin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, configItemContent);
            this.valueView.setVisibility(configItemTypeType0VisibleGone);
            ViewBindingAdapter.setBottomMargin(this.valueView, configItemIsLastMargin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, configItemTitle);
            // noteView and tipView take their margin from the current item even though their text
            // comes from nextConfigItem.
            ViewBindingAdapter.setBottomMargin(this.noteView, configItemIsLastMargin);
            ViewBindingAdapter.setBottomMargin(this.tipView, configItemIsLastMargin);
        }
        // The next item only fills texts and visibility, so a change to it leaves every margin as
        // the last current-item pass set it.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceView, nextConfigItemChargeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, nextConfigItemContent);
            // As with the current item, content feeds two views, and the next item's type shows
            // noteView for 1 or tipView for 0.
            this.noteView.setVisibility(nextConfigItemTypeType1VisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, nextConfigItemContent);
            this.tipView.setVisibility(nextConfigItemTypeType0VisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, nextConfigItemTitle);
        }
    }
    /**
     * No observable fields are registered, so this reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
