package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel.DataBean;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_beginner_layout, the beginner entry: one picture that opens its target.
 */
public abstract class NcHomeItemBeginnerLayoutBinding extends ViewDataBinding {
    public final SimpleDraweeView imageView;

    @Bindable
    protected DataBean mData;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeItemBeginnerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setData(DataBean data);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeItemBeginnerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemBeginnerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_beginner_layout, parent, attachToParent);
    }
}
