/*
 * Declares the image model variable, the image view and the included header binding for a single
 * image module, and leaves setImageModel to a subclass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modulesrevision.singleimage.model.SingleImageModel;

public abstract class SingleImageBaseBinding extends ViewDataBinding {
    // variables
    protected SingleImageModel mImageModel;
    public final HeaderLayoutBinding headerInclude;
    public final SimpleDraweeView imageView;
    // setters
    public abstract void setImageModel(SingleImageModel imageModel);

    protected SingleImageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SimpleDraweeView imageView
            , HeaderLayoutBinding headerInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.headerInclude = headerInclude;
        // Registers the header as a child binding; it comes after the assignment because it reads
        // the field.
        setContainedBinding(this.headerInclude);
    }
}
