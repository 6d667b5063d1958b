package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

/**
 * Binding of nc_detail_item_full_price_include: a full-price plan's title and cost list
 * (contentList is the same list as recyclerView).
 */
public class NcDetailItemFullPriceIncludeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout frame;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;

    public NcDetailItemFullPriceIncludeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.frame = root.findViewById(R.id.frame);
        this.titleView = root.findViewById(R.id.title_view);
        this.contentList = recyclerView;
        setRootTag(root);
    }

    @NonNull
    public static NcDetailItemFullPriceIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_full_price_include, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFullPriceIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailItemFullPriceIncludeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setCombo(@Nullable FullPricePlanModel.ComboBean combo) {
        titleView.setText(combo == null ? null : combo.title);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
