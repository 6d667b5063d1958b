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
 * Binding of nc_detail_item_parameters_header: a parameter group header: title and its key parameters.
 */
public class NcDetailItemParametersHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @Nullable
    protected com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra mConfigItemExtra;

    public NcDetailItemParametersHeaderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.llContent = root.findViewById(R.id.ll_content);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemParametersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_parameters_header, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemParametersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemParametersHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConfigItemExtra(@Nullable com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra configItemExtra) {
        this.mConfigItemExtra = configItemExtra;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.ConfigDetailModel.ConfigItemExtra getConfigItemExtra() {
        return mConfigItemExtra;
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
        titleText.setText(mConfigItemExtra != null ? mConfigItemExtra.title : null);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
