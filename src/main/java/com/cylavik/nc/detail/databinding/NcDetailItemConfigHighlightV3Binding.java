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
 * Binding of nc_detail_item_config_highlight_v3: one configuration highlight: icon and title.
 */
public class NcDetailItemConfigHighlightV3Binding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView iconView;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigHighLightModel.ListBean mItem;

    @Nullable
    protected int mPosition;

    public NcDetailItemConfigHighlightV3Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemConfigHighlightV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_config_highlight_v3, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemConfigHighlightV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemConfigHighlightV3Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.cylavik.nc.detail.network.model.ConfigHighLightModel.ListBean item) {
        this.mItem = item;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigHighLightModel.ListBean getItem() {
        return mItem;
    }

    public void setPosition(@Nullable int position) {
        this.mPosition = position;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public int getPosition() {
        return mPosition;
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
        if (mItem != null) {
        com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(iconView, mItem.icon);
            titleText.setText(mItem.title);
        }
        getRoot().setPadding(mPosition, 0, 0, 0);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
