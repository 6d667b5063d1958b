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
 * Binding of nc_detail_config_detail_space_lwh_type: the length, width and height picture of the space section.
 */
public class NcDetailConfigDetailSpaceLwhTypeBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView photoView;

    @NonNull
    public final android.widget.TextView lengthText;

    @NonNull
    public final android.widget.TextView widthText;

    @NonNull
    public final android.widget.TextView heightText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData mConfigItem;

    public NcDetailConfigDetailSpaceLwhTypeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.photoView = root.findViewById(R.id.photo_view);
        this.lengthText = root.findViewById(R.id.length_text);
        this.widthText = root.findViewById(R.id.width_text);
        this.heightText = root.findViewById(R.id.height_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailConfigDetailSpaceLwhTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_config_detail_space_lwh_type, root, attachToRoot);
    }

    @NonNull
    public static NcDetailConfigDetailSpaceLwhTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailConfigDetailSpaceLwhTypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConfigItem(@Nullable com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData configItem) {
        this.mConfigItem = configItem;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.CarConfigSpaceModel.ConfigItemData getConfigItem() {
        return mConfigItem;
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
        if (mConfigItem != null) {
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(photoView, mConfigItem.photo);
            lengthText.setText(mConfigItem.length);
            widthText.setText(mConfigItem.width);
            heightText.setText(mConfigItem.height);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
