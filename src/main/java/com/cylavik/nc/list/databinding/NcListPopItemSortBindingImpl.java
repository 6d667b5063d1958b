package com.cylavik.nc.list.databinding;

import com.cylavik.nc.core.network.model.filter.OptionItem;
import com.cylavik.nc.list.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the option's text, in the chosen colour when the option is chosen.
 */
public class NcListPopItemSortBindingImpl extends SortPopItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public NcListPopItemSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcListPopItemSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setItem(OptionItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        OptionItem item;
        synchronized (this) {
            mDirtyFlags = 0;
            item = this.item;
        }
        if (item != null) {
            this.textView.setText(item.text);
            this.textView.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(),
                    item.isSelected ? R.color.nc_list_filter_text_selected : R.color.nc_list_filter_text));
        }
    }
}
