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
 * Binding of nc_detail_item_full_price_detail: one part of the full price: title, content and its prices.
 */
public class NcDetailItemFullPriceDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    protected com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel.ItemModel mItemModel;

    public NcDetailItemFullPriceDetailBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.contentText = root.findViewById(R.id.content_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemFullPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_detail, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFullPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemFullPriceDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItemModel(@Nullable com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel.ItemModel itemModel) {
        this.mItemModel = itemModel;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.subpage.fullpricenew.model.FullPriceDetailModel.ItemModel getItemModel() {
        return mItemModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected void executeBindings() {
        if (mItemModel != null) {
            titleText.setText(mItemModel.title);
            contentText.setText(mItemModel.content);
        }
    }
}
