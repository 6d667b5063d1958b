/*
 * Shows up to three entries of a FinanceDetailImproveModel.ContentItem list in three
 * FinanceTextView cells, each cell receiving its entry's top text, bottom text, bottom unit and
 * stroke text. setItems stores the list, sets bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2, and executeBindings acts when either bit is present. The list size decides visibility: cell
 * one needs at least one entry, cell two at least two and cell three at least three, while entries
 * past the third are ignored. A null list counts as size 0 and hides all three cells.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public class NcDetailFinanceCommonComponentBindingImpl extends NcDetailFinanceCommonComponentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four RelativeLayouts carry no binding tag and are mapped by id to slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 4);
        sViewsWithIds.put(R.id.rl_center, 5);
        sViewsWithIds.put(R.id.rl_right, 6);
        sViewsWithIds.put(R.id.rl_details, 7);
    }
    // views
    private final com.cylavik.nc.detail.widegt.FinanceTextView mboundView1;
    private final com.cylavik.nc.detail.widegt.FinanceTextView mboundView2;
    private final com.cylavik.nc.detail.widegt.FinanceTextView mboundView3;

    public NcDetailFinanceCommonComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: root at 0, cells at 1 to 3 and the id-mapped layouts at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceCommonComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order, so each cast picks its slot by index: rlLeft
        // is 4, rlCenter 5, rlRight 6 and rlDetails 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.cylavik.nc.detail.widegt.FinanceTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.cylavik.nc.detail.widegt.FinanceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.cylavik.nc.detail.widegt.FinanceTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by executeBindings, so a full refresh
                // rewrites all three cells.
                mDirtyFlags = 0x2L;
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
        if (BR.items == variableId) {
            setItems((java.util.List<FinanceDetailImproveModel.ContentItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(java.util.List<FinanceDetailImproveModel.ContentItem> Items) {
        // Bit 0x1 triggers the same full rewrite as invalidateAll; a new list of equal size still
        // rewrites every cell.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItems call during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemsSize1 = 0;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem containerItems0 = null;
        java.lang.String containerItems0BottomUnit = null;
        boolean rlCenterVisibleBoolean = false;
        int rlRightVisibleVisibility = 0;
        java.util.List<FinanceDetailImproveModel.ContentItem> items = mItems;
        java.lang.String containerItems0BottomText = null;
        java.lang.String containerItems0BottomStrokeText = null;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem containerItems1 = null;
        boolean rlCenterVisibleBoolean1 = false;
        boolean rlRightVisibleBoolean = false;
        java.lang.String containerItems1BottomText = null;
        com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem containerItems2 = null;
        java.lang.String containerItems0TopText = null;
        java.lang.String containerItems2BottomUnit = null;
        java.lang.String containerItems2TopText = null;
        java.lang.String containerItems1TopText = null;
        java.lang.String containerItems1BottomUnit = null;
        java.lang.String containerItems2BottomText = null;
        java.lang.String containerItems1BottomStrokeText = null;
        int centerTextVisibleVisibility = 0;
        int centerTextVisibleVisibility1 = 0;
        java.lang.String containerItems2BottomStrokeText = null;

        // Runs on a new list or a full refresh; with a null list the size stays 0 and all three
        // entries stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // getFromList returns null for an index past the end, so a one-entry list gives
                // containerItems1 and containerItems2 as null instead of throwing.
                if (items != null) {
                    // read items.size()
                    itemsSize1 = items.size();
                    // read getFromList(items, 0)
                    containerItems0 = getFromList(items, 0);
                    // read getFromList(items, 1)
                    containerItems1 = getFromList(items, 1);
                    // read getFromList(items, 2)
                    containerItems2 = getFromList(items, 2);
                }


                // A null entry inside a non-empty list still counts toward the size, so its cell
                // is shown with all four texts null.
                if(containerItems0 != null) {
                    containerItems0BottomUnit = containerItems0.bottomUnit;
                    containerItems0BottomText = containerItems0.bottomText;
                    containerItems0BottomStrokeText = containerItems0.bottomStrokeText;
                    containerItems0TopText = containerItems0.topText;
                }
                if(containerItems1 != null) {
                    containerItems1BottomUnit = containerItems1.bottomUnit;
                    containerItems1BottomText = containerItems1.bottomText;
                    containerItems1BottomStrokeText = containerItems1.bottomStrokeText;
                    containerItems1TopText = containerItems1.topText;
                }
                if(containerItems2 != null) {
                    containerItems2BottomStrokeText = containerItems2.bottomStrokeText;
                    containerItems2TopText = containerItems2.topText;
                    containerItems2BottomText = containerItems2.bottomText;
                    containerItems2BottomUnit = containerItems2.bottomUnit;
                }


                // read itemsSize1 > 1
                rlCenterVisibleBoolean1 = itemsSize1 > 1;
                // read itemsSize1 > 0
                rlCenterVisibleBoolean = itemsSize1 > 0;
                // read itemsSize1 > 2
                rlRightVisibleBoolean = itemsSize1 > 2;
            if ((dirtyFlags & 0x3L) != 0) {
                if(rlCenterVisibleBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(rlCenterVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(rlRightVisibleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example with two items: size 2 makes cell one (size > 0) and cell two (size > 1)
                // VISIBLE and cell three (size > 2) GONE; centerTextVisibleVisibility1 drives cell
                // one and centerTextVisibleVisibility drives cell two.
                centerTextVisibleVisibility = (rlCenterVisibleBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                centerTextVisibleVisibility1 = (rlCenterVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                rlRightVisibleVisibility = (rlRightVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All fifteen setter calls run together, so every cell is rewritten, hidden ones included,
        // which receive null texts when their entry is missing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(centerTextVisibleVisibility1);
            this.mboundView1.setNc_detail_bottom_text(containerItems0BottomText);
            this.mboundView1.setNc_detail_bottom_unit(containerItems0BottomUnit);
            this.mboundView1.setNc_detail_stock_text(containerItems0BottomStrokeText);
            this.mboundView1.setNc_detail_top_text(containerItems0TopText);
            this.mboundView2.setVisibility(centerTextVisibleVisibility);
            this.mboundView2.setNc_detail_bottom_text(containerItems1BottomText);
            this.mboundView2.setNc_detail_bottom_unit(containerItems1BottomUnit);
            this.mboundView2.setNc_detail_stock_text(containerItems1BottomStrokeText);
            this.mboundView2.setNc_detail_top_text(containerItems1TopText);
            this.mboundView3.setVisibility(rlRightVisibleVisibility);
            this.mboundView3.setNc_detail_bottom_text(containerItems2BottomText);
            this.mboundView3.setNc_detail_bottom_unit(containerItems2BottomUnit);
            this.mboundView3.setNc_detail_stock_text(containerItems2BottomStrokeText);
            this.mboundView3.setNc_detail_top_text(containerItems2TopText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
