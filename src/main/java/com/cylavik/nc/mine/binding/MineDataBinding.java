/*
 * Binds one data section: from a MineDataViewHolder it reads a status field and a list of stat
 * groups and hands them, with a MineDataItemListener, to
 * MineDataAddItemBindingAdapter.bindMineDataGroups, which fills the root LinearLayout. Both
 * setters and both observables set their own bit in mDirtyFlags and lead to a rebind.
 * executeBindings consumes the bits, re-registers the two observables so that later changes come
 * back through onFieldChange, and then runs the included bottom-line binding.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.binding2.MineDataAddItemBindingAdapter;
import com.cylavik.nc.mine.module.minedata.MineDataItemListener;
import com.cylavik.nc.mine.module.minedata.viewholder.MineDataViewHolder;
import com.cylavik.nc.mine.network.model.MineDataModel;

import java.util.List;

public class MineDataBinding extends BaseMineDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayout container;
    private final BooleanBinding bottomLineInclude;
    private long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The root view includes the bottom-line layout at binding index 2; there are no id-only
        // views.
        INCLUDES.setIncludes(0, new String[]{"nc_mine_merge_module_bottom_line"}, new int[]{2}, new int[]{R2.layout.nc_mine_merge_module_bottom_line});
        VIEWS_WITH_IDS = null;
    }

    public MineDataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private MineDataBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots match the two updateRegistration calls in executeBindings;
        // bindings[1] becomes the root field that bindMineDataGroups fills.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bottomLineInclude = (BooleanBinding) bindings[2];
        setContainedBinding(this.bottomLineInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind bit, inside the mask 31 that executeBindings tests.
            mDirtyFlags = 16;
        }
        bottomLineInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLineInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setMineData(MineDataViewHolder mineData) {
        this.mineDataItem = mineData;
        synchronized (this) {
            // Bit 4; since executeBindings tests all five bits together, a new holder makes it
            // reread both observables and rebuild the groups.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.mineData);
        super.requestRebind();
    }

    @Override
    public void setMineDataItemListener(MineDataItemListener mineDataItemListener) {
        // The listener is kept in the field named mineData; bit 8 also rebuilds the groups, so a
        // new listener reaches them on the next pass.
        this.mineData = mineDataItemListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.mineDataItemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ObservableField) observable, fieldId);
            case 1 :
                return onChangeItemStats((ObservableArrayList) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
        // Only BR._all notifications mark bit 1; other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStats(ObservableArrayList<List<MineDataModel.Stat>> ItemStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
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
        MineDataViewHolder mineDataItem = MineDataBinding.this.mineDataItem;
        MineDataItemListener presenter = MineDataBinding.this.mineData;
        ObservableField<String> itemTitle = null;
        ObservableArrayList<List<MineDataModel.Stat>> itemStats = null;
        String itemTitleGet = null;
        // 31 covers bits 1 to 16, so any change rebinds the whole section; e.g. a status set()
        // notifies slot 0, sets bit 1, and this block rereads both values.
        if ((dirtyFlags & 31) != 0) {
            if (mineDataItem != null) {
                itemTitle = mineDataItem.status;
                itemStats = mineDataItem.statGroups;
            }
            // Registration runs even when the holder is null; registering null in a slot drops the
            // earlier registration, so a replaced holder's observables stop triggering rebinds.
            updateRegistration(0, itemTitle);
            updateRegistration(1, itemStats);
            // A null holder or status passes a null title and null groups to the adapter.
            if (itemTitle != null) {
                itemTitleGet = itemTitle.get();
            }
        }
        if ((dirtyFlags & 31) != 0) {
            MineDataAddItemBindingAdapter.bindMineDataGroups(MineDataBinding.this.root, itemStats, presenter, itemTitleGet);
        }
        // The included binding is run after this section has been bound.
        executeBindingsOn(bottomLineInclude);
    }

}
