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
 * Binding of nc_detail_item_full_price_content: one cost of a full-price plan: name and amount.
 */
public class NcDetailItemFullPriceContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView valueView;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FullPricePlanModel.ContentItem mContentItem;

    @Nullable
    protected int mHidden;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailItemFullPriceContentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        this.valueView = root.findViewById(R.id.value_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemFullPriceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_content, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFullPriceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemFullPriceContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setContentItem(@Nullable com.cylavik.nc.detail.network.model.FullPricePlanModel.ContentItem contentItem) {
        this.mContentItem = contentItem;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.FullPricePlanModel.ContentItem getContentItem() {
        return mContentItem;
    }

    public void setHidden(@Nullable int hidden) {
        this.mHidden = hidden;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public int getHidden() {
        return mHidden;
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
        if (mContentItem != null) {
            titleView.setText(mContentItem.leftText);
            valueView.setText(mContentItem.htmlText != null ? android.text.Html.fromHtml(mContentItem.htmlText) : null);
        }
        titleView.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
