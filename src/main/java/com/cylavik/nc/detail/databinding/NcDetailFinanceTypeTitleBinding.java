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
 * Binding of nc_detail_finance_type_title: a finance group title with its extra explanation.
 */
public class NcDetailFinanceTypeTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.TextView groupText;

    @NonNull
    public final android.widget.TextView titleText;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem mItem;

    public NcDetailFinanceTypeTitleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleLayout = root.findViewById(R.id.title_layout);
        this.groupText = root.findViewById(R.id.group_text);
        this.titleText = root.findViewById(R.id.title_text);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailFinanceTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_finance_type_title, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFinanceTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailFinanceTypeTitleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItem(@Nullable com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem item) {
        this.mItem = item;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem getItem() {
        return mItem;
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
        groupText.setText(mItem != null ? mItem.groupName : null);
    }
}
