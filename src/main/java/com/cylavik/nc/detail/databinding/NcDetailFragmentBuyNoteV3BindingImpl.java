/*
 * Binds the V3 buy-note fragment layout to a BuyCarNoteModel, a BuyCarNoteViewHolderV3 and a click
 * listener. Each setter or observable callback sets one bit of mDirtyFlags and requests a rebind.
 * executeBindings takes those bits, puts the model's header and the click listener into the
 * included header binding, and shows or hides the frame layout from the holder's expanded flag. It
 * then runs the included header and bottom-line bindings, which also receive the invalidation,
 * pending checks and lifecycle owner.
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

public class NcDetailFragmentBuyNoteV3BindingImpl extends NcDetailFragmentBuyNoteV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding bottomLineBinding;
    /**
     * Bits: 0x1 header binding, 0x2 expanded observable, 0x4 model, 0x8 view holder, 0x10 click
     * listener and 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: the root at 0, the frame layout at 1, the header layout at 2, the
        // bottom line at 3 and the RecyclerView at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                5);
        sIncludes.setIncludes(
                0, new String[]{"nc_detail_header_layout",
                        "nc_detail_merge_module_bottom_line"},
                new int[]{2, 3}, new int[]{com.cylavik.nc.detail.R.layout.nc_detail_header_layout,
                        com.cylavik.nc.detail.R.layout.nc_detail_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_container, 4);
    }

    public NcDetailFragmentBuyNoteV3BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private NcDetailFragmentBuyNoteV3BindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        // Two local fields, ids 0 and 1, as handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLineBinding = (com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBinding) bindings[3];
        setContainedBinding(this.bottomLineBinding);
        setRootTag(root);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass applies
        // all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included bindings track their own dirty state and must be invalidated too.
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
        // Pending work in an included binding also counts, since executeBindings runs it.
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
        // Unknown ids return false, so the caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.detail.network.model.BuyCarNoteModel) variable);
        } else if (BR.viewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.modulesrevision.buynoteV3.pojo.BuyCarNoteViewHolderV3) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cylavik.nc.detail.network.model.BuyCarNoteModel model) {
        this.mModel = model;
        synchronized (this) {
            // For example, a new model alone sets 0x4. Since 0x4 & 0x24 is nonzero, the header is
            // reread, while 0x4 & 0x2a and 0x4 & 0x30 are zero, so frame visibility and the
            // listener stay put.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.modulesrevision.buynoteV3.pojo.BuyCarNoteViewHolderV3 viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized (this) {
            // 0x8 lies in mask 0x2a, since a new holder may carry a different expanded observable
            // to read and register.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Only mask 0x30 holds this bit, so a new listener changes nothing but the header's
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner for any lifecycle-aware data they observe.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        bottomLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the expanded observable registered in executeBindings. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onHeaderLayoutChange((com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBinding) object, fieldId);
            case 1:
                return onVisibilityFlagChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderLayoutChange(NcDetailHeaderLayoutBinding ncDetailHeaderLayoutBinding, int fieldId) {
        // Only a whole-object change marks the bit. Other property ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityFlagChange(ObservableBoolean ObservableBoolean, int fieldId) {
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
        // Because the flags are taken and cleared under the lock, a change arriving mid-pass sets
        // new bits and another pass follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.BuyCarNoteModel model = mModel;
        com.cylavik.nc.detail.modulesrevision.buynoteV3.pojo.BuyCarNoteViewHolderV3 viewHolder = mViewHolder;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.core.network.model.HeaderBean headerBean = null;
        ObservableBoolean expanded = null;
        boolean expandedGet = false;
        int viewHolderExpandedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x24L) != 0) {



            // A null model leaves headerBean null, and the header binding then receives that null.
            if (model != null) {
                // read model.header
                headerBean = model.getHeader();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {


            if (viewHolder != null) {
                // read viewHolder.expanded
                expanded = viewHolder.expanded;
            }
            // Moves the listener for local field 1 onto the holder's current observable, so set()
            // on it reaches onVisibilityFlagChange.
            updateRegistration(1, expanded);


            if (expanded != null) {
                // read viewHolder.expanded.get()
                expandedGet = expanded.get();
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(expandedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewHolder.expanded.get() ? View.VISIBLE : View.GONE
                viewHolderExpandedViewVISIBLEViewGONE = ((expandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.frameLayout.setVisibility(viewHolderExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Set before executeBindingsOn, so the header applies it in the same pass.
            this.headerBinding.setHeader(headerBean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setClickListener(clickListener);
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(bottomLineBinding);
    }
}
