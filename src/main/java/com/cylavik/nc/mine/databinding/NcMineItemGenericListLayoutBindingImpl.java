/*
 * Binds one generic list row. setGenericList, or setVariable with BR.model, stores the entry,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then writes the entry's img into the
 * image view and its title into the title view. Both values are null when no entry is set. The
 * divider is located by its id and is never touched here.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.network.model.GenericListModel;

public class NcMineItemGenericListLayoutBindingImpl extends NcMineItemGenericListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nline, 3);
    }

    /**
     * Bit 0x1 means the entry changed and bit 0x2 a full refresh. Both share the single mask 0x3
     * below.
     */
    private long mDirtyFlags = -1L;

    public NcMineItemGenericListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the row layout, 1 the image, 2 the title and 3 the divider taken from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcMineItemGenericListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared on the three bound views. The divider, found by its id, keeps its tag.
        this.image.setTag(null);
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled. Any other id returns false and leaves the entry unchanged.
        if (BR.model == variableId) {
            setGenericList((GenericListModel.GenericList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGenericList(@Nullable GenericListModel.GenericList genericList) {
        this.mGenericList = genericList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a concurrent setter's bit is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String genericListImg = null;
        String genericListTitle = null;
        GenericListModel.GenericList genericList = mGenericList;

        // Example: after setGenericList(null) the flags hold 0x1, so the mask matches. Both views
        // receive null, which clears the previous row's image URI and title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (genericList != null) {
                    // read genericList.img
                    genericListImg = genericList.img;
                    // read genericList.title
                    genericListTitle = genericList.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.image, genericListImg);
            TextViewBindingAdapter.setText(this.titleView, genericListTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
