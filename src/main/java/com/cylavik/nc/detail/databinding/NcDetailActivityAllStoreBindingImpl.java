/*
 * Binds the all-store screen to a ShopDialogViewModel and a click listener. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under lock and updates only the affected views: the subtitle text, the visibility of
 * the no-network layout and the RelativeLayout (both driven by a status value), and the listener
 * on the text views and the included layout. The included no-network binding is invalidated,
 * checked for pending work, rebound and given the lifecycle owner together with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;
import com.cylavik.nc.detail.modules.shop.viewmodel.ShopDialogViewModel;

public class NcDetailActivityAllStoreBindingImpl extends NcDetailActivityAllStoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots. The root in slot 0 includes nc_detail_layout_no_wifi,
        // whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {4},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 9. Slots 1 to 3 hold tvText, tvAction and the
        // RelativeLayout, as the private constructor casts them.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_header, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.ll_group, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.tv_group, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 8);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RelativeLayout mboundView3;

    public NcDetailActivityAllStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcDetailActivityAllStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observables that onFieldChange tracks: id 0 is the
        // status, id 1 the subtitle and id 2 noWifiLayout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (common.core.widget.LoadingView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvText.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is part of every mask executeBindings tests (0x33, 0x32,
                // 0x31, 0x28), so it forces a full rebind. It replaces the existing bits rather
                // than adding to them.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well, so that both refresh together.
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included no-network binding still has changes to
            // apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.modules.shop.viewmodel.ShopDialogViewModel) variable);
        }
        else {
            // An id this layout does not declare leaves the value unused and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 3 (0x8) only hits the 0x28 mask. With flags 0x8, 0x8&0x33 is 0, so the view
            // model reads are skipped, while 0x8&0x28 is non-zero, so the listener is applied to
            // the three targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cylavik.nc.detail.modules.shop.viewmodel.ShopDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of 0x33, 0x32 and 0x31, so a new view model makes
            // executeBindings re-read both the subtitle and the status.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration: 0 is the status, 1 the subtitle
        // and 2 the included layout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewHolderSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoWifiLayout((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMStatusModelMStatus(androidx.databinding.ObservableInt MStatusModelMStatus, int fieldId) {
        // Only a BR._all notification sets flag 0 (0x1), which selects the status branch (0x31) in
        // executeBindings. Any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewHolderSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ShopDialogViewModel viewModel = mViewModel;
        ObservableInt mStatusModelMStatus = null;
        int statusModelMStatusStatusNoWifiVisibility = 0;
        java.lang.String viewHolderSubtitleText1 = null;
        int statusModelMStatusStatusVisibility = 0;

        // 0x33 joins the status, subtitle, view model and full-invalidate bits. The view holder is
        // read only when one of them is set, and a null view model leaves it null.
        if ((dirtyFlags & 0x33L) != 0) {
                ShopDialogViewHolder viewHolder = null;
                if (viewModel != null) {
                    // read mViewModel.mViewHolder
                    viewHolder = viewModel.mViewHolder;
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<java.lang.String> viewHolderSubtitleText = null;
                        if (viewHolder != null) {
                            // read mViewModel.mViewHolder.subtitleText
                            viewHolderSubtitleText = viewHolder.subtitleText;
                        }
                        // Watches the current subtitle field under id 1. When the holder changes,
                        // the listener moves to the new field, and a null field stops the
                        // watching.
                        updateRegistration(1, viewHolderSubtitleText);

                        if (viewHolderSubtitleText != null) {
                            // read mViewModel.mViewHolder.subtitleText.get()
                            viewHolderSubtitleText1 = viewHolderSubtitleText.get();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        StatusObservableModel statusModelMStatus = null;
                        if (viewHolder != null) {
                            // read mViewModel.mViewHolder.statusModel
                            statusModelMStatus = viewHolder.statusModel;
                        }

                        if (statusModelMStatus != null) {
                            // read mViewModel.mViewHolder.statusModel.mStatus
                            mStatusModelMStatus = statusModelMStatus.mStatus;
                        }
                        // Watches the current status observable under id 0, following the same
                        // rule as the subtitle field.
                        updateRegistration(0, mStatusModelMStatus);

                        // A missing status chain reads as 0, which hides both the no-network
                        // layout and the RelativeLayout.
                        int mStatusModelMStatusGet = 0;
                        if (mStatusModelMStatus != null) {
                            // read mViewModel.mViewHolder.statusModel.mStatus.get()
                            mStatusModelMStatusGet = mStatusModelMStatus.get();
                        }

                        // read mViewModel.mViewHolder.statusModel.mStatus.get() == 2
                        boolean mStatusModelMStatusStatusIsNoWifi = (mStatusModelMStatusGet) == (2);
                        // read mViewModel.mViewHolder.statusModel.mStatus.get() == 1
                        boolean mStatusModelMStatusStatusIsReload = (mStatusModelMStatusGet) == (1);
                        // Status 2 shows the no-network layout and status 1 shows the
                        // RelativeLayout; each is GONE otherwise, so at most one of them is
                        // visible. Status 2 gives VISIBLE/GONE, status 1 gives GONE/VISIBLE, and
                        // any other value gives GONE/GONE.
                        if (mStatusModelMStatusStatusIsNoWifi) {
                                // Bits 0x40 to 0x200 are set only in the local copy, to record
                                // which branch was taken.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        if (mStatusModelMStatusStatusIsReload) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                        // read mViewModel.mViewHolder.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                        statusModelMStatusStatusNoWifiVisibility = ((mStatusModelMStatusStatusIsNoWifi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read mViewModel.mViewHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                        statusModelMStatusStatusVisibility = ((mStatusModelMStatusStatusIsReload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility is applied only when a status-related bit (0x1, 0x10 or 0x20) was dirty.
            this.noWifiLayout.getRoot().setVisibility(statusModelMStatusStatusNoWifiVisibility);
            this.mboundView3.setVisibility(statusModelMStatusStatusVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The one listener goes to the included layout and to both text views.
            this.noWifiLayout.setClickListener(clickListener);
            this.tvText.setOnClickListener(clickListener);
            this.tvAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // tvText gets the subtitle, or null when any link in the chain is missing.
            TextViewBindingAdapter.setText(this.tvText, viewHolderSubtitleText1);
        }
        // Applies the included layout's pending bindings after this binding's own views.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mViewHolder.statusModel.mStatus
        flag 1 (0x2L): viewModel.mViewHolder.subtitleText
        flag 2 (0x4L): noWifiLayout
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.mViewHolder.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.mViewHolder.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.mViewHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.mViewHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
