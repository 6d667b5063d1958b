/*
 * Renders one ResultWrapper as a history row with title and subtitle text, an icon, and an image
 * loaded from the item's URL. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the item's code, title, subtitle and image URL. It picks visibilities
 * from whether the code is "brand" or "detail". Nothing observable is registered, so changes
 * inside an item already set appear only after setItem or invalidateAll runs again.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.search.DataBindingIds;

public class SearchHistoryItemBindingImpl extends SearchHistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    private final TextView titleText;
    private final TextView subtitleText;
    private final SimpleDraweeView image;

    public SearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, all tagged views of the row, and no includes or id-only views, hence the two
        // null tables.
        this(bindingComponent, root, SearchHistoryItemBindingImpl.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.image = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.image.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.cylavik.nc.core.network.model.search.ResultWrapper Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.search.ResultWrapper item = this.item;
        java.lang.String type = null;
        int iconVisibility = 0;
        boolean hasType;
        java.lang.String title;
        java.lang.String sub;
        java.lang.String imageUrl;
        // Mask 0x3 is item (0x1) or invalidate all (0x2). With a null item, every text and URL
        // becomes null and the code stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if(item != null) {
                    type = item.getCode();
                    title = item.getTitle();
                    sub = item.getSubtitle();
                    imageUrl = item.getImageUrl();
                }
                else {
                    imageUrl = null;
                    title = null;
                    sub = null;
                }
                // An empty code counts as no type, the same as null.
                hasType = !TextUtils.isEmpty(type);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasType) {
                        // Local bits 0x200 and 0x20 gate the two string comparisons below, so
                        // these run only when a code is present.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            title = null;
            sub = null;
            imageUrl = null;
            hasType = false;
        }
        boolean itemTypeEqualsBRAND;
        if ((dirtyFlags & 0x200L) != 0 && type != null) {
            // The match is exact and case-sensitive, so "Brand" does not count as "brand".
            itemTypeEqualsBRAND = type.equals("brand");
        }
        else {
            itemTypeEqualsBRAND = false;
        }
        boolean itemTypeEqualsDETAIL;
        if ((dirtyFlags & 0x20L) != 0 && type != null) {
            itemTypeEqualsDETAIL = type.equals("detail");
        }
        else {
            itemTypeEqualsDETAIL = false;
        }
        // icon and subtitle show only for brand results, the image only for detail results
        int imageVisibility;
        // Worked cases: code "brand" keeps iconVisibility at its initial 0, which is View.VISIBLE,
        // and sets the image GONE. Code "detail" shows the image and hides the icon and subtitle.
        // Any other code, an empty code or a null item hides all three.
        if ((dirtyFlags & 0x3L) != 0) {
            if(!hasType) {
                    itemTypeEqualsDETAIL = false;
            }
            if(!hasType) {
                    itemTypeEqualsBRAND = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemTypeEqualsDETAIL ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemTypeEqualsBRAND ? 0x8L : 0x4L;
            }
                imageVisibility = (itemTypeEqualsDETAIL) ? View.VISIBLE : View.GONE;
                if(!itemTypeEqualsBRAND) {
                    iconVisibility = View.GONE;
                }
        }
        else {
            imageVisibility = 0;
        }
        // Text, visibilities and image are all written under the same mask, so one refresh updates
        // the whole row together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, sub);
            this.subtitleText.setVisibility(iconVisibility);
            this.image.setVisibility(imageVisibility);
            // For a null item, the URL handed to the loader is null.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.image, imageUrl);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
