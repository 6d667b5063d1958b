package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.individuation.IndividuationModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_layout_individual_activity, a personal activity: one picture.
 */
public abstract class NcHomeLayoutIndividualActivityBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final SimpleDraweeView imageView;

    @Bindable
    protected IndividuationModel mModel;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeLayoutIndividualActivityBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container,
            SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }

    public abstract void setModel(IndividuationModel model);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeLayoutIndividualActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutIndividualActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_individual_activity, parent, attachToParent);
    }
}
