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
 * Binding of nc_detail_finance_type_folder: the fold row of a finance group.
 */
public class NcDetailFinanceTypeFolderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView folderText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem mItem;

    public NcDetailFinanceTypeFolderBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.folderText = root.findViewById(R.id.folder_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFinanceTypeFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_finance_type_folder, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFinanceTypeFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFinanceTypeFolderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem item) {
        this.mItem = item;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem getItem() {
        return mItem;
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
            folderText.setText(mItem.isFold ? "\u5c55\u5f00" : "\u6536\u8d77");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
