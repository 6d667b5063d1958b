/*
 * Concrete binding for the index comment dialog layout. Each setter stores its variable, marks a
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits under a lock
 * and updates only the views whose inputs changed. Bit 0x1 is the model, 0x2 the click listener
 * and 0x4 forces everything. Mask 0x5 selects model work and 0x6 listener work, and each also
 * fires on a full invalidation. There are no observable fields, so changes inside the model object
 * are picked up only when setModel is called again.
 */
package com.cylavik.nc.pop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.pop.BR;

public class NcPopDialogIndexCommentBindingImpl extends NcPopDialogIndexCommentBinding {

    /**
     * Both are null because the layout has no includes and no views found by id only. Every view
     * is reached through its binding tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public NcPopDialogIndexCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps six views: index 0 is the root LinearLayout, 1 to 4 are the image, title, subtitle
        // and confirm button, and 5 is the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcPopDialogIndexCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag after mapping removes the binding markers the layout placed on these
        // views.
        this.closeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subTitleView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call replaces that with 0x4. The first
        // pass then fills every view and wires the listener even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, since 0x4 already covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves the binding unchanged and returns false, so the caller can
        // tell the id is not held here.
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.core.network.model.IndexCommentDialogModel) variable);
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
    public void setModel(IndexCommentDialogModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. With dirty 0x1, the 0x5 checks pass and the 0x6 checks
            // fail, so the text and image refresh while the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // With dirty 0x2 only the listener steps run, and the texts and image are not touched.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter called during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageViewImage = null;
        android.view.View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListenerNull = null;
        java.lang.String modelImage = null;
        com.cylavik.nc.core.network.model.IndexCommentDialogModel model = mModel;
        java.lang.String modelTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String modelSubTitle = null;
        java.lang.String modelButtonText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all four strings null. The three texts are then set to null
                // and the image adapter receives a null value.
                if (model != null) {
                    // read model.image
                    modelImage = model.image;
                    // read model.title
                    modelTitle = model.title;
                    // read model.subTitle
                    modelSubTitle = model.subTitle;
                    // read model.buttonText
                    modelButtonText = model.buttonText;
                }
        }
        // A null listener passes through as null, which clears the listener on both views.
        if ((dirtyFlags & 0x6L) != 0) {

                // read clickListener
                clickListenerOnClickAndroidViewViewOnClickListenerNull = ((clickListener) != (null)) ? clickListener : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read imageViewImage
                imageViewImage = modelImage;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves both the close icon and the confirm button. The receiver tells
            // them apart by the clicked view.
            this.closeView.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListenerNull);
            this.confirmButton.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, imageViewImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, modelButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: clickListener
        0x4L: invalidate all
    flag mapping end*/
}
