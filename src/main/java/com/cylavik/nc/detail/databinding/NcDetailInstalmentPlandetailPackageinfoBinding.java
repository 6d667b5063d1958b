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
 * Binding of nc_detail_instalment_plandetail_packageinfo: the plan's packages: title and list.
 */
public class NcDetailInstalmentPlandetailPackageinfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    protected com.cylavik.nc.core.network.model.HeaderBean mHeader;

    public NcDetailInstalmentPlandetailPackageinfoBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailInstalmentPlandetailPackageinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_instalment_plandetail_packageinfo, root, attachToRoot);
    }

    @NonNull
    public static NcDetailInstalmentPlandetailPackageinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailInstalmentPlandetailPackageinfoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setHeader(@Nullable com.cylavik.nc.core.network.model.HeaderBean header) {
        this.mHeader = header;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.core.network.model.HeaderBean getHeader() {
        return mHeader;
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
        titleText.setText(mHeader != null ? mHeader.title : null);
    }
}
