package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.network.cpl.CPLNetModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding of nc_arouter_dialog_cpl, the consult sheet: the car, the name, phone and city
 * fields, the permission switch and the submit button. The dialog reads the name field as etName
 * and the switch as cbAllow, the same views as tvName and swButton.
 */
public abstract class NcArouterDialogCplBinding extends ViewDataBinding {

    public final ImageView ivClose;

    public final View lineChange;

    public final View lineCity;

    public final View lineName;

    public final View linePhone;

    public final LinearLayout llChange;

    public final LinearLayout llCity;

    public final LinearLayout llName;

    public final LinearLayout llPhone;

    public final LinearLayout rlCarInfo;

    public final SimpleDraweeView sdvCarImage;

    public final Switch swButton;

    public final TextView tvCarTitle;

    public final TextView tvCity;

    public final TextView tvCityTitle;

    public final TextView tvColor;

    public final TextView tvColorTitle;

    public final TextView tvComplianceMessage;

    public final EditText tvName;

    public final TextView tvPhone;

    public final TextView tvPrice;

    public final TextView tvPriceTitle;

    public final TextView tvSubmit;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final EditText etName;

    public final Switch cbAllow;

    @Bindable
    protected CPLNetModel model;

    @Bindable
    protected View.OnClickListener clickHandler;

    protected NcArouterDialogCplBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivClose,
            View lineChange,
            View lineCity,
            View lineName,
            View linePhone,
            LinearLayout llChange,
            LinearLayout llCity,
            LinearLayout llName,
            LinearLayout llPhone,
            LinearLayout rlCarInfo,
            SimpleDraweeView sdvCarImage,
            Switch swButton,
            TextView tvCarTitle,
            TextView tvCity,
            TextView tvCityTitle,
            TextView tvColor,
            TextView tvColorTitle,
            TextView tvComplianceMessage,
            EditText tvName,
            TextView tvPhone,
            TextView tvPrice,
            TextView tvPriceTitle,
            TextView tvSubmit,
            TextView tvSubtitle,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.lineChange = lineChange;
        this.lineCity = lineCity;
        this.lineName = lineName;
        this.linePhone = linePhone;
        this.llChange = llChange;
        this.llCity = llCity;
        this.llName = llName;
        this.llPhone = llPhone;
        this.rlCarInfo = rlCarInfo;
        this.sdvCarImage = sdvCarImage;
        this.swButton = swButton;
        this.tvCarTitle = tvCarTitle;
        this.tvCity = tvCity;
        this.tvCityTitle = tvCityTitle;
        this.tvColor = tvColor;
        this.tvColorTitle = tvColorTitle;
        this.tvComplianceMessage = tvComplianceMessage;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvPriceTitle = tvPriceTitle;
        this.tvSubmit = tvSubmit;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.etName = tvName;
        this.cbAllow = swButton;
    }

    public abstract void setModel(CPLNetModel model);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /** The click handler under the name the dialog sets it by. */
    public void setListener(View.OnClickListener listener) {
        setClickHandler(listener);
    }

    public static NcArouterDialogCplBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_arouter_dialog_cpl, null, false);
    }
}
