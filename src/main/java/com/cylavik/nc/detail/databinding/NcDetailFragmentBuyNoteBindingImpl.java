/*
 * Binds the buy-note fragment layout to a BuyCarNoteModel and a BuyCarNoteViewHolder, on top of
 * the abstract NcDetailFragmentBuyNoteBinding. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, pushes the model's header into the included header binding, and turns the view holder's
 * two ObservableBoolean flags into view visibility. The included header and bottom-line bindings
 * are invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentBuyNoteBindingImpl extends NcDetailFragmentBuyNoteBinding {

    /**
     * Describes the two layouts included under the root at binding slot 0: the header title goes
     * to slot 2 and the bottom line to slot 3, out of five slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLineBinding;
    /**
     * One bit per source of change: 0x1 header binding, 0x2 secondaryVisible, 0x4 primaryVisible,
     * 0x8 model, 0x10 view holder and 0x20 a full refresh. The constructor's invalidateAll
     * replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                5);
        sIncludes.setIncludes(
                0, new String[]{"nc_detail_header_title",
                        "nc_detail_merge_module_bottom_line"},
                new int[]{2, 3}, new int[]{com.cylavik.nc.detail.R.layout.nc_detail_header_title,
                        com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // rv_container has no binding expression but is still reached through slot 4, which the
        // constructor passes on as the RecyclerView.
        sViewsWithIds.put(R.id.rv_container, 4);
    }

    public NcDetailFragmentBuyNoteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-slot array, and the private
        // constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private NcDetailFragmentBuyNoteBindingImpl(DataBindingComponent bindingComponent,
                                               View root,
                                               Object[] bindings) {
        // Three local fields are declared, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[1]
                , (com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Clears the tag that was set in the layout to locate this view during mapping, leaving
        // the view's tag empty for other uses.
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[3];
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask that executeBindings tests, so all three view updates run on
            // the next pass.
            mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state and must be invalidated separately.
        headerBinding.invalidateAll();
        bottomLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, since executeBindings runs them.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than model and viewHolder, so the caller can tell that
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setBuyCarNoteModel((com.cylavik.nc.detail.network.model.BuyCarNoteModel) variable);
        } else if (BR.viewHolder == variableId) {
            setBuyCarNoteViewHolder((com.cylavik.nc.detail.modules.buynote.pojo.BuyCarNoteViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBuyCarNoteModel(@Nullable com.cylavik.nc.detail.network.model.BuyCarNoteModel BuyCarNoteModel) {
        this.mBuyCarNoteModel = BuyCarNoteModel;
        synchronized (this) {
            // For example, with only 0x8 set, executeBindings finds 0x8 & 0x28 nonzero and rereads
            // the header. Because 0x8 & 0x36 is zero, the visibility flags are not reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setBuyCarNoteViewHolder(@Nullable com.cylavik.nc.detail.modules.buynote.pojo.BuyCarNoteViewHolder BuyCarNoteViewHolder) {
        this.mBuyCarNoteViewHolder = BuyCarNoteViewHolder;
        synchronized (this) {
            // 0x10 falls in both visibility masks (0x32 and 0x34), since a new holder can bring
            // different ObservableBoolean objects that must be read and registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 1 is secondaryVisible and 2 is
        // primaryVisible, whatever the handler names say. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onHeaderTitleChange((com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBinding) object, fieldId);
            case 1:
                return onRootVisibleChange((ObservableBoolean) object, fieldId);
            case 2:
                return onExpandedChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderTitleChange(NcDetailHeaderTitleBinding ncDetailHeaderTitleBinding, int fieldId) {
        // Only a whole-object change notification marks the field dirty. Other property ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRootVisibleChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChange(ObservableBoolean ObservableBoolean, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change made while binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.BuyCarNoteModel buyCarNoteModel = mBuyCarNoteModel;
        com.cylavik.nc.detail.modules.buynote.pojo.BuyCarNoteViewHolder buyCarNoteViewHolder = mBuyCarNoteViewHolder;
        com.cylavik.nc.core.network.model.HeaderBean headerBean = null;
        ObservableBoolean secondaryVisible = null;
        boolean secondaryVisibleGet = false;
        int buyCarNoteViewHolderSecondaryVisibleViewVISIBLEViewGONE = 0;
        ObservableBoolean primaryVisible = null;
        boolean primaryVisibleGet = false;
        int buyCarNoteViewHolderPrimaryVisibleViewVISIBLEViewGONE = 0;

        // 0x28 is model (0x8) or full refresh (0x20). A null model leaves headerBean null, and
        // that null is what the header then receives.
        if ((dirtyFlags & 0x28L) != 0) {
            if (buyCarNoteModel != null) {
                // read buyCarNoteModel.header
                headerBean = buyCarNoteModel.getHeader();
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (buyCarNoteViewHolder != null) {
                    // read buyCarNoteViewHolder.secondaryVisible
                    secondaryVisible = buyCarNoteViewHolder.secondaryVisible;
                }
                // Re-registers local field 1 on whatever observable the holder now has, so later
                // set() calls on it reach onFieldChange.
                updateRegistration(1, secondaryVisible);

                if (secondaryVisible != null) {
                    // read buyCarNoteViewHolder.secondaryVisible.get()
                    secondaryVisibleGet = secondaryVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(secondaryVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read buyCarNoteViewHolder.secondaryVisible.get() ? View.VISIBLE : View.GONE
                buyCarNoteViewHolderSecondaryVisibleViewVISIBLEViewGONE = ((secondaryVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (buyCarNoteViewHolder != null) {
                    // read buyCarNoteViewHolder.primaryVisible
                    primaryVisible = buyCarNoteViewHolder.primaryVisible;
                }
                updateRegistration(2, primaryVisible);

                if (primaryVisible != null) {
                    // read buyCarNoteViewHolder.primaryVisible.get()
                    primaryVisibleGet = primaryVisible.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(primaryVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read buyCarNoteViewHolder.primaryVisible.get() ? View.VISIBLE : View.GONE
                buyCarNoteViewHolderPrimaryVisibleViewVISIBLEViewGONE = ((primaryVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, toggling primaryVisible sets 0x4. Since 0x4 & 0x34 is nonzero, the root
        // frame is updated, while 0x4 & 0x32 and 0x4 & 0x28 are zero, so header visibility and
        // header content stay as they are.
        if ((dirtyFlags & 0x34L) != 0) {
            this.rootFrame.setVisibility(buyCarNoteViewHolderPrimaryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.headerBinding.getRoot().setVisibility(buyCarNoteViewHolderSecondaryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The header is set before executeBindingsOn, so the included binding applies it in
            // this same pass.
            this.headerBinding.setHeader(headerBean);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomLineBinding);
    }
}
