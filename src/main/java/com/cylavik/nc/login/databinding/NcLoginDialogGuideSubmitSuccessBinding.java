package com.cylavik.nc.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.model.GuideSubmitSuccessModel;

/**
 * Binding of the dialog shown before the choose-car form is submitted
 * (nc_login_dialog_guide_submit_success): the server's texts, the consult button and a close icon.
 */
public abstract class NcLoginDialogGuideSubmitSuccessBinding extends ViewDataBinding {
    public final ImageView ivClose;

    public final TextView tvNeedConsult;

    @Bindable
    protected GuideSubmitSuccessModel mModel;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLoginDialogGuideSubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ImageView ivClose,
                                                     TextView tvNeedConsult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvNeedConsult = tvNeedConsult;
    }

    public abstract void setModel(GuideSubmitSuccessModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static NcLoginDialogGuideSubmitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NcLoginDialogGuideSubmitSuccessBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NcLoginDialogGuideSubmitSuccessBinding>inflateInternal(inflater,
                R.layout.nc_login_dialog_guide_submit_success, (ViewGroup) null, false, component);
    }
}
