/*
 * Shows a ConfigItemBean's title in a single TextView and gives the ConstraintLayout root a bottom
 * margin of 90 when the item is the final one, 0 otherwise. setConfigItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later swaps the flags out under the lock
 * and applies both values. A null item clears the text and sets the margin to 0.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;

public class ConfigItemTitleBindingImpl extends ConfigItemTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    public ConfigItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the title view. No view needs an id lookup, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConfigItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
                // rebinds both the title and the margin.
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
    public void setConfigItem(CarCompareDetailModel.ConfigItemBean ConfigItem) {
        this.mConfigItem = ConfigItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.configItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one step, so bits set by a concurrent setConfigItem are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int configItemBottomMargin = 0;
        CarCompareDetailModel.ConfigItemBean configItem = mConfigItem;
        java.lang.String configItemTitle = null;
        boolean configItemIsFinalLast = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (configItem != null) {
                    // read configItem.title
                    configItemTitle = configItem.title;
                    // read configItem.isFinalLast
                    configItemIsFinalLast = configItem.isFinalLast;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(configItemIsFinalLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read configItem.isFinalLast ? 90 : 0
                configItemBottomMargin = ((configItemIsFinalLast) ? (90) : (0));

            // Example: isFinalLast true gives a root margin of 90, while false or a null item
            // gives 0, so a margin left over from an earlier item is reset rather than kept.
            ViewBindingAdapter.setBottomMargin(this.rootLayout, configItemBottomMargin);
            TextViewBindingAdapter.setText(this.titleView, configItemTitle);
        }
    }
    // dirty flags: 0x1 config item, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
