package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_gift: one gift picture.
 */
public class NcDetailItemGiftBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailItemGiftBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.image_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_gift, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemGiftBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;

        imageView.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
