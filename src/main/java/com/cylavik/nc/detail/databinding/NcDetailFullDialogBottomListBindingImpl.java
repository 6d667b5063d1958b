package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.fulldialog.pojo.FullDialogViewHolder;

/**
 * Binds the full-screen bottom dialog: the title and the close listener go to the included title
 * row, and the view holder's status shows the list, the loading view or the no-network page.
 * Dirty bits: 0x1 status, 0x2 title, 0x4 clickListener, 0x8 viewHolder, 0x10 full rebind.
 */
public class NcDetailFullDialogBottomListBindingImpl extends NcDetailFullDialogBottomListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"nc_detail_dialog_one_title", "nc_detail_layout_no_wifi"},
                new int[] {4, 5}, new int[] {R.layout.nc_detail_dialog_one_title, R.layout.nc_detail_layout_no_wifi});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcDetailFullDialogBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NcDetailFullDialogBottomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NcDetailLayoutNoWifiBinding) bindings[5]
                , (com.cylavik.nc.core.widget.RefreshLoadingView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (NcDetailDialogOneTitleBinding) bindings[4]
                , (View) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLoadingView.setTag(null);
        this.recyclerView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleLayout.hasPendingBindings() || noWifiLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewHolder == variableId) {
            setViewHolder((FullDialogViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewHolder(@Nullable FullDialogViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        FullDialogViewHolder viewHolder = this.viewHolder;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableInt status = viewHolder != null && viewHolder.statusModel != null
                    ? viewHolder.statusModel.mStatus : null;
            updateRegistration(0, status);
            int value = status != null ? status.get() : StatusObservableModel.STATUS_CONTENT;
            this.recyclerView.setVisibility(value == StatusObservableModel.STATUS_CONTENT ? View.VISIBLE : View.GONE);
            this.refreshLoadingView.setVisibility(value == StatusObservableModel.STATUS_LOADING ? View.VISIBLE : View.GONE);
            this.noWifiLayout.getRoot().setVisibility(value == StatusObservableModel.STATUS_NO_WIFI ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleLayout.setClickListener(clickListener);
            this.noWifiLayout.setClickListener(clickListener);
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(noWifiLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
