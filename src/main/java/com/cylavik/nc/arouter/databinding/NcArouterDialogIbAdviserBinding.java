package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding of nc_arouter_dialog_ib_adviser: the adviser's photo, title, texts and phone, and
 * two buttons. The dialog reads the buttons as agreeButton and cancelButton, the same views as
 * nextButton and secondButton.
 */
public abstract class NcArouterDialogIbAdviserBinding extends ViewDataBinding {

    public final ConstraintLayout clContent;

    public final SimpleDraweeView photoImage;

    public final TextView nextButton;

    public final TextView secondButton;

    public final TextView contentText;

    public final TextView phoneText;

    public final TextView phoneTitleText;

    public final TextView subTitleText;

    public final TextView tipsText;

    public final TextView titleText;

    public final TextView agreeButton;

    public final TextView cancelButton;

    @Bindable
    protected IBNetModel.IBDialogBean mDialogBean;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcArouterDialogIbAdviserBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clContent,
            SimpleDraweeView photoImage,
            TextView nextButton,
            TextView secondButton,
            TextView contentText,
            TextView phoneText,
            TextView phoneTitleText,
            TextView subTitleText,
            TextView tipsText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.photoImage = photoImage;
        this.nextButton = nextButton;
        this.secondButton = secondButton;
        this.contentText = contentText;
        this.phoneText = phoneText;
        this.phoneTitleText = phoneTitleText;
        this.subTitleText = subTitleText;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.agreeButton = nextButton;
        this.cancelButton = secondButton;
    }

    public abstract void setDialogBean(IBNetModel.IBDialogBean dialogBean);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static NcArouterDialogIbAdviserBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_arouter_dialog_ib_adviser, null, false);
    }
}
