/*
 * Fills a row's title and content TextViews from a CarConfigCommonModel.ConfigItemData. setItem
 * stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On
 * executeBindings the title and content are read from the item, and an empty or null content is
 * replaced by the nc_detail_default_config_item_text string taken from the content view's
 * resources. A missing content therefore shows that fallback text rather than nothing.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.CarConfigCommonModel;

/**
 * DataBinding
 */
public class ConfigItemCommonBindingImpl extends ConfigItemCommonBinding {


    // views for binding
    private final LinearLayout layout;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three slots come from binding tags, so the map stays
        // null.
        sViewsWithIds = null;
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public ConfigItemCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title view and 2 the content view. The
        // superclass takes content first, so slot 2 is passed before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigItemCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass binds even before setItem: with no item the title
        // gets null and the content gets the default text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(CarConfigCommonModel.ConfigItemData Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are told about the change under the BR.configItem property id.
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
        synchronized (this) {
            // The snapshot is taken and cleared in one locked step, so a concurrent setItem is
            // kept for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mItemTitle = null;
        com.cylavik.nc.detail.network.model.CarConfigCommonModel.ConfigItemData mItem = this.mItem;
        java.lang.String mItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    // read mItem.title
                    mItemTitle = mItem.title;
                    // read mItem.content
                    mItemContent = mItem.content;
                }

            // Example: content null or "" gives true and the resource string is used instead;
            // content "2.0T" gives false and is shown unchanged.
            boolean mItemContentEmpty = TextUtils.isEmpty(mItemContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemContentEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // fall back to the default text when the content is empty
            mItemContent = mItemContentEmpty ? contentView.getResources().getString(DetailResources.StringIds.nc_detail_default_config_item_text) : mItemContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content is the possibly substituted value, while the title is set exactly as
            // read, so a null item or title leaves the title view with null text.
            TextViewBindingAdapter.setText(this.contentView, mItemContent);
            TextViewBindingAdapter.setText(this.titleView, mItemTitle);
        }
    }
}
