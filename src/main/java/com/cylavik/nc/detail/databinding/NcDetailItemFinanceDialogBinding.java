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

    /** The whole row, under the name that FinanceDetailAdapter reads. */
    @NonNull
    public final View itemLayout;

    /** The same view as llPayExtraTip, under the name that FinanceDetailAdapter reads. */
    @NonNull
    public final LinearLayout payExtraLayout;

    /** The same view as bottomDivider, under the name that FinanceDetailAdapter reads. */
    @NonNull
    public final View divider;

    /** The plan's choices, as a tab bar that FinanceDetailAdapter adds. */
    @NonNull
    public final LinearLayout tabContainer;

    /** The plan's explain lines, which FinanceDetailAdapter adds. */
    @NonNull
    public final LinearLayout explainContainer;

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
        this.tabContainer = tabContainer;
        this.explainContainer = explainContainer;
        this.itemLayout = _root;
        this.payExtraLayout = llPayExtraTip;
        this.divider = bottomDivider;
    }

    public abstract void setPlanItem(FinanceDetailModel.PlanItemBean planItem);

    public FinanceDetailModel.PlanItemBean getPlanItem() {
        return planItem;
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
