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
 * Binding of nc_detail_item_dialog_config: one row of the configuration dialog.
 */
public class NcDetailItemDialogConfigBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    @Nullable
    protected String mText;

    public NcDetailItemDialogConfigBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textView = root.findViewById(R.id.text_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemDialogConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_dialog_config, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemDialogConfigBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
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
        textView.setText(mText);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
