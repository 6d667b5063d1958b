/*
 * Binds a selection flag, a click listener and a PromotionModel onto a promotion row. Selection
 * switches the icon between VISIBLE and GONE, and the model supplies the title text and, through
 * hideLine, which of the top and bottom lines is hidden; the listener goes on the inner container.
 * Each setter sets its own bit (0x1 selected, 0x2 listener, 0x4 model) and requests a rebind, and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and updates
 * only the views whose bits are set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.PromotionModel;

public class PromotionBinding2 extends PromotionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No includes here; only the tv_content id is looked up.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final android.widget.LinearLayout layoutContainer;
    private final android.widget.TextView titleView2;
    private final android.widget.ImageView iconView;
    private final android.view.View topLine;
    private final android.view.View bottomLine;
    /**
     * Starting at -1 sets every bit, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 6 maps the tv_content id, and the constructor hands that view to the superclass as
        // its TextView.
        sViewsWithIds.put(DetailResources.ViewIds.tv_content, 6);
    }

    public PromotionBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the outer layout, 1 the clickable container, 2 the title, 3 the icon, 4
        // the top line, 5 the bottom line, 6 tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PromotionBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.container.setTag(null);
        this.layoutContainer = ((android.widget.LinearLayout) bindings[0]);
        this.layoutContainer.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[2];
        this.titleView2.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.topLine = (android.view.View) bindings[4];
        this.topLine.setTag(null);
        this.bottomLine = (android.view.View) bindings[5];
        this.bottomLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in every mask used in executeBindings, so a full refresh rebinds every
            // view.
            mDirtyFlags = 0x8L;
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
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPromotionModel(PromotionModel promotionModel) {
        this.promotionModel = promotionModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.promotionModel);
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
            // Copying and clearing inside the lock keeps a setter call made during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cylavik.nc.detail.network.model.PromotionModel promotionModel = this.promotionModel;
        java.lang.String titleString = null;
        int hastVisibility = 0;
        int iconVisibility = 0;
        int topLineVisibility = 0;
        int bottomLinevisibility =0;

        // Mask 0x9 means a selection change or a full refresh: false hides the icon with GONE and
        // true shows it.
        if((dirtyFlags&0x9L)!=0) {
            if (!selected) {
                iconVisibility = android.view.View.GONE;
            } else {
                iconVisibility = android.view.View.VISIBLE;
            }
        }
        // Mask 0xc means a model change or a full refresh. With a null model, hideLine stays 0 and
        // the title null, so the title is cleared, the top line shows and the bottom line is
        // hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            if (promotionModel != null) {
                // read promotionModel.hideLine
                hastVisibility = promotionModel.hideLine;
                // read promotionModel.title
                titleString = promotionModel.title;
            }
            // read promotionModel.hideLine == 1

            boolean hide = (hastVisibility) == (1);
            // read promotionModel.hideLine==0

            boolean hastVisibilityInt1 = (hastVisibility) == (0);
            if ((dirtyFlags & 0xcL) != 0) {
                if (hide) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                if (hastVisibilityInt1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // the top line hides when hideLine is 1, the bottom line when it is 0
            topLineVisibility = hide ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: hideLine 2 makes both comparisons false, so both lines are VISIBLE; only
            // the values 0 and 1 hide a line.
            bottomLinevisibility = hastVisibilityInt1 ? android.view.View.GONE : android.view.View.VISIBLE;

        }
        // Mask 0xa means a listener change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, titleString);

            // top line
            topLine.setVisibility(topLineVisibility);
            // bottom line
            this.bottomLine.setVisibility(bottomLinevisibility);
        }
        // A selection change alone (0x1) reaches only this block, because 0x1 misses both 0xa and
        // 0xc.
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setVisibility(iconVisibility);
        }
    }
}
