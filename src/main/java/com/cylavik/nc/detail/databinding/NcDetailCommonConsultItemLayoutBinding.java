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
 * Binding of nc_detail_common_consult_item_layout: one common question.
 */
public class NcDetailCommonConsultItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @Nullable
    protected com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel.ConsultItem mConsultItem;

    @Nullable
    protected android.view.View.OnClickListener mClickListener;

    public NcDetailCommonConsultItemLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    @NonNull
    public static NcDetailCommonConsultItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_common_consult_item_layout, root, attachToRoot);
    }

    @NonNull
    public static NcDetailCommonConsultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailCommonConsultItemLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public void setConsultItem(@Nullable com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel.ConsultItem consultItem) {
        this.mConsultItem = consultItem;
        mDirtyFlags = 1;
        requestRebind();
    }

    @Nullable
    public com.cylavik.nc.detail.modulesrevision.commonconsult.model.CommonConsultModel.ConsultItem getConsultItem() {
        return mConsultItem;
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
        titleView.setText(mConsultItem != null ? mConsultItem.title : null);
        titleView.setOnClickListener(mClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
