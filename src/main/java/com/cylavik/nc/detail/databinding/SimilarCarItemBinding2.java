/*
 * Binds one similar-car list item. A model supplies the title text, a selected flag swaps which of
 * two views is shown, and a click listener goes on the root layout. Setters store into fields
 * inherited from SimilarCarItemBinding, set a dirty bit and schedule a rebind. executeBindings
 * later reads and clears the bits under the lock and touches only views whose inputs changed, and
 * the constructor calls invalidateAll so the first pass writes every view.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.SimilarCarModel;

public class SimilarCarItemBinding2 extends SimilarCarItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id table, so all four views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final TextView mTitleView;

    // bit 0: similarCar, bit 1: selected, bit 2: click listener, bit 3: invalidate all
    private long mDirtyFlags = -1;

    public SimilarCarItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root layout, 1 the title, 2 a second text view, and 3 the image.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SimilarCarItemBinding2(DataBindingComponent bindingComponent, View view,
                                   Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3],
                (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.image.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough because every mask in executeBindings (0x9, 0xa and 0xc)
            // includes 0x8.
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
    public void setSimilarCar(SimilarCarModel.SimilarCar similarCar) {
        this.similarCar = similarCar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told BR.model, so anything listening for this variable must use that id.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean selected) {
        this.selectedFlag = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String similarCarTitle = null;
        SimilarCarModel.SimilarCar similarCar = this.similarCar;
        java.lang.Boolean selectedFlag = this.selectedFlag;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean similarCarSelectedFlag0 = false;
        int similarCarSelectedSelectedGONEViewGONEViewVISIBLE = 0;
        int similarCarSelectedSelectedGONEViewVISIBLEViewGONE = 0;

        // 0x9 is the model bit plus invalidate-all. A null model leaves the title null, and that
        // null is then passed to the title view.
        if ((dirtyFlags & 0x9L) != 0) {
            if (similarCar != null) {
                // read similarCar.title
                similarCarTitle = similarCar.title;
            }
        }
        // For example, setSelected(true) sets 0x2 and safeUnbox gives true, so the image gets 8
        // (View.GONE) and the second text view gets 0 (View.VISIBLE). A null or false flag gives
        // the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(selectedFlag)
            similarCarSelectedFlag0 = ViewDataBinding.safeUnbox(selectedFlag);
            if((dirtyFlags & 0xaL) != 0) {
                if(similarCarSelectedFlag0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read ViewDataBinding.safeUnbox(selectedFlag) ? GONE : VISIBLE
            similarCarSelectedSelectedGONEViewGONEViewVISIBLE = ((similarCarSelectedFlag0) ? (8) : (0));
            // read ViewDataBinding.safeUnbox(selectedFlag) ? VISIBLE : GONE
            similarCarSelectedSelectedGONEViewVISIBLEViewGONE = ((similarCarSelectedFlag0) ? (0) : (8));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setVisibility(similarCarSelectedSelectedGONEViewGONEViewVISIBLE);
            this.mTitleView.setVisibility(similarCarSelectedSelectedGONEViewVISIBLEViewGONE);
        }
        // 0xc pairs the listener bit with invalidate-all, and a null listener is passed to the
        // root as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.title, similarCarTitle);
        }
    }
}
