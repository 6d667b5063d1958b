/*
 * Binds a ConfigListBean and a loaded flag to a section with a title and a RecyclerView.
 * setConfigList and setLoaded store their value, set bit 0x1 or 0x2 and request a rebind.
 * setVariable routes to these setters by the runtime type of the value. executeBindings sets the
 * title under mask 0x5 and the root bottom margin under 0x6; both masks include the 0x4 first-bind
 * bit.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;

//generated code
public class ConfigListBindingImpl extends ConfigListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rv_content maps to slot 2, the RecyclerView; slot 1 is the title view and slot 0 the
        // root.
        sViewsWithIds.put(CarCompareIds.IdRes.rv_content, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public ConfigListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are scanned: root, title view and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 lies in mask 0x5, so only the title text is redone; no property change is notified.
     */
    public void setConfigList(CarCompareDetailModel.ConfigListBean ConfigList) {
        this.configList = ConfigList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies in mask 0x6, so only the root bottom margin is redone.
     */
    public void setLoaded(Boolean Loaded) {
        this.loaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatch ignores variableId and goes by type, so any Boolean lands in setLoaded; a null
        // value matches neither branch and returns false without being stored.
        if (variable instanceof CarCompareDetailModel.ConfigListBean) {
            setConfigList((CarCompareDetailModel.ConfigListBean) variable);
        } else if (variable instanceof Boolean) {
            setLoaded((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CarCompareDetailModel.ConfigListBean configList = this.configList;
        Boolean loaded = this.loaded;
        String configListTitle = null;
        // A null configList leaves the title null, and setText below then writes that null,
        // because both steps are gated by the same 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0 && configList != null) {
            configListTitle = configList.title;
        }
        int rootBottomMargin = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null loaded into false, so an unset flag behaves like not loaded.
            boolean loadedUnboxed = safeUnbox(loaded);
            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= loadedUnboxed ? 0x10L : 0x8L;
            }
            if(loadedUnboxed) {
                // Example: loaded true gives the root a bottom margin of 90; false or null gives
                // 0.
                rootBottomMargin = 90;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBottomMargin(this.rootLayout, rootBottomMargin);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, configListTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 configList, 0x2 loaded, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
