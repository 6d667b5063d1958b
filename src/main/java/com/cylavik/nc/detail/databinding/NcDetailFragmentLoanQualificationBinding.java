/*
 * Holds the state bound to a loan qualification block: a click listener and an image model as
 * bindable fields, with direct references to the image view and the clickable container. Both
 * values change only through the abstract setters, which a subclass implements to mark them dirty
 * and push them into these views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ImageModel;

public abstract class NcDetailFragmentLoanQualificationBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected ImageModel mImageModel;

    public final SimpleDraweeView draweeView;
    public final LinearLayout clickContainer;

    protected NcDetailFragmentLoanQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       SimpleDraweeView draweeView, LinearLayout clickContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeView = draweeView;
        this.clickContainer = clickContainer;
    }

    public abstract void setImageModel(ImageModel imageModel);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
