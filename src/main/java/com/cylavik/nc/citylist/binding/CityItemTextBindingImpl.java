/*
 * Writes a CityGroupBanner's name into titleText. Any dirty bit in mask 0x3 makes executeBindings
 * read mCityItem and pass its name to TextViewBindingAdapter.setText, or pass null when the item
 * is null. No observable is watched, so changes to the item's own fields are not picked up on
 * their own.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.city.CityListResponse;

public class CityItemTextBindingImpl extends CityItemTextBinding {

    public CityItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped from the tree. There are no includes and no id-only views, so both
        // static tables are null.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CityItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the pass stays consistent even if it is swapped meanwhile.
        CityListResponse.CityGroupBanner cityItem = mCityItem;
        String cityItemName = null;

        // invalidateAll sets 0x2, which lies inside this mask, so the first pass after
        // construction always writes the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cityItem != null) {
                    // read cityItem.name
                    cityItemName = cityItem.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cityItemName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // Static variables
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty flag
    private  long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
}
