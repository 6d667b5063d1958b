package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.FinanceStageItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_detail_weex_component_finance_item: the finance-stage card that the Weex
 * component shows (its advantage picture and text, and the extra-config line).
 */
public abstract class NcDetailWeexComponentFinanceItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView advantageText;

    @NonNull
    public final TextView configDesc;

    @Bindable
    protected FinanceStageItemBean financeItem;

    protected NcDetailWeexComponentFinanceItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout container, SimpleDraweeView image, TextView advantageText, TextView configDesc) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.advantageText = advantageText;
        this.configDesc = configDesc;
    }

    public abstract void setFinanceItem(@Nullable FinanceStageItemBean financeItem);
}
