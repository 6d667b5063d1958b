package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;

/**
 * Binding of nc_detail_item_finance_dialog: the views and variables that NcDetailItemFinanceDialogBindingImpl binds.
 */
public abstract class NcDetailItemFinanceDialogBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llPayExtraTip;

    @NonNull
    public final LinearLayout llDownPaymentPrice;

    @NonNull
    public final LinearLayout llMonthInstalment;

    @NonNull
    public final LinearLayout llNumberPeriods;

    @NonNull
    public final LinearLayout llPayExtra;

    @NonNull
    public final LinearLayout llAdvantage;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvFirstTopText;

    @NonNull
    public final TextView tvFirstBottomText;

    @NonNull
    public final TextView tvFirstBottomUnit;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvSecondTopText;

    @NonNull
    public final TextView tvThirdTopText;

    @NonNull
    public final View viewMargin;

    /**
     * The names FinanceDetailAdapter reads: the whole row, the choices' tab bar and the plan's
     * explain lines (containers it fills), the pay-extra tip it makes clickable, the divider.
     */
    @NonNull
    public final View itemLayout;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final View payExtraLayout;

    @NonNull
    public final LinearLayout explainContainer;

    @NonNull
    public final View divider;

    @Bindable
    protected FinanceDetailModel.PlanItemBean planItem;

    protected NcDetailItemFinanceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomDivider
            , LinearLayout llContent
            , LinearLayout llPayExtraTip
            , LinearLayout llDownPaymentPrice
            , LinearLayout llMonthInstalment
            , LinearLayout llNumberPeriods
            , LinearLayout llPayExtra
            , LinearLayout llAdvantage
            , LinearLayout llTitle
            , RelativeLayout rlContent
            , RelativeLayout rlTitle
            , TextView tvDetails
            , TextView tvFirstTopText
            , TextView tvFirstBottomText
            , TextView tvFirstBottomUnit
            , TextView tvGroupName
            , TextView tvSecondTopText
            , TextView tvThirdTopText
            , View viewMargin
            , LinearLayout tabContainer
            , LinearLayout explainContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.llContent = llContent;
        this.llPayExtraTip = llPayExtraTip;
        this.llDownPaymentPrice = llDownPaymentPrice;
        this.llMonthInstalment = llMonthInstalment;
        this.llNumberPeriods = llNumberPeriods;
        this.llPayExtra = llPayExtra;
        this.llAdvantage = llAdvantage;
        this.llTitle = llTitle;
        this.rlContent = rlContent;
        this.rlTitle = rlTitle;
        this.tvDetails = tvDetails;
        this.tvFirstTopText = tvFirstTopText;
        this.tvFirstBottomText = tvFirstBottomText;
        this.tvFirstBottomUnit = tvFirstBottomUnit;
        this.tvGroupName = tvGroupName;
        this.tvSecondTopText = tvSecondTopText;
        this.tvThirdTopText = tvThirdTopText;
        this.viewMargin = viewMargin;
        this.itemLayout = _root;
        this.tabContainer = tabContainer;
        this.payExtraLayout = llPayExtraTip;
        this.explainContainer = explainContainer;
        this.divider = bottomDivider;
    }

    public abstract void setPlanItem(@Nullable FinanceDetailModel.PlanItemBean planItem);

    @Nullable
    public FinanceDetailModel.PlanItemBean getPlanItem() {
        return planItem;
    }

    /**
     * The adapter's name for the plan variable.
     */
    public void setData(@Nullable FinanceDetailModel.PlanItemBean data) {
        setPlanItem(data);
    }

    @NonNull
    public static NcDetailItemFinanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_finance_dialog, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFinanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_finance_dialog, null, false);
    }

    public static NcDetailItemFinanceDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
