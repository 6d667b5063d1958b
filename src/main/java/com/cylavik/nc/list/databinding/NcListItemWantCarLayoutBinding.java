/*
 * Gives callers direct access to the eleven views of nc_list_item_want_car_layout through public
 * final fields that the constructor sets once. It holds two bindable variables, a click listener
 * and a WantCarViewHolder, whose abstract setters subclasses implement. The static bindView
 * methods turn an already inflated view of that layout into this binding type.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.wantcar.pojo.WantCarViewHolder;

public abstract class NcListItemWantCarLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout contentLayout;
    public final common.core.widget.ClearEditText searchInput;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.LinearLayout firstRowLayout;
    public final android.widget.LinearLayout secondRowLayout;
    public final android.view.View dividerView;
    public final android.widget.TextView firstTextView;
    public final android.widget.TextView secondTextView;
    public final android.widget.TextView thirdTextView;
    public final android.widget.LinearLayout bottomLayout;

    /**
     * Both variables are protected and bindable, so outside code changes them through the abstract
     * setters rather than by direct assignment.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    @Bindable
    protected WantCarViewHolder viewHolder;

    protected NcListItemWantCarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.LinearLayout contentLayout
        , common.core.widget.ClearEditText searchInput
        , android.widget.FrameLayout frameContainer
        , android.widget.LinearLayout firstRowLayout
        , android.widget.LinearLayout secondRowLayout
        , android.view.View dividerView
        , android.widget.TextView firstTextView
        , android.widget.TextView secondTextView
        , android.widget.TextView thirdTextView
        , android.widget.LinearLayout bottomLayout
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.frameContainer = frameContainer;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.dividerView = dividerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setViewHolder(WantCarViewHolder ViewHolder);

    public static NcListItemWantCarLayoutBinding bindView(View view) {
        // This overload uses the default DataBindingComponent from DataBindingUtil, which is null
        // if none was ever set.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets bind build the binding for nc_list_item_want_car_layout, and the
     * result is cast to this abstract type. This overload is marked deprecated, and the
     * one-argument form supplies the default component.
     */
    @Deprecated
    public static NcListItemWantCarLayoutBinding bindView(View view, Object bindingComponent) {
        return (NcListItemWantCarLayoutBinding)bind(bindingComponent, view, R.layout.nc_list_item_want_car_layout);
    }
}
