/*
 * Binds an expandable buy-note section: a root LinearLayout with a FrameLayout container, an
 * included header layout, a bottom-line include and a RecyclerView. The model's HeaderBean goes to
 * the header binding, and the state's expanded flag shows or hides the container. Setters and
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, applies only the masked steps, then runs both children.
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
import com.cylavik.nc.detail.modulesrevision.buynoteV3.state.BuyNoteState;
import com.cylavik.nc.detail.network.model.BuyCarNoteModel;
import com.cylavik.nc.core.network.model.HeaderBean;

/**
 * 买车必读
 *
 */
public class BuyNoteV3Binding extends BuyNoteV3BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: 0 is the root, 1 the container, 2 the header-layout include, 3 the
        // bottom-line include, and 4 the RecyclerView found by rv_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0,
                new String[] {"nc_detail_header_layout", "nc_detail_merge_module_bottom_line"},
                new int[] {2, 3},
                new int[] {DetailResources.LayoutIds.nc_detail_header_layout,
                        DetailResources.LayoutIds.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.rv_container, 4);
    }
    // views
    private final LinearLayout mRootLayout;
    private final BooleanBinding mBottomLine;

    /**
     * Dirty bits are 0x1 header binding changed, 0x2 expanded changed, 0x4 model set, 0x8 state
     * set and 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BuyNoteV3Binding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private BuyNoteV3Binding(DataBindingComponent bindingComponent,
                             View view, Object[] bindings) {
        // There are two local observable slots, one for each case in onFieldChange.
        super(bindingComponent, view, 2
                , (FrameLayout) bindings[1]
                , (HeaderLayoutBinding) bindings[2]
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
            // 0x10 lies in both 0x14 and 0x1a, so a full invalidation reapplies the header and the
            // container visibility.
            mDirtyFlags = 16L;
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
    public void setModel(BuyCarNoteModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x4 hits only the 0x14 mask, so a new model refreshes the header and leaves
            // visibility alone.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BuyNoteState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // 0x8 hits 0x1a, so a new state rereads expanded and re-registers it.
        notifyPropertyChanged(BR.noteViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean viewModelFlag, int fieldId) {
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
            // Clearing under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        BuyCarNoteModel Model = this.mModel;
        BuyNoteState ViewModel = this.mViewModel;
        HeaderBean ModelHeader = null;

        //noinspection PointlessArithmeticExpression
        if ((dirtyFlags & 0x14L) != 0) {
            // read Model.getHeader()
            ModelHeader = Model != null ? Model.getHeader() : null;
        }
        //noinspection PointlessArithmeticExpression
        if ((dirtyFlags & 0x1aL) != 0) {
            // read ViewModel.expanded
            final ObservableBoolean ViewModelViewModelFlag = ViewModel != null ? ViewModel.expanded : null;
            // read ViewModel.expanded.get()
            final boolean ViewModelViewModelFlagGet = ViewModelViewModelFlag != null ? ViewModelViewModelFlag.get() : false;
            // Slot 1 sends later expanded changes to onChangeViewModelFlag. For example,
            // collapsing sets 0x2, which hits 0x1a but not 0x14, so only the container is hidden
            // and the header is not pushed again.
            updateRegistration(1, ViewModelViewModelFlag);

            dirtyFlags |= ViewModelViewModelFlagGet ? 0x40L : 0x20L;

            // read ViewModel.expanded.get() ? View.VISIBLE : View.GONE
            final int ViewModelViewModelFlagGetViewVISIBLEViewG = ViewModelViewModelFlagGet ? View.VISIBLE : View.GONE;

            // A null state reads false, so the container starts GONE.
            mContainer.setVisibility(ViewModelViewModelFlagGetViewVISIBLEViewG);
        }
        {
            if((dirtyFlags & 0x14L) != 0){
                // A null model passes a null header to the header-layout binding.
                mHeaderTitle.setHeader(ModelHeader);
            }
        }
        executeBindingsOn(mHeaderTitle);
        executeBindingsOn(mBottomLine);
    }

}
