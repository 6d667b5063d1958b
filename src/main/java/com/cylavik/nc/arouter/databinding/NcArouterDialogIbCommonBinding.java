package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.network.ib.IBNetModel;

/**
 * Base binding of nc_arouter_dialog_ib_common: a prompt image, title, tips, the phone and two
 * buttons. The dialog reads the buttons as agreeButton and cancelButton, the same views as
 * nextButton and phoneNumber1Button.
 */
public abstract class NcArouterDialogIbCommonBinding extends ViewDataBinding {

    public final ImageView ivPrompt;

    public final LinearLayout llPhoneContainer;

    public final TextView nextButton;

    public final TextView phoneNumber1Button;

    public final TextView phoneText;

    public final TextView phoneTitleText;

    public final TextView tipsText;

    public final TextView titleText;

    public final View vLineHor;

    public final View vLineVer;

    public final TextView agreeButton;

    public final TextView cancelButton;

    @Bindable
    protected IBNetModel.IBDialogBean mDialogBean;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcArouterDialogIbCommonBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivPrompt,
            LinearLayout llPhoneContainer,
            TextView nextButton,
            TextView phoneNumber1Button,
            TextView phoneText,
            TextView phoneTitleText,
            TextView tipsText,
            TextView titleText,
            View vLineHor,
            View vLineVer) {
        super(bindingComponent, root, localFieldCount);
        this.ivPrompt = ivPrompt;
        this.llPhoneContainer = llPhoneContainer;
        this.nextButton = nextButton;
        this.phoneNumber1Button = phoneNumber1Button;
        this.phoneText = phoneText;
        this.phoneTitleText = phoneTitleText;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.vLineHor = vLineHor;
        this.vLineVer = vLineVer;
        this.agreeButton = nextButton;
        this.cancelButton = phoneNumber1Button;
    }

    public abstract void setDialogBean(IBNetModel.IBDialogBean dialogBean);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static NcArouterDialogIbCommonBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_arouter_dialog_ib_common, null, false);
    }
}
