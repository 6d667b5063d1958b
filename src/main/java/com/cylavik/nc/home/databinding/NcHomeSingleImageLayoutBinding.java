package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_single_image_layout, one picture of a picture grid.
 */
public abstract class NcHomeSingleImageLayoutBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    public final SimpleDraweeView imageView;

    @Bindable
    protected String mImageUrl;

    protected NcHomeSingleImageLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rootLayout,
            SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    public abstract void setImageUrl(String imageUrl);

    public static NcHomeSingleImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeSingleImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_single_image_layout, parent, attachToParent);
    }
}
