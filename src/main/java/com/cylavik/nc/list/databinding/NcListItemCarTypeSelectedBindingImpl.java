/*
 * Shows a brand row whose name, text color and check mark follow an ItemViewHolder's observable
 * brand and selected fields. Besides the setter, executeBindings registers listeners on those two
 * observables. When either one later changes, onFieldChange sets its own dirty bit, so only the
 * views that depend on it are rewritten. Replacing the holder or a full rebind rereads both fields
 * and moves the registrations to the current observables.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.component.pojo.ItemViewHolder;
import com.cylavik.nc.list.network.model.CarBrandsModel;

public class NcListItemCarTypeSelectedBindingImpl extends NcListItemCarTypeSelectedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means a brand change, 0x2 a selected change, 0x4 a new holder and 0x8 a full rebind.
     * Starting at -1 keeps every bit pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView mboundView1;
    private final ImageView mboundView2;

    public NcListItemCarTypeSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListItemCarTypeSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots: 0 watches the brand ObservableField and 1 watches the
        // selected ObservableBoolean. Index 0 of the bindings is the root itself, so it doubles as
        // rootLayout.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((ItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(ItemViewHolder ViewHolder) {
        this.viewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is the brand and 1 is the
        // selected flag. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderBrand((ObservableField<CarBrandsModel.CarBrand>) object, fieldId);
            case 1 :
                return onChangeViewHolderSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderBrand(ObservableField<CarBrandsModel.CarBrand> ViewHolderBrand, int fieldId) {
        // Observable fields report a set with BR._all, so only that id marks the brand dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderSelected(ObservableBoolean ViewHolderSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewHolder viewHolder = this.viewHolder;
        ObservableField<CarBrandsModel.CarBrand> viewHolderBrand = null;
        CarBrandsModel.CarBrand viewHolderBrandGet = null;
        String brandName = null;
        int textColor = 0;
        ObservableBoolean viewHolderSelected = null;
        int checkVisibility = 0;
        boolean viewHolderSelectedGet = false;

        // 0xf covers every bit, so the holder is reread whenever anything changed; a null holder
        // leaves both observables null.
        if ((dirtyFlags & 0xfL) != 0) {
                if(viewHolder != null) {
                    // read viewHolder.brand
                    viewHolderBrand = viewHolder.brand;
                    // read viewHolder.selected
                    viewHolderSelected = viewHolder.selected;
                }
            // 0xd is a brand change, a new holder or a full rebind. updateRegistration with a null
            // field drops the old listener, and a null field or null brand leaves the name null.
            if ((dirtyFlags & 0xdL) != 0) {
                    updateRegistration(0, viewHolderBrand);
                    // read viewHolderBrand.get()
                    viewHolderBrandGet = viewHolderBrand != null ? viewHolderBrand.get() : null;
                    // read viewHolderBrand.get().brandName
                    brandName = viewHolderBrandGet != null ? viewHolderBrandGet.brandName : null;
            }
        // 0xe is a selected change, a new holder or a full rebind; a brand change alone skips the
        // color and visibility work.
        if ((dirtyFlags & 0xeL) != 0) {
                updateRegistration(1, viewHolderSelected);
                // read viewHolderSelected.get()
                viewHolderSelectedGet = viewHolderSelected != null ? viewHolderSelected.get() : false;
                // mark which branch of the selected condition is bound
                if (viewHolderSelectedGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }

                // read viewHolderSelectedGet ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_ff999999
                textColor = getColorFromResource(mboundView1, viewHolderSelectedGet ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_ff999999);
                // read viewHolderSelectedGet ? View.VISIBLE : View.GONE
                checkVisibility = ((viewHolderSelectedGet) ? (View.VISIBLE) : (View.GONE));
        }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, brandName);
        }
        // For example, with selected true the name takes nc_core_color_ffff7414 and the check
        // image is VISIBLE. With false, a null field or a null holder, it takes
        // nc_core_color_ff999999 and the image is GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setTextColor(textColor);
            this.mboundView2.setVisibility(checkVisibility);
        }
    }
}
