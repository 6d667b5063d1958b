/*
 * Defines the binding type for a generic list layout: an included no-wifi binding, a bottom line
 * view, a LoadingView, a RecyclerView and the root LinearLayout are exposed as final fields. Three
 * bindable variables hold the model, view holder and click handler, and they are set through
 * abstract setters for the implementation to bind. inflate builds the tree from
 * nc_mine_generic_list_layout without attaching it to a parent.
 */
package com.cylavik.nc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.record.pojo.GenericListViewHolder;

import common.core.widget.LoadingView;

public abstract class NcMineGenericListLayoutBinding extends ViewDataBinding {

    @Bindable
    protected GenericListModel mModel;
    @Bindable
    protected GenericListViewHolder mViewHolder;
    @Bindable
    protected View.OnClickListener mClickHandler;

    public final NcCoreLayoutNoWifiBinding noWifiLayout;
    public final View vListBottomLine;
    public final LoadingView loadingView;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    protected NcMineGenericListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NcCoreLayoutNoWifiBinding noWifiLayout
        , View vListBottomLine
        , LoadingView loadingView
        , RecyclerView recyclerView
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noWifiLayout = noWifiLayout;
        // Links the included no-wifi binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.noWifiLayout);
        this.vListBottomLine = vListBottomLine;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
    public abstract void setModel(GenericListModel model);
    public abstract void setViewHolder(GenericListViewHolder viewHolder);
    public abstract void setClickHandler(View.OnClickListener clickHandler);

    /**
     * Uses the app-wide default binding component and no parent view.
     */
    public static NcMineGenericListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcMineGenericListLayoutBinding inflate(LayoutInflater inflater
          , Object component
         ) {
        return ((NcMineGenericListLayoutBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.nc_mine_generic_list_layout
            , null
            , false
            , component
        ));
    }
}
