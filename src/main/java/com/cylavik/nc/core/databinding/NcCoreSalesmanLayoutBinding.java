package com.cylavik.nc.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.base.DirectConnectModel.SellerInfo;
import com.cylavik.nc.core.base.DirectConnectModel.TitleBeanBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_core_salesman_layout, the direct-connect entry: the salesman's photo and the
 * entry's title and subtitle in an animated container (llContainer).
 */
public abstract class NcCoreSalesmanLayoutBinding extends ViewDataBinding {

    public final LinearLayout llContainer;

    public final SimpleDraweeView ivAvatar;

    public final TextView tvName;

    public final TextView tvSubTitle;

    @Bindable
    protected SellerInfo mSellerInfo;

    @Bindable
    protected TitleBeanBean mTitleBean;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcCoreSalesmanLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llContainer,
            SimpleDraweeView ivAvatar,
            TextView tvName,
            TextView tvSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setSellerInfo(SellerInfo sellerInfo);

    public abstract void setTitleBean(TitleBeanBean titleBean);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcCoreSalesmanLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcCoreSalesmanLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_core_salesman_layout, parent, attachToParent);
    }
}
