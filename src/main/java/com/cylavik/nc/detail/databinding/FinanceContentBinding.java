/*
 * Binds one finance content row: a clickable layout holding an ImageView and an included common
 * component that shows the item's content list. setClickListener, setItem and setSelected each
 * store a value, set one bit of mDirtyFlags and request a rebind. executeBindings clears the flags
 * under the lock and derives values only for the groups whose bits are set. It then pushes those
 * values into the views and the included binding, which it executes last. The selected flag drives
 * both the ImageView's visibility and mRoot's background.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import java.util.List;

public class FinanceContentBinding extends FinanceItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    // 0x1 common component, 0x2 click listener, 0x4 item, 0x8 selected, 0x10 full rebind
    private long mDirtyFlags;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the ImageView and 3 the
        // included common component.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The common component is included inside slot 1 and lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"nc_detail_finance_common_component"}, new int[]{3},
                new int[]{DetailResources.LayoutIds.nc_detail_finance_common_component});
        sViewsWithIds = null;
    }

    public FinanceContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FinanceContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FinanceDetailBinding) bindings[3],
                (RelativeLayout) bindings[1]
        );
        // Starts with all bits set, then invalidateAll below narrows it to 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; every mask in executeBindings (0x14, 0x18, 0x12)
            // contains it.
            this.mDirtyFlags = 0x10L;
        }
        this.mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included component also counts.
        if (this.mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(FinanceDetailImproveModel.FinanceItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonComponent((FinanceDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonComponent(FinanceDetailBinding CommonComponent, int fieldId) {
        // Only whole-object changes of the included component are handled, marking bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        FinanceDetailImproveModel.FinanceItem item = this.mItem;
        List contentList = null;
        java.lang.Boolean selected = this.mSelected;
        int androidRootSelectedViewVISIBLEViewGONE7 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        Drawable contentLayoutBackgroundDrawable4 = null;

        // 0x14 means the item changed (0x4) or a full rebind is due. A null item leaves
        // contentList null, which is still passed to the component below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.contentList
                    contentList = item.contentList;
                }
        }
        // 0x18 means the selection changed (0x8) or a full rebind is due. safeUnbox turns a null
        // Boolean into false, so an unset selection shows the unselected state.
        if ((dirtyFlags & 0x18L) != 0) {

                // read ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            // These bits only record which branch was taken; the values below are computed from
            // the boolean directly.
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read selected ? View.VISIBLE : View.GONE
                androidRootSelectedViewVISIBLEViewGONE7 = androidxDatabindingViewDataBindingSafeUnboxSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                // read selected ? @drawable/nc_detail_finance_content_selected : @drawable/nc_detail_finance_content_normal
                contentLayoutBackgroundDrawable4 = androidxDatabindingViewDataBindingSafeUnboxSelected ? getDrawableFromResource(this.mRoot, DetailResources.Drawable2.nc_detail_finance_content_selected) : getDrawableFromResource(this.mRoot, DetailResources.Drawable2.nc_detail_finance_content_normal);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mHeader.setContentItems(contentList);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: setSelected(true) gives 0x8, and 0x8 & 0x18 is nonzero, so the image
            // becomes VISIBLE and the selected drawable is applied. false gives GONE and the
            // normal drawable.
            this.mboundView2.setVisibility(androidRootSelectedViewVISIBLEViewGONE7);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mRoot, contentLayoutBackgroundDrawable4);
        }
        // 0x12 means the listener changed (0x2) or a full rebind is due, so changing only the item
        // or selection does not touch the listener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mRoot.setOnClickListener(clickListener);
        }
        // The component is executed on every pass, after its content list is set.
        executeBindingsOn(this.mHeader);
    }
}
