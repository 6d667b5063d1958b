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
 * Binding of nc_detail_full_dialog_title_layout: a title row of the full-price dialog.
 */
public class NcDetailFullDialogTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView priceText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FullDialogModel.Body mBody;

    public NcDetailFullDialogTitleLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.contentText = root.findViewById(R.id.content_text);
        this.priceText = root.findViewById(R.id.price_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFullDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_full_dialog_title_layout, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFullDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFullDialogTitleLayoutBinding bind(@NonNull View view) {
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
            titleText.setText(mBody.title);
            contentText.setText(mBody.content != null ? mBody.content : mBody.subTitle);
            priceText.setText(mBody.price);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
