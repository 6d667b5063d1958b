/*
 * Binds one finance item to a row with a plan name header, a plan container and an included
 * instalment component. setItem stores the item and marks bit 0x2, and a change reported by the
 * included binding marks bit 0x1 through onFieldChange. When the item or invalidate-all bit is
 * set, executeBindings hides the plan container for an empty plan name, sets the name text and
 * hands the content list to the included binding. It then always runs the included binding's
 * pending work, and invalidateAll and hasPendingBindings also reach into that binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import java.util.List;

public class FinanceItemBindingImpl extends FinanceItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout rootLayout;
    private final TextView mboundView3;

    // dirty flags: 0x1 instalmentLayout, 0x2 item, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // There are eight slots in all: 0 root, 1 pay layout, 2 plan container, 3 plan name text,
        // 4 included instalment component, 5 empty view, 6 extra pay text, 7 bottom divider.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(8);
        // The instalment component is included inside slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1, new String[] {"nc_detail_finance_instalment_component"}, new int[] {4}, new int[]{ DetailResources.LayoutIds.nc_detail_finance_instalment_component});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.view_empty, 5);
        sViewsWithIds.put(DetailResources.ViewIds.tv_pay_extra, 6);
        sViewsWithIds.put(DetailResources.ViewIds.bottom_divider, 7);
    }

    public FinanceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FinanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included instalment binding, tracked as local field id
        // 0.
        super(bindingComponent, root, 1
            , (View) bindings[7]
            , (FinanceImproveBaseBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        this.planContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full refresh of this row also refreshes
        // the instalment component.
        instalmentLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (instalmentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FinanceDetailImproveModel.FinanceItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstalmentLayout((FinanceImproveBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) from the included layout is taken: it sets bit 0x1 and
     * returns true, and any other field id returns false.
     */
    private boolean onChangeInstalmentLayout(FinanceImproveBaseBinding InstalmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceDetailImproveModel.FinanceItem item = mItem;
        int financeItemPlanNameViewVISIBLEMboundView3AndroidViewViewGONE = 0;
        String financeItemPlanName = null;
        List<FinanceDetailImproveModel.ContentItem> financeItemContentList = null;

        // Mask 6 is item (0x2) plus invalidate-all (0x4); the 0x1 bit from the included binding on
        // its own skips this block.
        if ((dirtyFlags & 6L) != 0) {



                if (item != null) {
                    // read item.planName
                    financeItemPlanName = item.planName;
                    // read item.contentList
                    financeItemContentList = item.contentList;
                }


            // read TextUtils.isEmpty(item.planName)
            boolean financeItemPlanNameViewVISIBLEMboundView3AndroidViewViewGONEItemPlanNameIsEmpty = TextUtils.isEmpty(financeItemPlanName);
            // The branch taken is recorded in the local flag copy, as 0x10 for an empty name and
            // 0x8 otherwise.
            if((dirtyFlags & 6L) != 0) {
                if(financeItemPlanNameViewVISIBLEMboundView3AndroidViewViewGONEItemPlanNameIsEmpty) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }


                // read TextUtils.isEmpty(item.planName) ? View.GONE : View.VISIBLE
                financeItemPlanNameViewVISIBLEMboundView3AndroidViewViewGONE = financeItemPlanNameViewVISIBLEMboundView3AndroidViewViewGONEItemPlanNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 6L) != 0) {

            // A null item passes a null list to the included binding.
            this.instalmentLayout.setItems(financeItemContentList);
            // TextUtils.isEmpty treats null and "" alike: a null item or a planName of null or ""
            // hides planContainer with GONE, while "A" makes it VISIBLE.
            this.planContainer.setVisibility(financeItemPlanNameViewVISIBLEMboundView3AndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, financeItemPlanName);
        }
        // Runs outside the dirty check, so the included binding flushes its own pending changes on
        // every pass, including those set by setItems just above.
        executeBindingsOn(instalmentLayout);
    }
}
