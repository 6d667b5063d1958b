package com.cylavik.nc.bizcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.R;
import com.cylavik.nc.core.network.model.multiimage.ImageBody;

/**
 * Binding of nc_bizcore_item_multi_image: one page of the multi-image pager, its picture and the
 * click on it.
 */
public abstract class NcBizcoreItemMultiImageBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;

    @Bindable
    protected ImageBody mItem;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcBizcoreItemMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable ImageBody item);

    @Nullable
    public ImageBody getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcBizcoreItemMultiImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_bizcore_item_multi_image, root, attachToRoot);
    }
}
