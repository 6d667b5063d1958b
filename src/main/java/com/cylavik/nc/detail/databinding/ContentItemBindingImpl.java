/*
 * Binds one content item to a card with an icon, a title and a content text. setContentItem stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and, when the item or an invalidate-all is pending, pushes the icon, content and
 * title into the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ContentListModel;

public class ContentItemBindingImpl extends ContentItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout rootLayout;

    // dirty flags: 0x1 contentItem, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root LinearLayout, 1 the icon, 2 the title, 3 the content text. The
        // order of the casts in the super call must match these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Sets only the invalidate-all bit, replacing the initial all-ones value, and schedules
        // the first pass that fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public void setContentItem(ContentListModel.ContentBean contentItem) {
        this.mContentItem = contentItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.contentItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentListModel.ContentBean contentItem = mContentItem;
        java.lang.String contentItemIcon = null;
        java.lang.String contentItemContent = null;
        java.lang.String contentItemTitle = null;

        // Mask 3 is contentItem (0x1) plus invalidate-all (0x2). With a null item all three
        // strings stay null, so both texts are set from null and the loader gets a null icon
        // string.
        if ((dirtyFlags & 3L) != 0) {



                if (contentItem != null) {
                    // read contentItem.icon
                    contentItemIcon = contentItem.icon;
                    // read contentItem.content
                    contentItemContent = contentItem.content;
                    // read contentItem.title
                    contentItemTitle = contentItem.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // Unlike the list row, the icon goes through the listener-taking loader with an extra
            // argument of 2, whose meaning is defined inside FrescoBindingAdapter.
            FrescoBindingAdapter.loadImageWithListener(this.iconImage, contentItemIcon, 2);
            TextViewBindingAdapter.setText(this.contentText, contentItemContent);
            TextViewBindingAdapter.setText(this.titleText, contentItemTitle);
        }
    }
}
