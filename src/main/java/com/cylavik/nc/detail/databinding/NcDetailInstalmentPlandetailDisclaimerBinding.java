/*
 * Declares the bindable instalment plan item for a disclaimer layout; its bound view and setItem
 * both live in the implementation.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.subpage.instalmentplandetail.pojo.InstalmentPlanDetailItemModel;

public abstract class NcDetailInstalmentPlandetailDisclaimerBinding extends ViewDataBinding {

    @Bindable
    protected InstalmentPlanDetailItemModel mItem;

    protected NcDetailInstalmentPlandetailDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(InstalmentPlanDetailItemModel item);

}
