/*
 * Writes a CarDeliveryModel's title, timeliness text and button text into three text views inside
 * a constraint layout, and attaches one click listener to both the layout and the button. Each
 * setter sets a dirty bit and requests a rebind. executeBindings takes the bits and updates only
 * the affected views. The button and timeliness views are hidden when their text is empty, and the
 * timeliness text is rendered as HTML. A fixed style is applied to the button only on a full
 * refresh.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFragmentCarDeliveryBindingImpl extends NcDetailFragmentCarDeliveryBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            // No embedded layouts and no id-only views: all four slots passed to mapBindings are
            // bound views.
            sIncludes = null;
            sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public NcDetailFragmentCarDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentCarDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing is observed. Slot 0 is the container, 1 the title, 2
        // the timeliness text and 3 the button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.buttonView.setTag(null);
        this.timelinessView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because it falls in every update mask below (0x6,
                // 0x5 and 0x4).
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.deliveryModel == variableId) {
            setDeliveryModel((com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 reruns only the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setDeliveryModel(@Nullable com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel DeliveryModel) {
        this.mDeliveryModel = DeliveryModel;
        synchronized(this) {
            // 0x2 reruns only the text and visibility block; the button style is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change can mark the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a concurrent setter's bit lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int modelButtonTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelButtonText = null;
        boolean modelButtonTextIsEmpty = false;
        int modelTimelinessHtmlIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelTitle = null;
        com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel model = mDeliveryModel;
        java.lang.String modelTimelinessHtml = null;
        boolean modelTimelinessHtmlIsEmpty = false;

        // 0x6 is the model or a full refresh. A null model leaves all three strings null, so
        // TextUtils.isEmpty reports true and both the button and timeliness views become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.buttonText
                    modelButtonText = model.buttonText;
                    // read model.timelinessHtml
                    modelTimelinessHtml = model.timelinessHtml;
                    // read model.title
                    modelTitle = model.title;
                }


                // read TextUtils.isEmpty(model.buttonText)
                modelButtonTextIsEmpty = android.text.TextUtils.isEmpty(modelButtonText);
                // read TextUtils.isEmpty(model.timelinessHtml)
                modelTimelinessHtmlIsEmpty = android.text.TextUtils.isEmpty(modelTimelinessHtml);
            // Bits from 0x8 up stay local to this pass and only mark which branch each condition
            // took.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelButtonTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelTimelinessHtmlIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(model.buttonText) ? View.GONE : View.VISIBLE
                modelButtonTextIsEmptyViewGONEViewVISIBLE = modelButtonTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(model.timelinessHtml) ? View.GONE : View.VISIBLE
                modelTimelinessHtmlIsEmptyViewGONEViewVISIBLE = modelTimelinessHtmlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The layout and the button share one listener; passing null removes it from both.
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setOnClickListener(clickListener);
            this.buttonView.setOnClickListener(clickListener);
        }
        // Example: buttonText "" gives View.GONE for the button, and the empty text is still
        // written to it; a non-empty timelinessHtml makes the timeliness view VISIBLE and goes
        // through the HTML adapter rather than plain setText.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonView.setVisibility(modelButtonTextIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, modelButtonText);
            this.timelinessView.setVisibility(modelTimelinessHtmlIsEmptyViewGONEViewVISIBLE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.timelinessView, modelTimelinessHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        // Only the full-refresh bit reaches this block, so the color resource and the two numbers
        // are applied after construction and after each invalidateAll, never for a plain model or
        // listener change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.buttonView, 
                getColorFromResource(buttonView, R.color.nc_core_color_fffff5eb),
                0,
                9);
        }
    }
}
