/*
 * Writes a PermissionDescItem's icon, name and descName into one row of the permission description
 * list. setItem sets bit 0x1 and invalidateAll sets 0x2 in pendingFlags; executeBindings takes and
 * clears them under the lock and, when either bit is set, rewrites all three views.
 */
package com.cylavik.nc.permission.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.permission.BR;
import com.cylavik.nc.permission.pojo.PermissionDescItem;

public class NcPermissionDescDialogItemBindingImpl extends NcPermissionDescDialogItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are mapped by id; mapBindings fills four slots: the root LinearLayout at 0, the
     * icon at 1, and the title and subtitle texts at 2 and 3.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long pendingFlags = -1L;

    public NcPermissionDescDialogItemBindingImpl(DataBindingComponent bindingComponent,
                                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private NcPermissionDescDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The item is accepted under the BR.model id, the same id setItem reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setItem((PermissionDescItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(PermissionDescItem Item) {
        this.item = Item;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String itemIcon = null;
        java.lang.String itemName = null;
        java.lang.String itemDescName = null;
        PermissionDescItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the icon URI and both texts are passed on as null.
            if (item != null) {
                // read Item.icon
                itemIcon = item.icon;
                // read Item.name
                itemName = item.name;
                // read Item.descName
                itemDescName = item.descName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem on a bound row the flags are 0x1, and 0x1 & 0x3 is non-zero,
            // so the icon is reloaded through SimpleDraweeViewBindingAdapter.setImageUri and both
            // texts are reset even if they are unchanged.
            SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, itemIcon);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.subtitleText, itemDescName);
        }
    }

}
