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
 * Binding of nc_detail_instalment_plandetail_text: a text of the plan with its alert notes.
 */
public class NcDetailInstalmentPlandetailTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.LinearLayout alertContainer;

    @Nullable
    protected com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel mItemModel;

    @Nullable
    protected com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener mClickListener;

    public NcDetailInstalmentPlandetailTextBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textView = root.findViewById(R.id.text_view);
        this.alertContainer = root.findViewById(R.id.alert_container);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailInstalmentPlandetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_instalment_plandetail_text, root, attachToRoot);
    }

    @NonNull
    public static NcDetailInstalmentPlandetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailInstalmentPlandetailTextBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setItemModel(@Nullable com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel itemModel) {
        this.mItemModel = itemModel;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel getItemModel() {
        return mItemModel;
    }

    public void setClickListener(@Nullable com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener clickListener) {
        this.mClickListener = clickListener;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener getClickListener() {
        return mClickListener;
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
        alertContainer.removeAllViews();
        if (mItemModel == null) {
            return;
        }
        textView.setText(mItemModel.text);
        if (mItemModel.alertTexts != null) {
            for (final com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean alert : mItemModel.alertTexts) {
                android.widget.TextView row = new android.widget.TextView(alertContainer.getContext());
                row.setText(alert.mTextAlertTitle);
                row.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(alert);
                    }
                });
                alertContainer.addView(row);
            }
        }
    }
}
