/*
 * Subclass of the dialog binding that writes the title into the title text view and puts the click
 * listener on the image view. Setters store the value, set a dirty bit and schedule a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the view whose input
 * changed. The recycler and divider views are located but never written here.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class SimilarCarsListBinding extends SimilarCarsDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The divider and recycler are found by id into slots 3 and 4; the other views come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.view_divider, 3);
        sViewsWithIds.put(DetailResources.ViewIds.rv_similar_cars, 4);
    }

    // views
    private final ConstraintLayout mRootLayout;

    // bit 0: title, bit 1: click listener, bit 2: invalidate all
    private long mDirtyFlags = -1;

    public SimilarCarsListBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root, 1 the title, 2 the image, 3 the divider and 4 the recycler.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SimilarCarsListBinding(DataBindingComponent bindingComponent, View view,
                                   Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        // Only the views found by tag have their tags cleared.
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both masks that executeBindings uses (0x6 and 0x5), so it forces every
            // write.
            mDirtyFlags = 0x4L;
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        java.lang.String title = this.mTitle;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes only on the image view; the title view gets none.
            this.imageView.setOnClickListener(clickListener);
        }
        // 0x5 is title plus invalidate-all, so setTitle(null) passes null to the view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
