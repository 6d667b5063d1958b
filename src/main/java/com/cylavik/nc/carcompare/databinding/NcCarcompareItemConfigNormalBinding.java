package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

/**
 * Base binding of nc_carcompare_item_config_normal: a config row, the item of one car beside the item of the other.
 */
public abstract class NcCarcompareItemConfigNormalBinding extends ViewDataBinding {
    public final Guideline gCenter;
    public final TextView mContentView;
    public final TextView mContentAltView;
    public final TextView mTitleView;
    public final TextView mNextContentView;
    public final TextView mNextContentAltView;
    public final TextView mNextTitleView;
    public final View vCenter;

    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mConfigItem;

    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mNextConfigItem;

    protected NcCarcompareItemConfigNormalBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline gCenter,
            TextView mContentView,
            TextView mContentAltView,
            TextView mTitleView,
            TextView mNextContentView,
            TextView mNextContentAltView,
            TextView mNextTitleView,
            View vCenter) {
        super(bindingComponent, root, localFieldCount);
        this.gCenter = gCenter;
        this.mContentView = mContentView;
        this.mContentAltView = mContentAltView;
        this.mTitleView = mTitleView;
        this.mNextContentView = mNextContentView;
        this.mNextContentAltView = mNextContentAltView;
        this.mNextTitleView = mNextTitleView;
        this.vCenter = vCenter;
    }

    public abstract void setConfigItem(CarCompareDetailModel.ConfigItemBean configItem);

    public abstract void setNextConfigItem(CarCompareDetailModel.ConfigItemBean nextConfigItem);
}
