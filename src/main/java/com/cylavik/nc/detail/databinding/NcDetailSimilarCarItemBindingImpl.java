/*
 * Binds one similar-car row. The title text comes from the car, the click listener goes on the
 * whole row, and the selected flag swaps an image and a second text view. When selected, the text
 * is visible and the image is gone; otherwise the image is visible and the text is gone. Each
 * setter sets one bit and requests a rebind. executeBindings takes and clears the flags and
 * touches only the views whose inputs changed. Nothing is observed, so only the setters and
 * invalidateAll start a pass.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailSimilarCarItemBindingImpl extends NcDetailSimilarCarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id. All four views come from slots 0 to
        // 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public NcDetailSimilarCarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the row layout, 1 for the title, 2 for the second text view and
        // 3 for the image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailSimilarCarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.carImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested below (0x9, 0xa, 0xc), so a full pass sets the
                // title, both visibilities and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three variables.
        if (BR.similarCar == variableId) {
            setSimilarCar((com.cylavik.nc.detail.network.model.SimilarCarModel.SimilarCar) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimilarCar(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.SimilarCar similarCar) {
        this.mSimilarCar = similarCar;
        synchronized(this) {
            // Bit 0x1 selects mask 0x9, which re-reads and sets the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.similarCar);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x2 selects mask 0xa, which recomputes both the image and the text visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 selects mask 0xc, which sets the row listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a setter called mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.SimilarCarModel.SimilarCar similarCar = mSimilarCar;
        java.lang.String similarCarTitle = null;
        boolean selectedBoolean = false;
        int carImageVisibility = 0;
        java.lang.Boolean selected = mSelected;
        int textVisibility = 0;
        android.view.View.OnClickListener clickListener = mClickListener;

        // A null car leaves similarCarTitle null, and that null is still passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {

                if (similarCar != null) {
                    // read similarCar.title
                    similarCarTitle = similarCar.title;
                }
        }
        // An unset (null) selection unboxes to false. For example, selected TRUE gives image GONE
        // and text VISIBLE, while null or FALSE gives image VISIBLE and text GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read safeUnbox(selected)
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                // The branch bits go only into the local copy and are not stored back to
                // mDirtyFlags.
                if((dirtyFlags & 0xaL) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(selectedBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(selected) ? View.GONE : View.VISIBLE
                    carImageVisibility = ((selectedBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                    textVisibility = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.carImage.setVisibility(carImageVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(textVisibility);
        }
        // A null listener is set as is on the row.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, similarCarTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): similarCar
        flag 1 (0x2L): selected
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): safeUnbox(selected) is false
        flag 5 (0x20L): safeUnbox(selected) is true
        flag 6 (0x40L): safeUnbox(selected) is false
        flag 7 (0x80L): safeUnbox(selected) is true
    flag mapping end*/
}
