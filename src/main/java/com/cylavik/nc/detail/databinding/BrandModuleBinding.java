/*
 * Binds a brand module: a root LinearLayout holding an included brand layout, a bottom-line
 * include and a RecyclerView. It hides the included brand layout while the presenter's tabsEmpty
 * flag is true. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, recomputes only what the
 * bits select, and then runs the two child bindings. The constructor must call invalidateAll so
 * the first pass computes every value.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.brand.holder.BrandHolder;

/**
 * 品牌模块
 *
 */
public class BrandModuleBinding extends BrandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots. Slot 0 is the root, and the two includes inside it fill
        // slots 1 (brand layout) and 2 (bottom line). Slot 3 is the RecyclerView found by the
        // rv_brand id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] {"nc_detail_layout_brand_new", "nc_detail_merge_module_bottom_line"},
                new int[] {1, 2},
                new int[] {DetailResources.LayoutIds.nc_detail_layout_brand_new,
                        DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.rv_brand, 3);
    }
    // views
    private final LinearLayout mRootLayout;
    private final BooleanBinding mBottomLine;

    /**
     * Dirty bits are 0x1 for the brand-layout binding changing, 0x2 for tabsEmpty changing, 0x4
     * for a new presenter and 0x8 for a full invalidation. The initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BrandModuleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private BrandModuleBinding(DataBindingComponent bindingComponent,
                               View view, Object[] bindings) {
        // There are two local observable slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, view, 2
                , (RecyclerBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // views
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mRootLayout.setTag(null);
        this.mBottomLine = (BooleanBinding) bindings[2];
        // Makes the bottom-line binding a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mBottomLine);

        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier partial bits are replaced. 0x8 falls inside the
            // 0xe mask, so the next pass recomputes the header visibility.
            mDirtyFlags = 8L;
        }
        header.invalidateAll();
        mBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding, the brand-layout child or the bottom-line
        // child still has bits set.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(BrandHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 & 0xe is non-zero, so a new presenter makes the next pass reread tabsEmpty and
            // re-register it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrandNewLayout((RecyclerBinding) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrandNewLayout(RecyclerBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any single property id
        // returns false. Bit 0x1 lies outside 0xe, so it leads only to the child pass, not to a
        // visibility recompute.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean visibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Clearing under the lock means a change that arrives during the pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        BrandHolder Presenter = this.mPresenter;
        int PresenterVisibleFlagVisibility = 0;

        //noinspection PointlessArithmeticExpression
        if ((dirtyFlags & 0xeL) != 0) {
            // read Presenter.tabsEmpty
            final ObservableBoolean PresenterVisibleFlag = Presenter != null ? Presenter.tabsEmpty : null;
            // Registering in slot 1 sends later changes of this ObservableBoolean to
            // onChangeVisibleFlag, and passing null drops the old registration. For example, a
            // null presenter reads false and leaves the header VISIBLE, while tabsEmpty true makes
            // it GONE.
            updateRegistration(1, PresenterVisibleFlag);
            // read Presenter.tabsEmpty.get()
            final boolean PresenterVisibleFlagGet = PresenterVisibleFlag != null ? PresenterVisibleFlag.get() : false;

            dirtyFlags |= PresenterVisibleFlagGet ? 0x20L : 0x10L;

            // the brand header is hidden while the tabs are empty
            PresenterVisibleFlagVisibility = PresenterVisibleFlagGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            header.getRoot()
                    .setVisibility(PresenterVisibleFlagVisibility);
        }
        // The children run after this binding's own work, each applying its own pending bits.
        executeBindingsOn(header);
        executeBindingsOn(mBottomLine);
    }

}
