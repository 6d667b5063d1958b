package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_layout_kong_kim_item_view, one entry of the king kong grid: its icon with
 * a corner tag (titleView) and its name (tvTitle). The root (kong_kim_item_layout) takes the click.
 */
public abstract class NcHomeLayoutKongKimItemViewBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final SimpleDraweeView ivIcon;

    public final TextView titleView;

    public final TextView tvTitle;

    @Bindable
    protected KingKongModel mModel;

    @Bindable
    protected boolean mSelected;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeLayoutKongKimItemViewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            SimpleDraweeView ivIcon,
            TextView titleView,
            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivIcon = ivIcon;
        this.titleView = titleView;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(KingKongModel model);

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeLayoutKongKimItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutKongKimItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_kong_kim_item_view, parent, attachToParent);
    }
}
