/*
 * Binds an image-and-tag layout whose content spans several top-level views. Four setters store
 * strings into ViewTagBinding's fields, and each marks one bit in mDirtyFlags and requests a
 * rebind. executeBindings then applies only the dirty groups. The title goes to
 * FrescoBindingAdapter.loadImage and the subtitle goes to bindTextColor on both text views. The
 * label and price set text and hide their view when empty. invalidateAll sets 0x10, which every
 * mask here contains, so the constructor's call binds everything once.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;

public class ImageTitleBinding extends ViewTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, so all four slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final SimpleDraweeView imageView;
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings searches every top-level view, and roots[0] becomes the root given to the base
     * class.
     */
    public ImageTitleBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ImageTitleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextView) bindings[3],
                (TextView) bindings[2]);

        // Slots 0 and 1 are held only here; slots 3 and 2 become the base class's labelView and
        // priceView.
        this.imageView = (SimpleDraweeView) bindings[0];
        this.imageView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.labelView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask below (0x11, 0x12, 0x14, 0x18), forcing a full pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Bit 0x1 drives priceView; setTitle uses 0x2, setLabel 0x4 and setSubtitle 0x8.
     */
    @Override
    public void setPrice(String Price) {
        this.price = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagPrice);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagTitle);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagLabel);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tagSubtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Price = this.price;
        String Title = this.title;
        String Label = this.label;
        String Subtitle = this.subtitle;

        int labelViewVisibility = 0;
        boolean price;
        int priceViewVisibility = 0;
        boolean label;
        // Example: setPrice("") makes isEmpty true, so priceView gets empty text and GONE; a
        // non-empty price shows it.
        if ((dirtyFlags & 0x11L) != 0) {
            price = TextUtils.isEmpty(Price);
            if ((dirtyFlags & 0x11L) != 0) {
                if (price) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            priceViewVisibility = (price) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            label = TextUtils.isEmpty(Label);
            if ((dirtyFlags & 0x14L) != 0) {
                if (label) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            labelViewVisibility = (label) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            FrescoBindingAdapter.loadImage(this.imageView, Title);
        }
        // A single subtitle value goes to bindTextColor for both text views, so one change updates
        // both.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.bindTextColor(this.labelView, Subtitle);
            TextBindingAdapter.bindTextColor(this.priceView, Subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, Label);
            this.labelView.setVisibility(labelViewVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, Price);
            this.priceView.setVisibility(priceViewVisibility);
        }
    }

    /**
     * No observable fields are tracked; only setters and invalidateAll schedule binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
