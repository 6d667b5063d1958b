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
 * Binding of nc_detail_full_dialog_img_item_layout: a picture row of the full-price dialog.
 */
public class NcDetailFullDialogImgItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FullDialogModel.Body mBody;

    public NcDetailFullDialogImgItemLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFullDialogImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_full_dialog_img_item_layout, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFullDialogImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFullDialogImgItemLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setBody(@Nullable com.cylavik.nc.detail.network.model.FullDialogModel.Body body) {
        this.mBody = body;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.FullDialogModel.Body getBody() {
        return mBody;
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
        if (mBody != null) {
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(imageView, mBody.content);
            titleText.setText(mBody.title);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
