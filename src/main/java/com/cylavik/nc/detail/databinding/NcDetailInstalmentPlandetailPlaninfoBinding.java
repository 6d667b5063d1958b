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
 * Binding of nc_detail_instalment_plandetail_planinfo: the plan: its name and figures.
 */
public class NcDetailInstalmentPlandetailPlaninfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.LinearLayout contentContainer;

    @Nullable
    protected com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem mFinanceItem;

    public NcDetailInstalmentPlandetailPlaninfoBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.name_text);
        this.contentContainer = root.findViewById(R.id.content_container);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailInstalmentPlandetailPlaninfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_instalment_plandetail_planinfo, root, attachToRoot);
    }

    @NonNull
    public static NcDetailInstalmentPlandetailPlaninfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailInstalmentPlandetailPlaninfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setFinanceItem(@Nullable com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem financeItem) {
        this.mFinanceItem = financeItem;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.FinanceItem getFinanceItem() {
        return mFinanceItem;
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
        contentContainer.removeAllViews();
        if (mFinanceItem == null) {
            return;
        }
        nameText.setText(mFinanceItem.planName);
        if (mFinanceItem.contentList != null) {
            for (com.cylavik.nc.detail.network.model.FinanceDetailImproveModel.ContentItem content : mFinanceItem.contentList) {
                android.widget.TextView cell = new android.widget.TextView(contentContainer.getContext());
                cell.setText(content.topText + " " + content.bottomText + (content.bottomUnit != null ? content.bottomUnit : ""));
                contentContainer.addView(cell);
            }
        }
    }
}
