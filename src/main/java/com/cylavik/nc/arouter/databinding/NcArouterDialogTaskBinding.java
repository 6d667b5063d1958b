/*
 * Declares the task dialog binding with a click-listener and an IBDialogBean variable, three
 * public view references and inflate helpers for the task layout. The setters are abstract; a
 * subclass stores each value and schedules a rebind.
 */
package com.cylavik.nc.arouter.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.R;

public abstract class NcArouterDialogTaskBinding extends ViewDataBinding {
    
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean mDialogBean;
    /**
     * taskIcon is an ImageView; the image URL is bound to a separate view that is not exposed
     * here, and taskIcon receives only the click listener.
     */
    public final android.widget.ImageView taskIcon;
    public final android.widget.TextView taskTitle;
    public final android.widget.TextView taskAction;

    protected NcArouterDialogTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView taskIcon, android.widget.TextView taskTitle, android.widget.TextView taskAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskIcon = taskIcon;
        this.taskTitle = taskTitle;
        this.taskAction = taskAction;
    }

    public abstract void setDialogBean(com.cylavik.nc.core.network.ib.IBNetModel.IBDialogBean dialogBean);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static NcArouterDialogTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcArouterDialogTaskBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Parent is null and attachToRoot false, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.<NcArouterDialogTaskBinding>inflateInternal(inflater, R.layout.nc_arouter_dialog_task, null, false, bindingComponent);
    }
}
