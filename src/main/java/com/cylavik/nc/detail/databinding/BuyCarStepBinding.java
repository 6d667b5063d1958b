/*
 * Binds a titled list section: a root LinearLayout with a FrameLayout container, an included
 * header-title binding, a bottom-line include and a RecyclerView. The model supplies the
 * HeaderBean handed to the header binding. The view model's listVisible flag shows or hides the
 * header root, and its tabVisible flag does the same for the container. Setters and observable
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of the
 * bits, clears them, applies only the steps whose masks they hit, then runs both child bindings.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.buycarstep.model.BuyCarStepVisibility;
import com.cylavik.nc.detail.network.model.BuyCarStepModel;
import com.cylavik.nc.core.network.model.HeaderBean;

/**
 * 带有标题的listView
 * 买车步骤
 *
 */
public class BuyCarStepBinding extends BuyCarStepBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 the container, 2 the header-title include, 3 the
        // bottom-line include, and 4 the RecyclerView found by rv_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {"nc_detail_header_title", "nc_detail_merge_module_bottom_line"},
                new int[] {2, 3},
                new int[] {DetailResources.LayoutIds.nc_detail_header_title,
                        DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.rv_container, 4);
    }
    // views
    private final LinearLayout mRootLayout;
    private final BooleanBinding mBottomLine;

    /**
     * Dirty bits are 0x1 header binding changed, 0x2 listVisible changed, 0x4 tabVisible changed,
     * 0x8 model set, 0x10 view model set and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BuyCarStepBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private BuyCarStepBinding(DataBindingComponent bindingComponent,
                              View view, Object[] bindings) {
        // There are three local observable slots, one for each case in onFieldChange.
        super(bindingComponent, view, 3
                , (FrameLayout) bindings[1]
                , (HeaderActionBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // views
        this.mContainer.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomLine = (BooleanBinding) bindings[3];
        setContainedBinding(this.mBottomLine);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask that executeBindings tests (0x28, 0x32 and 0x34), so a full
            // invalidation reapplies the header and both visibilities.
            mDirtyFlags = 32L;
        }
        mHeaderTitle.invalidateAll();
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
        if (mHeaderTitle.hasPendingBindings()) {
            return true;
        }
        if (mBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(BuyCarStepModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 hits only the 0x28 mask, so a new model refreshes the header without recomputing
            // any visibility.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BuyCarStepVisibility ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 hits both 0x32 and 0x34, so a new view model rereads both flags and
            // re-registers both observables.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitle((HeaderActionBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFlagA((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitle(HeaderActionBinding HeaderTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagA(ObservableBoolean viewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagB(ObservableBoolean viewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
            // Clearing under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        BuyCarStepModel Model = this.mModel;
        BuyCarStepVisibility ViewModel = this.mViewModel;
        HeaderBean ModelHeader = null;

        //noinspection PointlessArithmeticExpression
        if ((dirtyFlags & 0x28L) != 0) {
            // read Model.getHeader()
            ModelHeader = Model != null ? Model.getHeader() : null;
        }
        //noinspection PointlessArithmeticExpression
        if ((dirtyFlags & 0x36L) != 0) {

            //noinspection PointlessArithmeticExpression
            if ((dirtyFlags & 0x32L) != 0) {
                // read ViewModel.listVisible
                final ObservableBoolean ViewModelViewModelFlagA = ViewModel != null ? ViewModel.listVisible : null;
                // read ViewModel.listVisible.get()
                final boolean ViewModelViewModelFlagAGet = ViewModelViewModelFlagA != null ? ViewModelViewModelFlagA.get() : false;
                // Slot 1 sends later listVisible changes to onChangeViewModelFlagA. For example,
                // toggling listVisible sets 0x2, which hits 0x32 but neither 0x34 nor 0x28, so
                // only the header root's visibility is recomputed.
                updateRegistration(1, ViewModelViewModelFlagA);

                dirtyFlags |= ViewModelViewModelFlagAGet ? 0x80L : 0x40L;

                // read ViewModel.listVisible.get() ? View.VISIBLE : View.GONE
                final int ViewModelViewModelFlagAGetViewVISIBLEViewG = ViewModelViewModelFlagAGet ? View.VISIBLE : View.GONE;

                // With a null view model both flags read false, so the header root and the
                // container both end up GONE.
                mHeaderTitle.getRoot()
                        .setVisibility(ViewModelViewModelFlagAGetViewVISIBLEViewG);
            }
            //noinspection PointlessArithmeticExpression
            if ((dirtyFlags & 0x34L) != 0) {
                // read ViewModel.tabVisible
                final ObservableBoolean ViewModelViewModelFlagB = ViewModel != null ? ViewModel.tabVisible : null;
                // read ViewModel.tabVisible.get()
                final boolean ViewModelViewModelFlagBGet = ViewModelViewModelFlagB != null ? ViewModelViewModelFlagB.get() : false;
                // Slot 2 sends later tabVisible changes to onChangeViewModelFlagB.
                updateRegistration(2, ViewModelViewModelFlagB);

                dirtyFlags |= ViewModelViewModelFlagBGet ? 0x200L : 0x100L;

                // read ViewModel.tabVisible.get() ? View.VISIBLE : View.GONE
                final int ViewModelViewModelFlagBGetViewVISIBLEViewG = ViewModelViewModelFlagBGet ? View.VISIBLE : View.GONE;

                // tabVisible toggles the FrameLayout container, not the RecyclerView directly.
                mContainer.setVisibility(ViewModelViewModelFlagBGetViewVISIBLEViewG);
            }
        }
        {
            if((dirtyFlags & 0x28L) !=0){
                // This runs only when the model is set or everything is invalidated; a null model
                // passes a null header to the child.
                mHeaderTitle.setHeader(ModelHeader);
            }
        }
        // The children run after setHeader, so anything it marks in the header binding is applied
        // in this same pass.
        executeBindingsOn(mHeaderTitle);
        executeBindingsOn(mBottomLine);
    }

}
