/*
 * Binds a ConfigItemExtra by writing its title into the title TextView of a ConstraintLayout row.
 * The LinearLayout container is only looked up and never bound. setConfigItem sets bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings runs later from the data
 * binding runtime, swaps the bits to zero under the lock and sets the text when either bit was
 * present.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class ConfigDetailItemBindingImpl extends ConfigDetailItemBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container has an id but no binding expression, so mapBindings finds it by this id
        // and puts it in slot 2 of the array.
        sViewsWithIds.put(DetailResources.ViewIds.ll_content, 2);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ConfigDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the tagged title and 2 the container
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views found through binding tags have their tag cleared; the container was
        // found by id, so it is not touched here.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public void setConfigItem(com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra ConfigItem) {
        this.configItem = ConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing it in one locked step lets a setter that runs during binding
        // leave its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra configItem = this.configItem;
        java.lang.String configItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null, and setText is still called with that null.
                if (configItem != null) {
                    // read configItem.title
                    configItemTitle = configItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, configItemTitle);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
